/*
 * Keeps the widgets of one screen in step with a CSAuto model through Android data binding. The
 * constructors place the root and 24 bound widgets in slots 0 to 24 and 39 id-looked-up views in
 * slots 25 to 63, then pass them to the superclass fields. setCsAuto registers the model, and
 * change callbacks set bits in a shared dirty mask. executeBindings, run later by the framework
 * after requestRebind, takes and clears that mask under the object lock. It reads only the model
 * properties whose bits are set, then pushes the values into twelve text fields and twelve toggle
 * buttons. Bit 0 stands for the whole model and bit 25 for a full refresh. Both are part of every
 * mask, so either one redraws all 24 bound widgets.
 */
package com.quanorex.skymark.autodsp.mobile.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.customView.XEditText;
import com.quanorex.skymark.autodsp.mobile.modle.CSAuto;

/**
 * Binds one CSAuto variable to the layout. The 1 passed to the superclass constructor is the count
 * of observed objects, and that one object always sits at local field id 0.
 */
public class CsAutoBinding extends ActivityCsautoBinding  {

    /**
     * There are no included layouts, so mapBindings resolves nothing through includes.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 25 to 63 of the bindings array, and mapBindings fills those slots by
     * finding each view by its id. Every slot number must stay below the 64 passed at construction
     * and must match the cast the private constructor applies to that slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_back, 25);
        sViewsWithIds.put(R.id.textView6, 26);
        sViewsWithIds.put(R.id.textView5, 27);
        sViewsWithIds.put(R.id.textView4, 28);
        sViewsWithIds.put(R.id.textView7, 29);
        sViewsWithIds.put(R.id.img_inputGain_increase, 30);
        sViewsWithIds.put(R.id.img_inputGain_reduce, 31);
        sViewsWithIds.put(R.id.rl_lowPass, 32);
        sViewsWithIds.put(R.id.textView, 33);
        sViewsWithIds.put(R.id.img_front_reduce, 34);
        sViewsWithIds.put(R.id.img_front_increase, 35);
        sViewsWithIds.put(R.id.img_frontHZ_increase, 36);
        sViewsWithIds.put(R.id.img_frontHZ_reduce, 37);
        sViewsWithIds.put(R.id.textView2, 38);
        sViewsWithIds.put(R.id.img_rear_reduce, 39);
        sViewsWithIds.put(R.id.img_rear_increase, 40);
        sViewsWithIds.put(R.id.img_rearHZ_increase, 41);
        sViewsWithIds.put(R.id.img_rearHZ_reduce, 42);
        sViewsWithIds.put(R.id.textView3, 43);
        sViewsWithIds.put(R.id.img_SUB_reduce, 44);
        sViewsWithIds.put(R.id.img_SUB_increase, 45);
        sViewsWithIds.put(R.id.img_SUBHZ_increase, 46);
        sViewsWithIds.put(R.id.img_SUBHZ_reduce, 47);
        sViewsWithIds.put(R.id.tv_front, 48);
        sViewsWithIds.put(R.id.img_focus_front_increase, 49);
        sViewsWithIds.put(R.id.img_focus_front_reduce, 50);
        sViewsWithIds.put(R.id.tv_rear2, 51);
        sViewsWithIds.put(R.id.img_focus_rear_increase, 52);
        sViewsWithIds.put(R.id.img_focus_rear_reduce, 53);
        sViewsWithIds.put(R.id.tv_center_focus, 54);
        sViewsWithIds.put(R.id.img_focus_center_increase, 55);
        sViewsWithIds.put(R.id.img_focus_center_reduce, 56);
        sViewsWithIds.put(R.id.img_front2_increase, 57);
        sViewsWithIds.put(R.id.img_front2_reduce, 58);
        sViewsWithIds.put(R.id.img_center2_increase, 59);
        sViewsWithIds.put(R.id.img_center2_reduce, 60);
        sViewsWithIds.put(R.id.textView10, 61);
        sViewsWithIds.put(R.id.textView9, 62);
        sViewsWithIds.put(R.id.tv_reset, 63);
    }
    // views
    private final LinearLayout rootLayout;
    // variables
    private CSAuto csAuto;

    /**
     * mapBindings walks the view tree under root into a 64-slot array, and the private constructor
     * then hands each slot to its field.
     */
    public CsAutoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the slot arguments must match the superclass constructor's parameter order
     * exactly. A wrong index throws a ClassCastException at inflation, or leaves a field pointing
     * at the wrong view of the same type. Two parameters get null rather than a slot, so those
     * superclass fields are null in this binding.
     */
    private CsAutoBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (XEditText) bindings[22]
            , (EditText) bindings[20]
            , (XEditText) bindings[16]
            , (XEditText) bindings[18]
            , (XEditText) bindings[7]
            , (XEditText) bindings[21]
            , (EditText) bindings[8]
            , (XEditText) bindings[5]
            , (XEditText) bindings[10]
            , (EditText) bindings[11]
            , (XEditText) bindings[13]
            , (XEditText) bindings[14]
            , null
            , (ImageView) bindings[25]
            , (ImageView) bindings[59]
            , (ImageView) bindings[60]
            , (ImageView) bindings[55]
            , (ImageView) bindings[56]
            , (ImageView) bindings[49]
            , (ImageView) bindings[50]
            , (ImageView) bindings[52]
            , (ImageView) bindings[53]
            , (ImageView) bindings[57]
            , (ImageView) bindings[58]
            , (ImageView) bindings[36]
            , (ImageView) bindings[37]
            , (ImageView) bindings[35]
            , (ImageView) bindings[34]
            , (ImageView) bindings[30]
            , (ImageView) bindings[31]
            , (ImageView) bindings[41]
            , (ImageView) bindings[42]
            , (ImageView) bindings[40]
            , (ImageView) bindings[39]
            , (ImageView) bindings[46]
            , (ImageView) bindings[47]
            , (ImageView) bindings[45]
            , (ImageView) bindings[44]
            , (RelativeLayout) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[61]
            , (TextView) bindings[38]
            , (TextView) bindings[43]
            , (TextView) bindings[28]
            , (TextView) bindings[27]
            , (TextView) bindings[26]
            , (TextView) bindings[29]
            , (TextView) bindings[62]
            , (ToggleButton) bindings[2]
            , (ToggleButton) bindings[1]
            , (ToggleButton) bindings[19]
            , (ToggleButton) bindings[15]
            , (ToggleButton) bindings[17]
            , (ToggleButton) bindings[6]
            , (ToggleButton) bindings[23]
            , (ToggleButton) bindings[4]
            , (ToggleButton) bindings[3]
            , (ToggleButton) bindings[24]
            , (ToggleButton) bindings[9]
            , (ToggleButton) bindings[12]
            , null
            , (TextView) bindings[54]
            , (TextView) bindings[48]
            , (TextView) bindings[51]
            , (TextView) bindings[63]
            );
        // Clears the binding tags on the 25 views in slots 0 to 24: the twelve text fields here,
        // then the root, then the twelve toggles. mapBindings used those tags to find these views.
        this.mixingCenter2RearEdit.setTag(null);
        this.focusCenterBypassGainEdit.setTag(null);
        this.focusFrontBypassGainEdit.setTag(null);
        this.focusRearBypassGainEdit.setTag(null);
        this.truBassFrontControlEdit.setTag(null);
        this.mixingFront2RearEdit.setTag(null);
        this.truBassFrontSpeakerSizeEdit.setTag(null);
        this.inputGainEdit.setTag(null);
        this.truBassRearControlEdit.setTag(null);
        this.truBassRearSpeakerSizeEdit.setTag(null);
        this.truBassSubWooferControlEdit.setTag(null);
        this.truBassSubWooferSpeakerSizeEdit.setTag(null);
        // Slot 0 is the layout root. It is held in this class rather than passed to the
        // superclass.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cinemaModeToggle.setTag(null);
        this.bypassToggle.setTag(null);
        this.focusCenterSwToggle.setTag(null);
        this.focusFrontSwToggle.setTag(null);
        this.focusRearSwToggle.setTag(null);
        this.truBassFrontOnToggle.setTag(null);
        this.mixingFullBandwidthCenterToggle.setTag(null);
        this.monoModeToggle.setTag(null);
        this.musicModeToggle.setTag(null);
        this.mixingPhantomToggle.setTag(null);
        this.truBassRearOnToggle.setTag(null);
        this.truBassSubWooferOnToggle.setTag(null);
        // setRootTag links root to this binding. invalidateAll then marks a full refresh, so the
        // first pass fills every widget even if setCsAuto is never called. Text fields then show
        // the no-model defaults and toggles stay unchecked.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Requests a rebind of all 24 widgets. requestRebind is called after the lock is released,
     * once the new mask is already stored.
     */
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. Any single-property bits are dropped,
                // which loses nothing because flag 25 is part of every mask in executeBindings().
                mDirtyFlags = 0x2000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, whether it came from a property change, setCsAuto or
        // invalidateAll. Only executeBindings sets the mask back to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * updateRegistration moves the change listener at local id 0 onto the new model before the
     * field and bit 0 are set. Bit 0 is part of every mask in executeBindings, so the next pass
     * rereads all 24 properties. Example: setting a new model gives dirty 0x1, which every one of
     * the 24 read masks and 24 write masks hits. notifyPropertyChanged reports the same id 11 that
     * setVariable accepts.
     */
    @Override
    public void setCsAuto(CSAuto CsAuto) {
        updateRegistration(0, CsAuto);
        this.csAuto = CsAuto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 11: // csAuto
                setCsAuto((CSAuto) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCsAuto((CSAuto) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id reported by the model into one dirty bit from the flag table below, and
     * returns true so the framework schedules a rebind. Id 0 sets bit 0, the same whole-model bit
     * setCsAuto uses. An id with no branch here returns false and leaves the screen as it is.
     * Example: fieldId 71 sets 0x2. In executeBindings only mask 0x2000003 shares a bit with 0x2,
     * so only the bypass value is read and only bypassToggle is set.
     */
    private boolean onChangeCsAuto(CSAuto CsAuto, int fieldId) {
        if (fieldId == 0) {
            // Each bit is set under the same lock that executeBindings holds while it copies and
            // zeroes the mask. This way a bit cannot fall between that copy and the reset and be
            // lost.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 68) {
            // Field id 68 sets flag 5, which is the only bit that selects inputGainEdit in
            // executeBindings besides bits 0 and 25.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 158) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 161) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 162) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 163) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step. A change that arrives while this pass
        // runs sets a fresh bit and gets its own later pass instead of being wiped out here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false. A value that is not read in this pass is also not
        // written below, because each write tests the same mask as its read.
        String truBassRearControlText = null;
        String focusRearBypassGainText = null;
        boolean monoMode = false;
        String truBassFrontSpeakerSize = null;
        String truBassFrontControlText = null;
        boolean focusCenterSw = false;
        boolean truBassRearOn = false;
        boolean focusFrontSw = false;
        String focusFrontBypassGainText = null;
        boolean mixingFullBandwithCenter = false;
        boolean truBassFrontOn = false;
        boolean musicMode = false;
        String mixingCenter2RearText = null;
        String mixingFront2RearText = null;
        boolean truBassSubWooferOn = false;
        String truBassSubWooferSpeakerSizeText = null;
        boolean bypass = false;
        boolean mixingPhantom = false;
        boolean cinemaMode = false;
        String focusCenterBypassGainText = null;
        boolean focusRearSw = false;
        String truBassRearSpeakerSizeText = null;
        String inputGainText = null;
        String truBassSubWooferControlText = null;
        // The field is read once, so every property in this pass comes from the same model
        // reference.
        CSAuto csAuto = this.csAuto;
            // 0x3ffffff covers bits 0 to 25, which is every defined flag. Each inner mask is one
            // property bit joined with bit 0 and bit 25. Example: 0x2000401 is flag 10
            // (truBassRearControl) plus those two bits.
            if ((dirtyFlags & 0x3ffffffL) != 0) {
                if ((dirtyFlags & 0x2000401L) != 0) {
                        // With no model, the float properties pass 0.0F to String.valueOf, so the
                        // field shows "0.0".
                        truBassRearControlText = String.valueOf(csAuto != null ? csAuto.getTruBassRearControl() : 0.0F);
                }
                if ((dirtyFlags & 0x2040001L) != 0) {
                        focusRearBypassGainText = String.valueOf(csAuto != null ? csAuto.getFocusRearBypassGain() : 0.0F);
                }
                // Boolean properties stay false when there is no model, so their toggles are shown
                // unchecked.
                if ((dirtyFlags & 0x2000011L) != 0) {
                        if (csAuto != null) {
                            monoMode = csAuto.getIsCSAutoModeMono();
                        }
                }
                if ((dirtyFlags & 0x2000101L) != 0) {
                        if (csAuto != null) {
                            // This value goes to its text field without String.valueOf, unlike the
                            // other text values, so with no model it stays null.
                            truBassFrontSpeakerSize = csAuto.getTruBassFrontSpeakerSize();
                        }
                }
                if ((dirtyFlags & 0x2000081L) != 0) {
                        truBassFrontControlText = String.valueOf(csAuto != null ? csAuto.getTruBassFrontControl() : 0.0F);
                }
                if ((dirtyFlags & 0x2080001L) != 0) {
                        if (csAuto != null) {
                            focusCenterSw = csAuto.getFocusCenterSw();
                        }
                }
                if ((dirtyFlags & 0x2000201L) != 0) {
                        if (csAuto != null) {
                            truBassRearOn = csAuto.getIsTruBassRearOn();
                        }
                }
                if ((dirtyFlags & 0x2008001L) != 0) {
                        if (csAuto != null) {
                            focusFrontSw = csAuto.getFocusFrontSw();
                        }
                }
                if ((dirtyFlags & 0x2010001L) != 0) {
                        focusFrontBypassGainText = String.valueOf(csAuto != null ? csAuto.getFocusFrontBypassGain() : 0.0F);
                }
                if ((dirtyFlags & 0x2800001L) != 0) {
                        if (csAuto != null) {
                            mixingFullBandwithCenter = csAuto.getMixingFullBandwithCenter();
                        }
                }
                if ((dirtyFlags & 0x2000041L) != 0) {
                        if (csAuto != null) {
                            truBassFrontOn = csAuto.getIsTruBassFrontOn();
                        }
                }
                if ((dirtyFlags & 0x2000009L) != 0) {
                        if (csAuto != null) {
                            musicMode = csAuto.getIsCSAutoModeMusic();
                        }
                }
                if ((dirtyFlags & 0x2400001L) != 0) {
                        mixingCenter2RearText = String.valueOf(csAuto != null ? csAuto.getMixingCenter2Rear() : 0.0F);
                }
                if ((dirtyFlags & 0x2200001L) != 0) {
                        mixingFront2RearText = String.valueOf(csAuto != null ? csAuto.getMixingFront2Rear() : 0.0F);
                }
                if ((dirtyFlags & 0x2001001L) != 0) {
                        if (csAuto != null) {
                            truBassSubWooferOn = csAuto.getIsTruBassSubWooferOn();
                        }
                }
                if ((dirtyFlags & 0x2004001L) != 0) {
                        truBassSubWooferSpeakerSizeText = String.valueOf(csAuto != null ? csAuto.getTruBassSubWooferSpeakerSize() : null);
                }
                // 0x2000003 holds flag 1 (bypass), so the example bit 0x2 from fieldId 71 is
                // caught only by this read and by its write below.
                if ((dirtyFlags & 0x2000003L) != 0) {
                        if (csAuto != null) {
                            bypass = csAuto.getIsCSAutoBypassOn();
                        }
                }
                // 0x3000001 is flag 24 (mixingPhantom) plus bit 25 and bit 0. Bit 24 is why the
                // top digit is 3 here instead of 2.
                if ((dirtyFlags & 0x3000001L) != 0) {
                        if (csAuto != null) {
                            mixingPhantom = csAuto.getMixingPhantom();
                        }
                }
                if ((dirtyFlags & 0x2000005L) != 0) {
                        if (csAuto != null) {
                            cinemaMode = csAuto.getIsCSAutoModeCinemaOn();
                        }
                }
                if ((dirtyFlags & 0x2100001L) != 0) {
                        focusCenterBypassGainText = String.valueOf(csAuto != null ? csAuto.getFocusCenterBypassGain() : 0.0F);
                }
                if ((dirtyFlags & 0x2020001L) != 0) {
                        if (csAuto != null) {
                            focusRearSw = csAuto.getFocusRearSw();
                        }
                }
                if ((dirtyFlags & 0x2000801L) != 0) {
                        truBassRearSpeakerSizeText = String.valueOf(csAuto != null ? csAuto.getTruBassRearSpeakerSize() : null);
                }
                if ((dirtyFlags & 0x2000021L) != 0) {
                        inputGainText = String.valueOf(csAuto != null ? csAuto.getInputGain() : 0.0F);
                }
                if ((dirtyFlags & 0x2002001L) != 0) {
                        truBassSubWooferControlText = String.valueOf(csAuto != null ? csAuto.getTruBassSubWooferControl() : 0.0F);
                }
            }
            // Second phase: each write tests exactly the mask its read used, so a widget changes
            // only when its value was computed above. If only one of a pair is changed, the widget
            // either gets the local default (null or false) or misses a real update.
            if ((dirtyFlags & 0x2400001L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mixingCenter2RearEdit, mixingCenter2RearText);
            }
            if ((dirtyFlags & 0x2100001L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.focusCenterBypassGainEdit, focusCenterBypassGainText);
            }
            if ((dirtyFlags & 0x2010001L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.focusFrontBypassGainEdit, focusFrontBypassGainText);
            }
            if ((dirtyFlags & 0x2040001L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.focusRearBypassGainEdit, focusRearBypassGainText);
            }
            if ((dirtyFlags & 0x2000081L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.truBassFrontControlEdit, truBassFrontControlText);
            }
            if ((dirtyFlags & 0x2200001L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mixingFront2RearEdit, mixingFront2RearText);
            }
            if ((dirtyFlags & 0x2000101L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.truBassFrontSpeakerSizeEdit, truBassFrontSpeakerSize);
            }
            if ((dirtyFlags & 0x2000021L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.inputGainEdit, inputGainText);
            }
            if ((dirtyFlags & 0x2000401L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.truBassRearControlEdit, truBassRearControlText);
            }
            if ((dirtyFlags & 0x2000801L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.truBassRearSpeakerSizeEdit, truBassRearSpeakerSizeText);
            }
            if ((dirtyFlags & 0x2002001L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.truBassSubWooferControlEdit, truBassSubWooferControlText);
            }
            if ((dirtyFlags & 0x2004001L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.truBassSubWooferSpeakerSizeEdit, truBassSubWooferSpeakerSizeText);
            }
            // Toggle states are applied after all text fields. Each toggle is checked from a
            // boolean that is false when the model is null.
            if ((dirtyFlags & 0x2000005L) != 0) {
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cinemaModeToggle, cinemaMode);
            }
            if ((dirtyFlags & 0x2000003L) != 0) {
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.bypassToggle, bypass);
            }
            if ((dirtyFlags & 0x2080001L) != 0) {
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.focusCenterSwToggle, focusCenterSw);
            }
            if ((dirtyFlags & 0x2008001L) != 0) {
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.focusFrontSwToggle, focusFrontSw);
            }
            if ((dirtyFlags & 0x2020001L) != 0) {
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.focusRearSwToggle, focusRearSw);
            }
            if ((dirtyFlags & 0x2000041L) != 0) {
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.truBassFrontOnToggle, truBassFrontOn);
            }
            if ((dirtyFlags & 0x2800001L) != 0) {
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mixingFullBandwidthCenterToggle, mixingFullBandwithCenter);
            }
            if ((dirtyFlags & 0x2000011L) != 0) {
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.monoModeToggle, monoMode);
            }
            if ((dirtyFlags & 0x2000009L) != 0) {
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.musicModeToggle, musicMode);
            }
            if ((dirtyFlags & 0x3000001L) != 0) {
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mixingPhantomToggle, mixingPhantom);
            }
            if ((dirtyFlags & 0x2000201L) != 0) {
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.truBassRearOnToggle, truBassRearOn);
            }
            if ((dirtyFlags & 0x2001001L) != 0) {
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.truBassSubWooferOnToggle, truBassSubWooferOn);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): csAuto
        flag 1 (0x2L): csAuto.isCSAutoBypassOn
        flag 2 (0x4L): csAuto.isCSAutoModeCinemaOn
        flag 3 (0x8L): csAuto.isCSAutoModeMusic
        flag 4 (0x10L): csAuto.isCSAutoModeMono
        flag 5 (0x20L): csAuto.inputGain
        flag 6 (0x40L): csAuto.isTruBassFrontOn
        flag 7 (0x80L): csAuto.truBassFrontControl
        flag 8 (0x100L): csAuto.truBassFrontSpeakerSize
        flag 9 (0x200L): csAuto.isTruBassRearOn
        flag 10 (0x400L): csAuto.truBassRearControl
        flag 11 (0x800L): csAuto.truBassRearSpeakerSize
        flag 12 (0x1000L): csAuto.isTruBassSubWooferOn
        flag 13 (0x2000L): csAuto.truBassSubWooferControl
        flag 14 (0x4000L): csAuto.truBassSubWooferSpeakerSize
        flag 15 (0x8000L): csAuto.focusFrontSw
        flag 16 (0x10000L): csAuto.focusFrontBypassGain
        flag 17 (0x20000L): csAuto.focusRearSw
        flag 18 (0x40000L): csAuto.focusRearBypassGain
        flag 19 (0x80000L): csAuto.focusCenterSw
        flag 20 (0x100000L): csAuto.focusCenterBypassGain
        flag 21 (0x200000L): csAuto.mixingFront2Rear
        flag 22 (0x400000L): csAuto.mixingCenter2Rear
        flag 23 (0x800000L): csAuto.mixingFullBandwithCenter
        flag 24 (0x1000000L): csAuto.mixingPhantom
        flag 25 (0x2000000L): invalidate all
    flag mapping end*/
}
