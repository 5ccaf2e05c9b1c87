/*
 * Binds one DBB model to the DBB settings screen, filling eight XEditText fields, three radio
 * buttons and a bypass toggle from the model's values. setDbb and onChangeDbb only OR bits into
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits and rewrites only the views whose masks they hit. Bit 0x1 (the model itself) and
 * 0x400 (invalidate all) are in every mask, so they refresh all of these views; a property bit
 * refreshes only its own view. gain and biasGain are shown shifted by fixed offsets, while the
 * other values are shown as read.
 */
package com.quanorex.skymark.autodsp.mobile.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.modle.DBB;

public class DbbBindingImpl extends ActivityDbbSettingBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views without binding expressions to their slot in the bindings array:
     * slots 13 to 47 come from here, slot 0 is the root and slots 1 to 12 are the views written by
     * executeBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 13);
        sViewsWithIds.put(R.id.bezier_curve_dbb, 14);
        sViewsWithIds.put(R.id.rg_FValue, 15);
        sViewsWithIds.put(R.id.text_bias_gain_db, 16);
        sViewsWithIds.put(R.id.img_bias_gain_db_add, 17);
        sViewsWithIds.put(R.id.img_bias_gain_db_reduce, 18);
        sViewsWithIds.put(R.id.text_frequency, 19);
        sViewsWithIds.put(R.id.img_freq_add, 20);
        sViewsWithIds.put(R.id.img_freq_reduce, 21);
        sViewsWithIds.put(R.id.text_q, 22);
        sViewsWithIds.put(R.id.img_q_add, 23);
        sViewsWithIds.put(R.id.img_q_reduce, 24);
        sViewsWithIds.put(R.id.text_gain_db, 25);
        sViewsWithIds.put(R.id.img_gain_db_add, 26);
        sViewsWithIds.put(R.id.img_gain_db_reduce, 27);
        sViewsWithIds.put(R.id.text_shift, 28);
        sViewsWithIds.put(R.id.img_shift_add, 29);
        sViewsWithIds.put(R.id.img_shift_reduce, 30);
        sViewsWithIds.put(R.id.tv_freq_point, 31);
        sViewsWithIds.put(R.id.text_threshold_db, 32);
        sViewsWithIds.put(R.id.img_threshold_db_add, 33);
        sViewsWithIds.put(R.id.img_threshold_db_reduce, 34);
        sViewsWithIds.put(R.id.text_attack_time, 35);
        sViewsWithIds.put(R.id.img_attack_time_add, 36);
        sViewsWithIds.put(R.id.img_attack_time_reduce, 37);
        sViewsWithIds.put(R.id.text_release_time, 38);
        sViewsWithIds.put(R.id.img_release_time_add, 39);
        sViewsWithIds.put(R.id.img_release_time_reduce, 40);
        sViewsWithIds.put(R.id.tv_limiter, 41);
        sViewsWithIds.put(R.id.img_dbb_gain_reduce, 42);
        sViewsWithIds.put(R.id.lin_front_left_seekbar, 43);
        sViewsWithIds.put(R.id.sb_dbb_gain, 44);
        sViewsWithIds.put(R.id.img_dbb_gain_add, 45);
        sViewsWithIds.put(R.id.sb_control, 46);
        sViewsWithIds.put(R.id.tv_reset, 47);
    }
    // views
    private final LinearLayout rootView;
    // variables
    private DBB dbb;
    /**
     * Starts with all bits set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to 0x400 and the first pass clears it.
     */
    private long mDirtyFlags = -1L;


    /**
     * mapBindings walks root once and fills a 48-slot array, slots 0 to 47, which the private
     * constructor hands out by index.
     */
    public DbbBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the count of observed objects: slot 0 holds the DBB, matching updateRegistration(0,
     * ...) in setDbb and case 0 in onFieldChange. Each cast index must match the parameter
     * position in the superclass constructor; a wrong index either throws ClassCastException or
     * hands the wrong view to a field.
     */
    private DbbBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.quanorex.skymark.autodsp.mobile.customView.BezierCurveDBB) bindings[14]
            , (com.quanorex.skymark.autodsp.mobile.customView.XEditText) bindings[6]
            , (com.quanorex.skymark.autodsp.mobile.customView.XEditText) bindings[7]
            , (com.quanorex.skymark.autodsp.mobile.customView.XEditText) bindings[9]
            , (com.quanorex.skymark.autodsp.mobile.customView.XEditText) bindings[11]
            , (com.quanorex.skymark.autodsp.mobile.customView.XEditText) bindings[5]
            , (com.quanorex.skymark.autodsp.mobile.customView.XEditText) bindings[8]
            , (com.quanorex.skymark.autodsp.mobile.customView.XEditText) bindings[12]
            , (com.quanorex.skymark.autodsp.mobile.customView.XEditText) bindings[10]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[43]
            , (com.quanorex.skymark.autodsp.mobile.customView.GravityCenterRadioButton) bindings[2]
            , (com.quanorex.skymark.autodsp.mobile.customView.GravityCenterRadioButton) bindings[3]
            , (com.quanorex.skymark.autodsp.mobile.customView.GravityCenterRadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.SeekBar) bindings[46]
            , (android.widget.SeekBar) bindings[44]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ToggleButton) bindings[1]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[47]
            );
        // Views 1 to 12 were located through their layout tags; once mapped, those tags are
        // cleared.
        this.editFrequency.setTag(null);
        this.editQ.setTag(null);
        this.editShift.setTag(null);
        this.editAttackTime.setTag(null);
        this.editBiasGain.setTag(null);
        this.editGain.setTag(null);
        this.editReleaseTime.setTag(null);
        this.editThreshold.setTag(null);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.radioF1.setTag(null);
        this.radioF2.setTag(null);
        this.radioF3.setTag(null);
        this.toggleBypass.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules a first pass that fills every bound view, since 0x400 is part of every mask.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags; any pending property bits are covered anyway, because
     * 0x400 appears in every mask in executeBindings and the next pass rewrites all bound views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use; true while any bit still waits for
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Moves the change listener in slot 0 to the new DBB before storing it, so later property
     * changes on it reach onFieldChange. Bit 0x1 makes the next pass re-read every property;
     * notifyPropertyChanged(24) reports the dbb variable itself as changed to this binding's own
     * observers.
     */
    @Override
    public void setDbb(DBB Dbb) {
        updateRegistration(0, Dbb);
        this.dbb = Dbb;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // property id of dbb
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Setter by variable id: only 24 (dbb) is handled and returns true; any other id returns false
     * and changes nothing. A value that is not a DBB fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 24: // dbb
                setDbb((DBB) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Only slot 0, the DBB, is observed; a change from any other slot returns false, so no rebind
     * follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDbb((DBB) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a DBB property id to its dirty bit and returns true so a rebind is scheduled. Id 0
     * means all properties and sets 0x1, which refreshes every view; an unknown id returns false.
     * currentFValue has no bit of its own here, so the radio buttons refresh only through 0x1 or
     * 0x400, for example after setDbb or a change with id 0.
     */
    private boolean onChangeDbb(DBB Dbb, int fieldId) {
        if (fieldId == 0) {
            // any property
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            // attackTime
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 3) {
            // biasGain
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 48) {
            // frequency
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 61) {
            // gain
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 70) {
            // isBypassOn
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 120) {
            // q
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 131) {
            // releaseTime
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 136) {
            // shift
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 156) {
            // threshold
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies out the flags, reads only the DBB properties whose bits are set, turns them into
     * display strings and booleans, then writes the matching views. With a null dbb every read
     * falls back to 0, 0.0F or false, so the fields show defaults such as "0", or "-30" and "-12"
     * for the offset fields, instead of old values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags in one locked step; a change that lands while this pass runs
        // sets fresh bits and requests its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String biasGainJavaLangStringObj = null;
        boolean dbbGainZero = false;
        boolean dbbThresholdZero = false;
        boolean dbbBiasGainZero = false;
        java.lang.String attackTimeJavaLangStringObj = null;
        com.quanorex.skymark.autodsp.mobile.modle.DBB dbb = this.dbb;
        java.lang.String qJavaLangStringObj = null;
        java.lang.String frequencyJavaLangStringObj = null;
        java.lang.String releaseTimeJavaLangStringObj = null;
        java.lang.String shiftJavaLangStringObj = null;
        java.lang.String gainDBJavaLangStringObj = null;
        int currentFValue = 0;
        java.lang.String thresholdJavaLangStringObj = null;
        boolean isBypassOn = false;
        int biasGain = 0;
        int threshold = 0;
        int gain = 0;
        boolean androidDatabindingCurrentFValueDbbCurrentFValueF1 = false;
        boolean androidDatabindingCurrentFValueDbbCurrentFValueF2 = false;
        boolean androidDatabindingCurrentFValueDbbCurrentFValueF3 = false;
        int biasGainOffset = 0;
        int gainOffset = 0;

        // 0x7ff covers bits 0 to 10, the only bits the setters and change callbacks raise; bits 11
        // to 16 are derived below within this pass.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Each mask is 0x401 (dbb or invalidate all) plus the property's own bit; here 0x601
            // adds releaseTime's 0x200. A null dbb yields "0".
            if ((dirtyFlags & 0x601L) != 0) {
                // read dbb.releaseTime
                releaseTimeJavaLangStringObj = java.lang.String.valueOf(dbb != null ? dbb.getReleaseTime() : 0);
            }
            if ((dirtyFlags & 0x501L) != 0) {
                // read dbb.attackTime
                attackTimeJavaLangStringObj = java.lang.String.valueOf(dbb != null ? dbb.getAttackTime() : 0);
            }
            if ((dirtyFlags & 0x409L) != 0) {
                // read dbb.frequency
                frequencyJavaLangStringObj = java.lang.String.valueOf(dbb != null ? dbb.getFrequency() : 0);
            }
            // q is read as a float, so the text keeps a decimal part: a null dbb gives "0.0".
            if ((dirtyFlags & 0x411L) != 0) {
                // read dbb.q
                qJavaLangStringObj = java.lang.String.valueOf(dbb != null ? dbb.getQ() : 0.0F);
            }
            if ((dirtyFlags & 0x421L) != 0) {
                // gain stays 0 when dbb is null, so a null model takes the zero branch below.
                if (dbb != null) {
                    // read dbb.gain
                    gain = dbb.getGain();
                }

                // Only the zero test is remembered: 0x10000 is set for gain 0 and 0x8000
                // otherwise, and the offset step further down checks 0x8000 before computing gain
                // - 12.
                dbbGainZero = gain == 0;
            if((dirtyFlags & 0x421L) != 0) {
                if(dbbGainZero) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            }
            if ((dirtyFlags & 0x481L) != 0) {
                if (dbb != null) {
                    // read dbb.threshold
                    threshold = dbb.getThreshold();
                }

                // Same pattern for threshold: 0x1000 when it is 0, 0x800 otherwise, and the
                // threshold text later checks 0x800.
                dbbThresholdZero = threshold == 0;
            if((dirtyFlags & 0x481L) != 0) {
                if(dbbThresholdZero) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            }
            if ((dirtyFlags & 0x441L) != 0) {
                // read dbb.shift
                shiftJavaLangStringObj = java.lang.String.valueOf(dbb != null ? dbb.getShift() : 0);
            }
            // The bypass toggle has its own bit 0x2 plus 0x401; with a null dbb it ends up
            // unchecked.
            if ((dirtyFlags & 0x403L) != 0) {
                if (dbb != null) {
                    // read dbb.isBypassOn
                    isBypassOn = dbb.getIsBypassOn();
                }
            }
            // Stays 0 when dbb is null.
            if ((dirtyFlags & 0x401L) != 0) {
                if (dbb != null) {
                    // read dbb.currentFValue
                    currentFValue = dbb.getCurrentFValue();
                }
            }
            if ((dirtyFlags & 0x405L) != 0) {
                if (dbb != null) {
                    // read dbb.biasGain
                    biasGain = dbb.getBiasGain();
                }

                // biasGain follows the same pattern: 0x4000 for 0, 0x2000 otherwise.
                dbbBiasGainZero = biasGain == 0;
            if((dirtyFlags & 0x405L) != 0) {
                if(dbbBiasGainZero) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            }
        }

                // Each radio is checked exactly when currentFValue equals its DBB constant, so the
                // three stay exclusive as long as F1, F2 and F3 differ; with a null dbb the value
                // 0 checks a radio only if one constant is 0.
                if ((dirtyFlags & 0x401L) != 0) {

                    // read DBB.F3==dbb.currentFValue
                    androidDatabindingCurrentFValueDbbCurrentFValueF3 = (currentFValue) == (DBB.F3);
                    // read DBB.F2==dbb.currentFValue
                    androidDatabindingCurrentFValueDbbCurrentFValueF2 = (currentFValue) == (DBB.F2);
                    // read DBB.F1==dbb.currentFValue
                    androidDatabindingCurrentFValueDbbCurrentFValueF1 = (currentFValue) == (DBB.F1);
                }
                // Computed only for a nonzero biasGain; the zero case gets its own literal below.
                if ((dirtyFlags & 0x2000L) != 0) {
                    biasGainOffset = biasGain - 30;
                }
                // Likewise computed only for a nonzero gain.
                if ((dirtyFlags & 0x8000L) != 0) {
                    gainOffset = gain - 12;
                }
                // Unlike biasGain and gain, the threshold (-90..0) is shown as it is held.
                if ((dirtyFlags & 0x481L) != 0) {
                    // A threshold of 0 shows "0"; otherwise 0x800 is always set at this point, so
                    // the threshold itself is shown, for example 12 gives "12".
                    thresholdJavaLangStringObj = java.lang.String.valueOf(dbbThresholdZero ? 0 : (dirtyFlags & 0x800L) != 0 ? threshold : 0);
                }
                if ((dirtyFlags & 0x405L) != 0) {
                    // Both branches equal biasGain - 30: 0 shows "-30" and 45 shows "15".
                    biasGainJavaLangStringObj = java.lang.String.valueOf(dbbBiasGainZero ? -30 : biasGainOffset);
                }
                if ((dirtyFlags & 0x421L) != 0) {
                    // Both branches equal gain - 12: 0 shows "-12" and 20 shows "8".
                    gainDBJavaLangStringObj = java.lang.String.valueOf(dbbGainZero ? -12 : gainOffset);
                }
        // A view is written only when its mask is hit, so fields untouched by this change keep
        // whatever text the user has typed.
        if ((dirtyFlags & 0x409L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editFrequency, frequencyJavaLangStringObj);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editQ, qJavaLangStringObj);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editShift, shiftJavaLangStringObj);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editAttackTime, attackTimeJavaLangStringObj);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editBiasGain, biasGainJavaLangStringObj);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editGain, gainDBJavaLangStringObj);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editReleaseTime, releaseTimeJavaLangStringObj);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editThreshold, thresholdJavaLangStringObj);
        }
        // All three radios are written together so the one that no longer matches gets unchecked.
        if ((dirtyFlags & 0x401L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioF1, androidDatabindingCurrentFValueDbbCurrentFValueF1);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioF2, androidDatabindingCurrentFValueDbbCurrentFValueF2);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioF3, androidDatabindingCurrentFValueDbbCurrentFValueF3);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleBypass, isBypassOn);
        }
    }
    /* flag mapping
        flag 0 (0x1L): dbb
        flag 1 (0x2L): dbb.isBypassOn
        flag 2 (0x4L): dbb.biasGain
        flag 3 (0x8L): dbb.frequency
        flag 4 (0x10L): dbb.q
        flag 5 (0x20L): dbb.gain
        flag 6 (0x40L): dbb.shift
        flag 7 (0x80L): dbb.threshold
        flag 8 (0x100L): dbb.attackTime
        flag 9 (0x200L): dbb.releaseTime
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L): dbb.threshold != 0
        flag 12 (0x1000L): dbb.threshold == 0
        flag 13 (0x2000L): dbb.biasGain != 0
        flag 14 (0x4000L): dbb.biasGain == 0
        flag 15 (0x8000L): dbb.gain != 0
        flag 16 (0x10000L): dbb.gain == 0
    flag mapping end*/
}
