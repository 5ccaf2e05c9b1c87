/*
 * Keeps the widgets of the DBB settings layout in step with a DBB model: eight edit fields for
 * frequency, Q, gain, shift, threshold, attack, release and bias gain, three radio buttons chosen
 * by the current F value, and a bypass toggle. setDbb subscribes to the model and marks it dirty,
 * and onChangeDbb turns each observed property change into one bit of mDirtyFlags. When the rebind
 * runs, executeBindings takes and clears those bits under the lock and writes only the affected
 * widgets. The constructor resolves every view through mapBindings and ends with invalidateAll, so
 * the widgets are filled once before any change arrives.
 */
package com.quanorex.skymark.autodsp.mobile.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.modle.DBB;

public class DbbBinding extends ActivityDbbSettingBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to their slots in the array that mapBindings fills, so the
     * constructor can pick each view by index. Slots 0 to 12 are not listed here; those are the
     * bound views whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_back, 13);
        sViewsWithIds.put(R.id.bezier_curve_dbb, 14);
        sViewsWithIds.put(R.id.rg_FValue, 15);
        sViewsWithIds.put(R.id.sb_control, 16);
        sViewsWithIds.put(R.id.text_frequency, 17);
        sViewsWithIds.put(R.id.img_freq_add, 18);
        sViewsWithIds.put(R.id.img_freq_reduce, 19);
        sViewsWithIds.put(R.id.text_q, 20);
        sViewsWithIds.put(R.id.img_q_add, 21);
        sViewsWithIds.put(R.id.img_q_reduce, 22);
        sViewsWithIds.put(R.id.text_gain_db, 23);
        sViewsWithIds.put(R.id.img_gain_db_add, 24);
        sViewsWithIds.put(R.id.img_gain_db_reduce, 25);
        sViewsWithIds.put(R.id.text_shift, 26);
        sViewsWithIds.put(R.id.img_shift_add, 27);
        sViewsWithIds.put(R.id.img_shift_reduce, 28);
        sViewsWithIds.put(R.id.tv_freq_point, 29);
        sViewsWithIds.put(R.id.text_threshold_db, 30);
        sViewsWithIds.put(R.id.img_threshold_db_add, 31);
        sViewsWithIds.put(R.id.img_threshold_db_reduce, 32);
        sViewsWithIds.put(R.id.text_attack_time, 33);
        sViewsWithIds.put(R.id.img_attack_time_add, 34);
        sViewsWithIds.put(R.id.img_attack_time_reduce, 35);
        sViewsWithIds.put(R.id.text_release_time, 36);
        sViewsWithIds.put(R.id.img_release_time_add, 37);
        sViewsWithIds.put(R.id.img_release_time_reduce, 38);
        sViewsWithIds.put(R.id.tv_limiter, 39);
        sViewsWithIds.put(R.id.img_dbb_gain_reduce, 40);
        sViewsWithIds.put(R.id.lin_front_left_seekbar, 41);
        sViewsWithIds.put(R.id.sb_dbb_gain, 42);
        sViewsWithIds.put(R.id.img_dbb_gain_add, 43);
        sViewsWithIds.put(R.id.text_bias_gain_db, 44);
        sViewsWithIds.put(R.id.img_bias_gain_db_add, 45);
        sViewsWithIds.put(R.id.img_bias_gain_db_reduce, 46);
        sViewsWithIds.put(R.id.tv_reset, 47);
    }
    // variables
    private DBB dbb;
    /**
     * Root LinearLayout from slot 0, held so its tag can be cleared in the constructor.
     */
    private final android.widget.LinearLayout mboundView0;
    /* dirty flags:
        0x1 dbb, 0x2 dbb.isBypassOn, 0x4 dbb.frequency, 0x8 dbb.q, 0x10 dbb.gain,
        0x20 dbb.shift, 0x40 dbb.threshold, 0x80 dbb.attackTime, 0x100 dbb.releaseTime,
        0x200 dbb.biasGain, 0x400 invalidate all,
        0x800 / 0x1000 dbb.biasGain != 0 / == 0, 0x2000 / 0x4000 dbb.gain != 0 / == 0 */
    private long mDirtyFlags = -1L;

    /**
     * updateRegistration(0, vbb) attaches this binding to the model as local field 0, and that is
     * the id that routes its notifications to onFieldChange. Bit 0x1 is part of every mask in
     * executeBindings, so a new model refreshes every widget. Id 24 is the same id that
     * setVariable maps to dbb.
     */
    @Override
    public void setDbb(DBB vbb) {
        updateRegistration(0, vbb);
        this.dbb = vbb;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public DbbBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Passing 48 sizes the bindings array to hold slots 0 through 47, which covers every index
        // used by sViewsWithIds and by the delegating constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private DbbBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects, matching the single registration slot 0 used by
        // setDbb. The casts are positional: each slot has to line up with the parent constructor's
        // parameter at that place, or the wrong view lands in a field or the cast fails.
        super(bindingComponent, root, 1
            , (com.quanorex.skymark.autodsp.mobile.customView.BezierCurveDBB) bindings[14]
            , (com.quanorex.skymark.autodsp.mobile.customView.XEditText) bindings[5]
            , (com.quanorex.skymark.autodsp.mobile.customView.XEditText) bindings[6]
            , (com.quanorex.skymark.autodsp.mobile.customView.XEditText) bindings[8]
            , (com.quanorex.skymark.autodsp.mobile.customView.XEditText) bindings[10]
            , (com.quanorex.skymark.autodsp.mobile.customView.XEditText) bindings[12]
            , (com.quanorex.skymark.autodsp.mobile.customView.XEditText) bindings[7]
            , (com.quanorex.skymark.autodsp.mobile.customView.XEditText) bindings[11]
            , (com.quanorex.skymark.autodsp.mobile.customView.XEditText) bindings[9]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[41]
            , (com.quanorex.skymark.autodsp.mobile.customView.GravityCenterRadioButton) bindings[2]
            , (com.quanorex.skymark.autodsp.mobile.customView.GravityCenterRadioButton) bindings[3]
            , (com.quanorex.skymark.autodsp.mobile.customView.GravityCenterRadioButton) bindings[4]
            , (RadioGroup) bindings[15]
            , (SeekBar) bindings[16]
            , (SeekBar) bindings[42]
            , (TextView) bindings[33]
            , (TextView) bindings[44]
            , (TextView) bindings[17]
            , (TextView) bindings[23]
            , (TextView) bindings[20]
            , (TextView) bindings[36]
            , (TextView) bindings[26]
            , (TextView) bindings[30]
            , (ToggleButton) bindings[1]
            , (TextView) bindings[29]
            , (TextView) bindings[39]
            , (TextView) bindings[47]
            );
        // Once the views have been resolved from the bindings array, their tags are cleared, so
        // the tag slot is left free for other uses.
        this.editFrequency.setTag(null);
        this.editQ.setTag(null);
        this.editShift.setTag(null);
        this.editAttackTime.setTag(null);
        this.editBiasGain.setTag(null);
        this.editGain.setTag(null);
        this.editReleaseTime.setTag(null);
        this.editThreshold.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioF1.setTag(null);
        this.radioF2.setTag(null);
        this.radioF3.setTag(null);
        this.toggleBypass.setTag(null);

        // Links this binding to the root view, so it can be found again from the view.
        setRootTag(root);
        // Must run last, after every view field is assigned, because the first binding pass reads
        // them.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x400 instead of OR-ing it in; every mask in executeBindings
     * contains 0x400, so this one bit refreshes all widgets and makes older bits redundant.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the initial -1 that is set before the
            // constructor runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 24 is accepted; any other id returns false, and the current model is left as it
        // was.
        switch (variableId) {
            case 24: // dbb
                setDbb((DBB) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is the only observed object, so only local field 0 is handled. Changes
        // reported for any other local id are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDbb((com.quanorex.skymark.autodsp.mobile.modle.DBB) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole object changed, so it sets 0x1 and refreshes everything. Each
     * known property sets only its own bit, and returning true signals that a rebind is needed.
     * currentFValue has no case here, so the radio buttons update only through bit 0x1 or 0x400.
     */
    private boolean onChangeDbb(DBB dbb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 48) { // frequency
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 120) { // q
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 61) { // gain
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 136) { // shift
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 156) { // threshold
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 2) { // attackTime
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 3) { // biasGain
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 70) { // isBypassOn
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 131) { // releaseTime
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A notification that arrives during
        // the pass then sets fresh bits for the next pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dbbFrequency = 0;
        java.lang.String dbbReleaseTimeJavaLangObjectNull = null;
        int dbbBiasGain = 0;
        int dbbAttackTime = 0;
        int dbbShift = 0;
        int dbbGain = 0;
        java.lang.String dbbFrequencyJavaLangObjectNull = null;
        float dbbQ = 0f;
        int dbbThreshold = 0;
        int dbbCurrentFValue = 0;
        boolean dbbIsBypassOn = false;
        int dbbReleaseTime = 0;
        boolean dbbCurrentFValueF1Int = false;
        boolean dbbCurrentFValueF3Int = false;
        boolean dbbCurrentFValueF2Int = false;
        boolean biasGainInt0 = false;
        int gainInt12 = 0;
        java.lang.String dbbQJavaLangObjectNull = null;
        java.lang.String g1 = null;
        java.lang.String dbbAttackTimeJavaLangObjectNull = null;
        boolean gainInt0Gain12 = false;
        java.lang.String dbbThresholdJavaLangObjectNull = null;
        java.lang.String dbbShiftJavaLangObjectNull = null;
        int biasGainInt30 = 0;
        java.lang.String biasGain2 = null;
        // The model is read once into a local. If it is null, every getter is skipped and the
        // defaults stand: the fields show "0", Q shows "0.0", gain shows "-12" and bias gain
        // "-30", bypass is off, and a radio is checked only if its F constant equals 0.
        DBB dbb = this.dbb;

        // 0x7ff covers bits 0x1 through 0x400. Bits 0x800 to 0x4000 are only ever set on the local
        // copy during this pass, so they never reach this test.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Each block's mask is 0x400 (all) plus 0x1 (model) plus the property's own bit; for
            // release time that is 0x400 | 0x100 | 0x1 = 0x501.
            if ((dirtyFlags & 0x501L) != 0) {
                    if (dbb != null) {
                        // read dbb.releaseTime
                        dbbReleaseTime = dbb.getReleaseTime();
                    }
                // Repeats the enclosing condition, so inside this block it always holds; the same
                // pattern recurs in each block below.
                if((dirtyFlags & 0x501L) != 0) {
                        // read String.valueOf(dbb.releaseTime)
                        dbbReleaseTimeJavaLangObjectNull = String.valueOf(dbbReleaseTime);
                }
            }
            if ((dirtyFlags & 0x481L) != 0) {
                    if (dbb != null) {
                        // read dbb.attackTime
                        dbbAttackTime = dbb.getAttackTime();
                    }
                if((dirtyFlags & 0x481L) != 0) {
                        // read String.valueOf(dbb.attackTime)
                        dbbAttackTimeJavaLangObjectNull = String.valueOf(dbbAttackTime);
                }
            }
            if ((dirtyFlags & 0x405L) != 0) {
                    if (dbb != null) {
                        // read dbb.frequency
                        dbbFrequency = dbb.getFrequency();
                    }
                if((dirtyFlags & 0x405L) != 0) {
                        // read String.valueOf(dbb.frequency)
                        dbbFrequencyJavaLangObjectNull = String.valueOf(dbbFrequency);
                }
            }
            if ((dirtyFlags & 0x409L) != 0) {
                    if (dbb != null) {
                        // read dbb.q
                        dbbQ = dbb.getQ();
                    }
                if((dirtyFlags & 0x409L) != 0) {
                        // read String.valueOf(dbb.q)
                        dbbQJavaLangObjectNull = String.valueOf(dbbQ);
                }
            }
            // Gain is shown offset by 12: a stored gain of 20 displays "8". The zero case picks
            // -12 explicitly, which is the same as 0 - 12.
            if ((dirtyFlags & 0x411L) != 0) {
                    if (dbb != null) {
                        // read dbb.gain
                        dbbGain = dbb.getGain();
                    }


                    // read dbb.gain == 0
                    gainInt0Gain12 = (dbbGain) == (0);
                if((dirtyFlags & 0x411L) != 0) {
                    if(gainInt0Gain12) {
                            // The branch bits are set only on the local dirtyFlags copy, so they
                            // never reach mDirtyFlags.
                            dirtyFlags |= 0x4000L;
                                // read -12
                            gainInt12 = -12;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                                // read dbb.gain - 12
                            gainInt12 = (dbbGain) - (12);
                    }
                }
                if((dirtyFlags & 0x411L) != 0) {
                        // read String.valueOf((dbb.gain == 0)?(-12):(dbb.gain - 12))
                        g1 = String.valueOf(((gainInt0Gain12) ? ((-12)) : (gainInt12)));
                }
            }
            if ((dirtyFlags & 0x441L) != 0) {
                    if (dbb != null) {
                        // read dbb.threshold
                        dbbThreshold = dbb.getThreshold();
                    }
                if((dirtyFlags & 0x441L) != 0) {
                        // read String.valueOf(dbb.threshold)
                        dbbThresholdJavaLangObjectNull = String.valueOf(dbbThreshold);
                }
            }
            if ((dirtyFlags & 0x421L) != 0) {
                    if (dbb != null) {
                        // read dbb.shift
                        dbbShift = dbb.getShift();
                    }
                if((dirtyFlags & 0x421L) != 0) {
                        // read String.valueOf(dbb.shift)
                        dbbShiftJavaLangObjectNull = String.valueOf(dbbShift);
                }
            }
            // The bypass toggle depends on its own bit 0x2 as well as on the model and
            // invalidate-all bits.
            if ((dirtyFlags & 0x403L) != 0) {
                    if (dbb != null) {
                        // read dbb.isBypassOn
                        dbbIsBypassOn = dbb.getIsBypassOn();
                    }
            }
            // currentFValue has no bit of its own, so it is re-read only when the model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x401L) != 0) {
                    if (dbb != null) {
                        // read dbb.currentFValue
                        dbbCurrentFValue = dbb.getCurrentFValue();
                    }
            }
            // Bias gain is shown offset by 30: a stored value of 45 displays "15", and 0 displays
            // "-30".
            if ((dirtyFlags & 0x601L) != 0) {
                    if (dbb != null) {
                        // read dbb.biasGain
                        dbbBiasGain = dbb.getBiasGain();
                    }


                    // read dbb.biasGain == 0
                    biasGainInt0 = (dbbBiasGain) == (0);
                if((dirtyFlags & 0x601L) != 0) {
                    if(biasGainInt0) {
                            dirtyFlags |= 0x1000L;
                                // read -30
                            biasGainInt30 = -30;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                                // read dbb.biasGain - 30
                            biasGainInt30 = (dbbBiasGain) - (30);
                    }
                }
                if((dirtyFlags & 0x601L) != 0) {
                        // read String.valueOf((dbb.biasGain == 0)?(-30):(dbb.biasGain - 30))
                        biasGain2 = String.valueOf(((biasGainInt0) ? ((-30)) : (biasGainInt30)));
                }
            }
        }
        // The comparison runs outside the 0x7ff block and reads dbbCurrentFValue, which stays 0
        // when the model is null. If the value matches none of F1, F2 or F3, all three radios are
        // unchecked.
        if ((dirtyFlags & 0x401L) != 0) {
                // read dbb.currentFValue == DBB.F2
                dbbCurrentFValueF2Int = (dbbCurrentFValue) == (DBB.F2);
                // read dbb.currentFValue == DBB.F1
                dbbCurrentFValueF1Int = (dbbCurrentFValue) == (DBB.F1);
                // read dbb.currentFValue == DBB.F3
                dbbCurrentFValueF3Int = (dbbCurrentFValue) == (DBB.F3);
        }
        // Only widgets whose mask has a set bit are written; the others keep the text they have.
        if ((dirtyFlags & 0x405L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editFrequency, dbbFrequencyJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editQ, dbbQJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editShift, dbbShiftJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editAttackTime, dbbAttackTimeJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editBiasGain, biasGain2);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editGain, g1);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editReleaseTime, dbbReleaseTimeJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editThreshold, dbbThresholdJavaLangObjectNull);
        }
        // All three radios are written together, so moving to another F value also unchecks the
        // button that was checked before.
        if ((dirtyFlags & 0x401L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioF1, dbbCurrentFValueF1Int);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioF2, dbbCurrentFValueF2Int);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioF3, dbbCurrentFValueF3Int);
        }
        // The toggle is written on the same 0x403 mask as the read above, so it always receives
        // the freshly read state.
        if ((dirtyFlags & 0x403L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleBypass, dbbIsBypassOn);
        }
    }
}
