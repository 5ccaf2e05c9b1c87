/*
 * Binds one CSAuto model to a layout of twelve text fields and twelve toggle buttons through
 * Android data binding. setAuto registers the model in observable slot 0 and marks it dirty.
 * Property changes reported by the model arrive in onFieldChange, which maps each property id to
 * one bit of mDirtyFlags. executeBindings runs when the library processes the requested rebind: it
 * reads and clears those bits, calls only the matching getters, and writes text or checked state
 * into the views whose bits are set. Bit 0 stands for the whole model and bit 25 for a full
 * refresh, so either one refreshes every view.
 */
package com.quanorex.skymark.autodsp.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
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
 * The view fields this class writes to, such as center2RearEdit and bypassToggle, are not declared
 * here; they come from ActivityCsautoBinding, which receives them through the long super call in
 * the private constructor.
 */
public class CSAutoBinding extends ActivityCsautoBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 25 to 65 of the bindings array to views that are looked up only by id and get no
     * values from the model, such as the increase and reduce images and labels. Slots 1 to 24 hold
     * the bound views and slot 0 the root, so these numbers must stay unique and below the array
     * size of 66.
     */
    private static final SparseIntArray sViewsWithIds;
    // variables
    private CSAuto mAuto;
    /**
     * Bits 0 to 25 record what must be refreshed: bit 0 is the whole model, bits 1 to 24 are one
     * property each, and bit 25 (0x2000000) is a full refresh. It starts at -1, all bits set, so
     * hasPendingBindings reports work until the constructor's invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;
    /**
     * The layout's root view, taken from slot 0.
     */
    private final LinearLayout mRootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.front2rear, 57);
        sViewsWithIds.put(R.id.img_front2_increase, 58);
        sViewsWithIds.put(R.id.img_front2_reduce, 59);
        sViewsWithIds.put(R.id.tv_center2rear, 60);
        sViewsWithIds.put(R.id.img_center2_increase, 61);
        sViewsWithIds.put(R.id.img_center2_reduce, 62);
        sViewsWithIds.put(R.id.textView10, 63);
        sViewsWithIds.put(R.id.textView9, 64);
        sViewsWithIds.put(R.id.tv_reset, 65);
    }

    /**
     * mapBindings walks the root view and fills a 66-slot array, indices 0 to 65, with views found
     * either by their binding tags or by the ids in sViewsWithIds. The private constructor then
     * hands those slots out by index.
     */
    public CSAutoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66,
                sIncludes, sViewsWithIds));
    }

    private CSAutoBinding(DataBindingComponent bindingComponent, View root,
                          Object[] bindings) {
        // The 1 is the number of observable slots this binding tracks; it matches the single slot
        // 0 that setAuto registers. Each cast must match the view type declared in the layout at
        // that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 1, (XEditText) bindings[22],
                (EditText) bindings[20], (XEditText) bindings[16],
                (XEditText) bindings[18], (XEditText) bindings[7],
                (XEditText) bindings[21], (EditText) bindings[8],
                (XEditText) bindings[5], (XEditText) bindings[10],
                (EditText) bindings[11], (XEditText) bindings[13],
                (XEditText) bindings[14], (TextView) bindings[57],
                (ImageView) bindings[25], (ImageView) bindings[61],
                (ImageView) bindings[62], (ImageView) bindings[55],
                (ImageView) bindings[56], (ImageView) bindings[49],
                (ImageView) bindings[50], (ImageView) bindings[52],
                (ImageView) bindings[53], (ImageView) bindings[58],
                (ImageView) bindings[59], (ImageView) bindings[36],
                (ImageView) bindings[37], (ImageView) bindings[35],
                (ImageView) bindings[34], (ImageView) bindings[30],
                (ImageView) bindings[31], (ImageView) bindings[41],
                (ImageView) bindings[42], (ImageView) bindings[40],
                (ImageView) bindings[39], (ImageView) bindings[46],
                (ImageView) bindings[47], (ImageView) bindings[45],
                (ImageView) bindings[44], (RelativeLayout) bindings[32],
                (TextView) bindings[33], (TextView) bindings[63],
                (TextView) bindings[38], (TextView) bindings[43],
                (TextView) bindings[28], (TextView) bindings[27],
                (TextView) bindings[26], (TextView) bindings[29],
                (TextView) bindings[64], (ToggleButton) bindings[2],
                (ToggleButton) bindings[1], (ToggleButton) bindings[19],
                (ToggleButton) bindings[15], (ToggleButton) bindings[17],
                (ToggleButton) bindings[6], (ToggleButton) bindings[23],
                (ToggleButton) bindings[4], (ToggleButton) bindings[3],
                (ToggleButton) bindings[24], (ToggleButton) bindings[9],
                (ToggleButton) bindings[12], (TextView) bindings[60],
                (TextView) bindings[54], (TextView) bindings[48],
                (TextView) bindings[51], (TextView) bindings[65]);
        // mapBindings located these views through tags set in the layout, so the tags are cleared
        // once the views are held in fields, leaving the tag free for other use.
        this.center2RearEdit.setTag(null);
        this.focusCenterEdit.setTag(null);
        this.focusFrontEdit.setTag(null);
        this.focusRearEdit.setTag(null);
        this.truBassFrontEdit.setTag(null);
        this.front2RearEdit.setTag(null);
        this.truBassFrontSpeakerEdit.setTag(null);
        this.inputGainEdit.setTag(null);
        this.truBassRearEdit.setTag(null);
        this.truBassRearSpeakerEdit.setTag(null);
        this.truBassSubWooferEdit.setTag(null);
        this.truBassSubWooferSpeakerEdit.setTag(null);
        // The root is kept in its own field because the superclass receives no reference to it
        // among its view arguments.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.cinemaToggle.setTag(null);
        this.bypassToggle.setTag(null);
        this.focusCenterToggle.setTag(null);
        this.focusFrontToggle.setTag(null);
        this.focusRearToggle.setTag(null);
        this.truBassFrontToggle.setTag(null);
        this.fullBandwidthCenterToggle.setTag(null);
        this.monoToggle.setTag(null);
        this.musicToggle.setTag(null);
        this.phantomToggle.setTag(null);
        this.truBassRearToggle.setTag(null);
        this.truBassSubWooferToggle.setTag(null);
        // Links the root view to this binding so it can be retrieved from the view later.
        setRootTag(root);
        // Schedules a first pass that fills every view even before setAuto is called. With no
        // model yet, the float fields show "0.0" and every toggle is unchecked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: bit 25 alone (33554432 = 0x2000000) is part of every mask
            // in executeBindings, so it already causes all 24 views to be written. Any
            // per-property bits set earlier are redundant and are replaced.
            this.mDirtyFlags = 33554432L;
        }
        // Asks the library to run executeBindings later; the dirty bits are not read until then.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the initial -1 from field initialisation.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setAuto(CSAuto auto) {
        // Moves the change listener to the new model in slot 0. After this, the model's property
        // notifications reach onFieldChange with localFieldId 0; a null model unregisters the
        // listener.
        updateRegistration(0, auto);
        this.mAuto = auto;
        synchronized (this) {
            // Bit 0 is part of every mask in executeBindings, so replacing the model refreshes all
            // 24 views, not just the ones whose values differ.
            this.mDirtyFlags |= 1L;
        }
        // Tells observers of this binding that property id 11 changed; this is separate from the
        // rebind of its own views.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,
                                    int fieldId) {
        boolean result = false;
        // Only slot 0 is ever registered. Any other id falls through and returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0:
                result = onChangeAuto((CSAuto) object, fieldId);

        }
        return result;
    }

    // marks the dirty bit belonging to the changed property id
    private boolean onChangeAuto(CSAuto Auto, int fieldId) {
        // Turns a model property id into one dirty bit and returns true so the library requests a
        // rebind. For example, fieldId 160 sets 0x400; the mask 0x2000401 in executeBindings then
        // matches, and only getTruBassRearControl is read and written into truBassRearEdit. Ids
        // not listed return false and change nothing.
        switch (fieldId) {
            // Id 0 means the model signalled that all its properties changed. It sets bit 0, the
            // same bit setAuto uses, so every view is refreshed.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            // Example: id 32 sets 0x100000, which the mask 0x2100001 pairs with
            // getFocusCenterBypassGain and focusCenterEdit.
            case 32:
                synchronized (this) {
                    this.mDirtyFlags |= 0x100000L;
                }
                return true;
            case 34:
                synchronized (this) {
                    this.mDirtyFlags |= 0x80000L;
                }
                return true;
            case 35:
                synchronized (this) {
                    this.mDirtyFlags |= 0x10000L;
                }
                return true;
            case 37:
                synchronized (this) {
                    this.mDirtyFlags |= 0x8000L;
                }
                return true;
            case 38:
                synchronized (this) {
                    this.mDirtyFlags |= 0x40000L;
                }
                return true;
            case 40:
                synchronized (this) {
                    this.mDirtyFlags |= 0x20000L;
                }
                return true;
            case 68:
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                }
                return true;
            case 71:
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            case 72:
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            case 73:
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
            case 74:
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
            case 89:
                synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                }
                return true;
            case 90:
                synchronized (this) {
                    this.mDirtyFlags |= 0x200L;
                }
                return true;
            case 91:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1000L;
                }
                return true;
            case 101:
                synchronized (this) {
                    this.mDirtyFlags |= 0x400000L;
                }
                return true;
            case 102:
                synchronized (this) {
                    this.mDirtyFlags |= 0x200000L;
                }
                return true;
            case 103:
                synchronized (this) {
                    this.mDirtyFlags |= 0x800000L;
                }
                return true;
            case 104:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1000000L;
                }
                return true;
            case 158:
                synchronized (this) {
                    this.mDirtyFlags |= 0x80L;
                }
                return true;
            case 159:
                synchronized (this) {
                    this.mDirtyFlags |= 0x100L;
                }
                return true;
            case 160:
                synchronized (this) {
                    this.mDirtyFlags |= 0x400L;
                }
                return true;
            case 161:
                synchronized (this) {
                    this.mDirtyFlags |= 0x800L;
                }
                return true;
            case 162:
                synchronized (this) {
                    this.mDirtyFlags |= 0x2000L;
                }
                return true;
            case 163:
                synchronized (this) {
                    this.mDirtyFlags |= 0x4000L;
                }
                return true;
        }
        // Property ids without a view in this layout are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and then zeroing the flags under the lock means a change that arrives while the
        // views are being written sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The model is read once, so the whole pass uses the same object even if setAuto swaps it
        // meanwhile.
        CSAuto auto = this.mAuto;
        // Each local keeps its default (null or false) unless its bit is set. The writes further
        // down use the same masks, so an unset default is never pushed to a view.
        String truBassRearControlText = null;
        String focusRearGainText = null;
        boolean monoOn = false;
        String truBassFrontSpeakerSize = null;
        String truBassFrontControlText = null;
        boolean focusCenterOn = false;
        boolean truBassRearOn = false;
        boolean focusFrontOn = false;
        String focusFrontGainText = null;
        boolean fullBandwidthCenterOn = false;
        boolean truBassFrontOn = false;
        boolean musicOn = false;
        String center2RearText = null;
        String front2RearText = null;
        boolean truBassSubWooferOn = false;
        String truBassSubWooferSpeakerSizeText = null;
        boolean bypassOn = false;
        boolean phantomOn = false;
        boolean cinemaOn = false;
        String focusCenterGainText = null;
        boolean focusRearOn = false;
        String truBassRearSpeakerSizeText = null;
        String inputGainText = null;
        String truBassSubWooferControlText = null;
        // 0x3ffffff covers bits 0 to 25, so when no bit is set, no getter is called at all.
        if ((0x3ffffffL & dirtyFlags) != 0L) {
            // Each mask combines bit 25 (full refresh), bit 0 (model replaced) and the bit of one
            // property, here 0x400 for the rear control value. Any of the three causes this value
            // to be recomputed.
            if ((0x2000401L & dirtyFlags) != 0L) {
                // A null model yields "0.0" through the 0.0F fallback, not an empty field.
                truBassRearControlText = String.valueOf(auto != null ? auto.getTruBassRearControl() : 0.0F);
            }
            if ((0x2040001L & dirtyFlags) != 0L) {
                focusRearGainText = String.valueOf(auto != null ? auto.getFocusRearBypassGain() : 0.0F);
            }
            // Boolean getters are called only with a model present; otherwise the local stays
            // false and the toggle is unchecked.
            if ((0x2000011L & dirtyFlags) != 0L && auto != null) {
                monoOn = auto.getIsCSAutoModeMono();
            }
            if ((0x2000101L & dirtyFlags) != 0L && auto != null) {
                // Unlike its neighbours, this value is used as returned without String.valueOf,
                // and it stays null when there is no model.
                truBassFrontSpeakerSize = auto.getTruBassFrontSpeakerSize();
            }
            if ((0x2000081L & dirtyFlags) != 0L) {
                truBassFrontControlText = String.valueOf(auto != null ? auto.getTruBassFrontControl() : 0.0F);
            }
            if ((0x2080001L & dirtyFlags) != 0L && auto != null) {
                focusCenterOn = auto.getFocusCenterSw();
            }
            if ((0x2000201L & dirtyFlags) != 0L && auto != null) {
                truBassRearOn = auto.getIsTruBassRearOn();
            }
            if ((0x2008001L & dirtyFlags) != 0L && auto != null) {
                focusFrontOn = auto.getFocusFrontSw();
            }
            if ((0x2010001L & dirtyFlags) != 0L) {
                focusFrontGainText = String.valueOf(auto != null ? auto.getFocusFrontBypassGain() : 0.0F);
            }
            if ((0x2800001L & dirtyFlags) != 0L && auto != null) {
                fullBandwidthCenterOn = auto.getMixingFullBandwithCenter();
            }
            if ((0x2000041L & dirtyFlags) != 0L && auto != null) {
                truBassFrontOn = auto.getIsTruBassFrontOn();
            }
            if ((0x2000009L & dirtyFlags) != 0L && auto != null) {
                musicOn = auto.getIsCSAutoModeMusic();
            }
            if ((0x2400001L & dirtyFlags) != 0L) {
                center2RearText = String.valueOf(auto != null ? auto.getMixingCenter2Rear() : 0.0F);
            }
            if ((0x2200001L & dirtyFlags) != 0L) {
                front2RearText = String.valueOf(auto != null ? auto.getMixingFront2Rear() : 0.0F);
            }
            if ((0x2001001L & dirtyFlags) != 0L && auto != null) {
                truBassSubWooferOn = auto.getIsTruBassSubWooferOn();
            }
            if ((0x2004001L & dirtyFlags) != 0L) {
                // The fallback here is null rather than 0.0F, so with no model, String.valueOf
                // receives null instead of a number.
                truBassSubWooferSpeakerSizeText = String.valueOf(auto != null ? auto.getTruBassSubWooferSpeakerSize() : null);
            }
            if ((0x2000003L & dirtyFlags) != 0L && auto != null) {
                bypassOn = auto.getIsCSAutoBypassOn();
            }
            if ((0x3000001L & dirtyFlags) != 0L && auto != null) {
                phantomOn = auto.getMixingPhantom();
            }
            if ((0x2000005L & dirtyFlags) != 0L && auto != null) {
                cinemaOn = auto.getIsCSAutoModeCinemaOn();
            }
            if ((0x2100001L & dirtyFlags) != 0L) {
                focusCenterGainText = String.valueOf(auto != null ? auto.getFocusCenterBypassGain() : 0.0F);
            }
            if ((0x2020001L & dirtyFlags) != 0L && auto != null) {
                focusRearOn = auto.getFocusRearSw();
            }
            if ((0x2000801L & dirtyFlags) != 0L) {
                // Same null fallback as the subwoofer speaker size; these two fields differ from
                // the float values on a missing model.
                truBassRearSpeakerSizeText = String.valueOf(auto != null ? auto.getTruBassRearSpeakerSize() : null);
            }
            if ((0x2000021L & dirtyFlags) != 0L) {
                inputGainText = String.valueOf(auto != null ? auto.getInputGain() : 0.0F);
            }
            if ((0x2002001L & dirtyFlags) != 0L) {
                truBassSubWooferControlText = String.valueOf(auto != null ? auto.getTruBassSubWooferControl() : 0.0F);
            }
        }
        // Second phase: each view is written only when its own mask matches, using the same mask
        // that computed its value above. Views whose bits are clear keep whatever the user typed
        // or toggled.
        if ((0x2400001L & dirtyFlags) != 0L) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // content, so refreshing an unchanged value does not disturb an edit in progress.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.center2RearEdit, center2RearText);
        }
        if ((0x2100001L & dirtyFlags) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.focusCenterEdit, focusCenterGainText);
        }
        if ((0x2010001L & dirtyFlags) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.focusFrontEdit, focusFrontGainText);
        }
        if ((0x2040001L & dirtyFlags) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.focusRearEdit, focusRearGainText);
        }
        if ((0x2000081L & dirtyFlags) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.truBassFrontEdit, truBassFrontControlText);
        }
        if ((0x2200001L & dirtyFlags) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.front2RearEdit, front2RearText);
        }
        if ((0x2000101L & dirtyFlags) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.truBassFrontSpeakerEdit, truBassFrontSpeakerSize);
        }
        if ((0x2000021L & dirtyFlags) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputGainEdit, inputGainText);
        }
        if ((0x2000401L & dirtyFlags) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.truBassRearEdit, truBassRearControlText);
        }
        if ((0x2000801L & dirtyFlags) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.truBassRearSpeakerEdit, truBassRearSpeakerSizeText);
        }
        if ((0x2002001L & dirtyFlags) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.truBassSubWooferEdit, truBassSubWooferControlText);
        }
        if ((0x2004001L & dirtyFlags) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.truBassSubWooferSpeakerEdit, truBassSubWooferSpeakerSizeText);
        }
        if ((0x2000005L & dirtyFlags) != 0L) {
            // CompoundButtonBindingAdapter.setChecked changes the button only when its state
            // differs, so an unchanged value does not fire the button's change listeners again.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cinemaToggle, cinemaOn);
        }
        if ((0x2000003L & dirtyFlags) != 0L) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.bypassToggle, bypassOn);
        }
        if ((0x2080001L & dirtyFlags) != 0L) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.focusCenterToggle, focusCenterOn);
        }
        if ((0x2008001L & dirtyFlags) != 0L) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.focusFrontToggle, focusFrontOn);
        }
        if ((0x2020001L & dirtyFlags) != 0L) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.focusRearToggle, focusRearOn);
        }
        if ((0x2000041L & dirtyFlags) != 0L) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.truBassFrontToggle, truBassFrontOn);
        }
        if ((0x2800001L & dirtyFlags) != 0L) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fullBandwidthCenterToggle, fullBandwidthCenterOn);
        }
        if ((0x2000011L & dirtyFlags) != 0L) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.monoToggle, monoOn);
        }
        if ((0x2000009L & dirtyFlags) != 0L) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.musicToggle, musicOn);
        }
        // The phantom toggle is the only one that depends on bit 0x1000000, which is set by
        // property id 104; that gives the mask 0x3000001.
        if ((0x3000001L & dirtyFlags) != 0L) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.phantomToggle, phantomOn);
        }
        if ((0x2000201L & dirtyFlags) != 0L) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.truBassRearToggle, truBassRearOn);
        }
        if ((0x2001001L & dirtyFlags) != 0L) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.truBassSubWooferToggle, truBassSubWooferOn);
        }
    }
}
