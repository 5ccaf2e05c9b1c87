/*
 * Keeps a compressor settings screen in step with a Compressor model through Android data binding.
 * setCompressor, directly or through setVariable, stores the model, registers it as observable
 * slot 0 and schedules a rebind. Property-change callbacks come back through onFieldChange, which
 * turns each property id into one bit of mDirtyFlags. executeBindings then takes and clears those
 * bits under the lock, reads only the getters whose bits are set, and writes the results into the
 * edit fields, the per-point text views and the toggle. invalidateAll sets a bit that every view
 * mask contains, so the first pass after construction fills every bound view.
 */
package com.quanorex.skymark.autodsp.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.quanorex.skymark.autodsp.mobile.customView.XEditText;
import com.quanorex.skymark.autodsp.mobile.modle.Compressor;
import com.quanorex.skymark.autodsp.mobile.modle.Delay;

public class CompressorBinding  extends ActivityCompressorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 22 through 51 of the 52-slot array that mapBindings fills; slots 0
     * through 21 hold the root and the views that carry binding expressions.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.quanorex.skymark.autodsp.mobile.R.id.title, 22);
        sViewsWithIds.put(com.quanorex.skymark.autodsp.mobile.R.id.img_back, 23);
        sViewsWithIds.put(com.quanorex.skymark.autodsp.mobile.R.id.ll_row, 24);
        sViewsWithIds.put(com.quanorex.skymark.autodsp.mobile.R.id.view, 25);
        sViewsWithIds.put(com.quanorex.skymark.autodsp.mobile.R.id.threshold, 26);
        sViewsWithIds.put(com.quanorex.skymark.autodsp.mobile.R.id.ratio, 27);
        sViewsWithIds.put(com.quanorex.skymark.autodsp.mobile.R.id.output, 28);
        sViewsWithIds.put(com.quanorex.skymark.autodsp.mobile.R.id.ll_cbs, 29);
        sViewsWithIds.put(com.quanorex.skymark.autodsp.mobile.R.id.cb_p1, 30);
        sViewsWithIds.put(com.quanorex.skymark.autodsp.mobile.R.id.cb_p2, 31);
        sViewsWithIds.put(com.quanorex.skymark.autodsp.mobile.R.id.cb_p3, 32);
        sViewsWithIds.put(com.quanorex.skymark.autodsp.mobile.R.id.cb_p4, 33);
        sViewsWithIds.put(com.quanorex.skymark.autodsp.mobile.R.id.cb_p5, 34);
        sViewsWithIds.put(com.quanorex.skymark.autodsp.mobile.R.id.fl, 35);
        sViewsWithIds.put(com.quanorex.skymark.autodsp.mobile.R.id.textView14, 36);
        sViewsWithIds.put(com.quanorex.skymark.autodsp.mobile.R.id.img_threshold_increase, 37);
        sViewsWithIds.put(com.quanorex.skymark.autodsp.mobile.R.id.img_threshold_reduce, 38);
        sViewsWithIds.put(com.quanorex.skymark.autodsp.mobile.R.id.img_ratio_increase, 39);
        sViewsWithIds.put(com.quanorex.skymark.autodsp.mobile.R.id.img_ratio_reduce, 40);
        sViewsWithIds.put(com.quanorex.skymark.autodsp.mobile.R.id.tv_controlP, 41);
        sViewsWithIds.put(com.quanorex.skymark.autodsp.mobile.R.id.tv_attack_time, 42);
        sViewsWithIds.put(com.quanorex.skymark.autodsp.mobile.R.id.img_attackTime_increase, 43);
        sViewsWithIds.put(com.quanorex.skymark.autodsp.mobile.R.id.img_attackTime_reduce, 44);
        sViewsWithIds.put(com.quanorex.skymark.autodsp.mobile.R.id.tv_release_time, 45);
        sViewsWithIds.put(com.quanorex.skymark.autodsp.mobile.R.id.img_releaseTime_increase, 46);
        sViewsWithIds.put(com.quanorex.skymark.autodsp.mobile.R.id.img_releaseTime_reduce, 47);
        sViewsWithIds.put(com.quanorex.skymark.autodsp.mobile.R.id.tv_bias_gain, 48);
        sViewsWithIds.put(com.quanorex.skymark.autodsp.mobile.R.id.img_biasGain_increase, 49);
        sViewsWithIds.put(com.quanorex.skymark.autodsp.mobile.R.id.img_biasGain_reduce, 50);
        sViewsWithIds.put(com.quanorex.skymark.autodsp.mobile.R.id.tv_reset, 51);
    }


    // views
    private final ScrollView mRoot;


    /**
     * The model currently bound, or null; it is set only by setCompressor and read once per pass
     * in executeBindings.
     */
    private Compressor mCompressor;

    /**
     * Bit 0x1 means the whole compressor changed, 0x2 comes from the delay slot, 0x4 through
     * 0x20000 each stand for one compressor property, and 0x40000 is the full-refresh bit. Every
     * access goes through synchronized (this) because callbacks can set bits while a binding pass
     * is clearing them.
     */
    private long mDirtyFlags = -1L;

    /**
     * Lets mapBindings walk the inflated hierarchy into a 52-element array, then hands it to the
     * private constructor, which casts each slot to the view type the superclass expects.
     */
    public CompressorBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 52, sIncludes, sViewsWithIds));
    }

    private CompressorBinding(DataBindingComponent bindings, View root, Object[] boundValues) {
        // The 2 tells the base binding to keep two observable slots, matching cases 0 and 1 in
        // onFieldChange; each cast must match the view type the layout holds at that index, or
        // construction fails with ClassCastException.
        super(bindings, root, 2, (CheckBox) boundValues[30], (CheckBox) boundValues[31], (CheckBox) boundValues[32], (CheckBox) boundValues[33], (CheckBox) boundValues[34], (XEditText) boundValues[19], (XEditText) boundValues[21], (XEditText) boundValues[18], (XEditText) boundValues[20], (XEditText) boundValues[17], (FrameLayout) boundValues[35], (ImageView) boundValues[43], (ImageView) boundValues[44], (ImageView) boundValues[23], (ImageView) boundValues[49], (ImageView) boundValues[50], (ImageView) boundValues[39], (ImageView) boundValues[40], (ImageView) boundValues[46], (ImageView) boundValues[47], (ImageView) boundValues[37], (ImageView) boundValues[38], (LinearLayout) boundValues[29], (RelativeLayout) boundValues[24], (TextView) boundValues[28], (TextView) boundValues[27], (TextView) boundValues[36], (ToggleButton) boundValues[1], (TextView) boundValues[26], (RelativeLayout) boundValues[22], (TextView) boundValues[42], (TextView) boundValues[48], (TextView) boundValues[41], (TextView) boundValues[4], (TextView) boundValues[7], (TextView) boundValues[10], (TextView) boundValues[13], (TextView) boundValues[16], (TextView) boundValues[3], (TextView) boundValues[6], (TextView) boundValues[9], (TextView) boundValues[12], (TextView) boundValues[15], (TextView) boundValues[45], (TextView) boundValues[51], (TextView) boundValues[2], (TextView) boundValues[5], (TextView) boundValues[8], (TextView) boundValues[11], (TextView) boundValues[14], (TextView) boundValues[25]
        );
        // Clears the layout tag that mapBindings used to locate each bound view, so the tags do
        // not stay on the views after binding.
        this.etAttackTime.setTag(null);
        this.etBiasGain.setTag(null);
        this.etRatio.setTag(null);
        this.etReleaseTime.setTag(null);
        this.etThreshold.setTag(null);
        // Slot 0 is the layout root, a ScrollView; it is kept here rather than passed to the
        // superclass.
        this.mRoot = (ScrollView) boundValues[0];
        this.mRoot.setTag(null);
        this.tgDelaySwitch.setTag(null);
        this.tvOutputP1.setTag(null);
        this.tvOutputP2.setTag(null);
        this.tvOutputP3.setTag(null);
        this.tvOutputP4.setTag(null);
        this.tvOutputP5.setTag(null);
        this.tvRatioP1.setTag(null);
        this.tvRatioP2.setTag(null);
        this.tvRatioP3.setTag(null);
        this.tvRatioP4.setTag(null);
        this.tvRatioP5.setTag(null);
        this.tvThresholdP1.setTag(null);
        this.tvThresholdP2.setTag(null);
        this.tvThresholdP3.setTag(null);
        this.tvThresholdP4.setTag(null);
        this.tvThresholdP5.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because a binding pass may write to any
        // of them.
        this.invalidateAll();
    }

    /**
     * Replaces the flags with 0x40000 alone rather than OR-ing it in; that bit appears in every
     * read mask and view mask of executeBindings, so the next pass rebinds every view from the
     * current model.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * updateRegistration moves observable slot 0 onto the new model, so later callbacks from it
     * reach onChangeCompressor with localFieldId 0. Bit 0x1 is in every mask, so replacing the
     * model refreshes every view; passing null binds zeros and an unchecked toggle.
     */
    @Override
    public void setCompressor(Compressor compressor) {
        this.updateRegistration(0, compressor);
        this.mCompressor = compressor;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Variable id 7 is the compressor variable, the same id setCompressor passes to
     * notifyPropertyChanged; any other id returns false so callers can tell it was not handled
     * here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 7: // compressor
                setCompressor((Compressor) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * localFieldId is the slot passed to updateRegistration: 0 routes to the compressor handler, 1
     * to the delay handler. Returning true marks the change as relevant so a rebind follows; any
     * other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCompressor((Compressor) object, fieldId);
            case 1 :
                return onChangeDelay((Delay) object, fieldId);
        }
        return false;
    }

    // Each compressor property id marks the dirty bit of the views showing it
    private boolean onChangeCompressor(Compressor compressor, int fieldId) {
        // Example: fieldId 109 sets 0x8, and the only masks holding 0x8 are the 0x40009 ones, so
        // only p1Threshold is read and only tvOutputP1 and tvThresholdP1 are rewritten. fieldId 0,
        // the whole object changing, sets 0x1, which every mask includes.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized (this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized (this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized (this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole delay object changing, is handled; it sets 0x2, and any other id
     * returns false.
     */
    private boolean onChangeDelay(Delay delay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model even if setCompressor swaps it
        // meanwhile.
        Compressor compressor = mCompressor;
        boolean isOn = false;
        String p5ThresholdValue = null;
        String pThresholdValue = null;
        String attackTimeValue = null;
        String pRatioValue = null;
        String p3ThresholdValue = null;
        String biasGainValue = null;
        String p4ThresholdValue = null;
        String p1ThresholdValue = null;
        String releaseTimeValue = null;
        String p2ThresholdValue = null;
        String p4RatioValue = null;
        String p3RatioValue = null;
        String p5RatioValue = null;
        String p1RatioValue = null;
        String p2RatioValue = null;

        // 0x7fffd is bit 0 plus bits 2 through 18, and every read mask below falls inside it, so
        // nothing is read when none of those bits is set.
        if ((dirtyFlags & 0x7fffdL) != 0) {
                // Each mask is the property's own bit plus 0x1 (whole model) and 0x40000 (full
                // refresh). With a null model each numeric value becomes String.valueOf(0), which
                // is "0".
                if ((dirtyFlags & 0x40801L) != 0) {
                    // read compressor.p5Threshold
                    p5ThresholdValue = String.valueOf(compressor != null ? compressor.getP5Threshold() : 0);
                }
                if ((dirtyFlags & 0x42001L) != 0) {
                    // read compressor.pThreshold
                    pThresholdValue = String.valueOf(compressor != null ? compressor.getPThreshold() : 0);
                }
                if ((dirtyFlags & 0x48001L) != 0) {
                    // read compressor.attackTime
                    attackTimeValue = String.valueOf(compressor != null ? compressor.getAttackTime() : 0);
                }
                if ((dirtyFlags & 0x44001L) != 0) {
                    // read compressor.pRatio
                    pRatioValue = String.valueOf(compressor != null ? compressor.getPRatio() : 0);
                }
                if ((dirtyFlags & 0x40081L) != 0) {
                    // read compressor.p3Threshold
                    p3ThresholdValue = String.valueOf(compressor != null ? compressor.getP3Threshold() : 0);
                }
                if ((dirtyFlags & 0x60001L) != 0) {
                    // read compressor.biasGain
                    biasGainValue = String.valueOf(compressor != null ? compressor.getBiasGain() : 0);
                }
                if ((dirtyFlags & 0x40201L) != 0) {
                    // read compressor.p4Threshold
                    p4ThresholdValue = String.valueOf(compressor != null ? compressor.getP4Threshold() : 0);
                }
                if ((dirtyFlags & 0x40009L) != 0) {
                    // read compressor.p1Threshold
                    p1ThresholdValue = String.valueOf(compressor != null ? compressor.getP1Threshold() : 0);
                }
                // With a null model the read is skipped and isOn keeps its default false, so the
                // toggle shows unchecked.
                if ((dirtyFlags & 0x40005L) != 0 && compressor != null) {
                    // read compressor.isOn
                    isOn = compressor.getIsOn();
                }
                if ((dirtyFlags & 0x50001L) != 0) {
                    // read compressor.releaseTime
                    releaseTimeValue = String.valueOf(compressor != null ? compressor.getReleaseTime() : 0);
                }
                if ((dirtyFlags & 0x40021L) != 0) {
                    // read compressor.p2Threshold
                    p2ThresholdValue = String.valueOf(compressor != null ? compressor.getP2Threshold() : 0);
                }
                if ((dirtyFlags & 0x40401L) != 0) {
                    // read compressor.p4Ratio
                    p4RatioValue = String.valueOf(compressor != null ? compressor.getP4Ratio() : 0);
                }
                if ((dirtyFlags & 0x40101L) != 0) {
                    // read compressor.p3Ratio
                    p3RatioValue = String.valueOf(compressor != null ? compressor.getP3Ratio() : 0);
                }
                if ((dirtyFlags & 0x41001L) != 0) {
                    // read compressor.p5Ratio
                    p5RatioValue = String.valueOf(compressor != null ? compressor.getP5Ratio() : 0);
                }
                if ((dirtyFlags & 0x40011L) != 0) {
                    // read compressor.p1Ratio
                    p1RatioValue = String.valueOf(compressor != null ? compressor.getP1Ratio() : 0);
                }
                if ((dirtyFlags & 0x40041L) != 0) {
                    // read compressor.p2Ratio
                    p2RatioValue = String.valueOf(compressor != null ? compressor.getP2Ratio() : 0);
                }
        }
        // Each write uses the same mask as the read that filled its value, so a view is never
        // given the null default of a value that was not read in this pass.
        if ((dirtyFlags & 0x48001L) != 0) {
            TextViewBindingAdapter.setText(this.etAttackTime, attackTimeValue);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            TextViewBindingAdapter.setText(this.etBiasGain, biasGainValue);
        }
        if ((dirtyFlags & 0x44001L) != 0) {
            TextViewBindingAdapter.setText(this.etRatio, pRatioValue);
        }
        if ((dirtyFlags & 0x50001L) != 0) {
            TextViewBindingAdapter.setText(this.etReleaseTime, releaseTimeValue);
        }
        if ((dirtyFlags & 0x42001L) != 0) {
            TextViewBindingAdapter.setText(this.etThreshold, pThresholdValue);
        }
        if ((dirtyFlags & 0x40005L) != 0) {
            // tgDelaySwitch shows the compressor's isOn state and is refreshed by masks 0x1, 0x4
            // and 0x40000.
            CompoundButtonBindingAdapter.setChecked(this.tgDelaySwitch, isOn);
        }
        if ((dirtyFlags & 0x40009L) != 0) {
            // Both views receive the same p1 threshold string; the P2 to P5 blocks below follow
            // the same pattern with their own threshold bits.
            TextViewBindingAdapter.setText(this.tvOutputP1, p1ThresholdValue);
            TextViewBindingAdapter.setText(this.tvThresholdP1, p1ThresholdValue);
        }
        if ((dirtyFlags & 0x40021L) != 0) {
            TextViewBindingAdapter.setText(this.tvOutputP2, p2ThresholdValue);
            TextViewBindingAdapter.setText(this.tvThresholdP2, p2ThresholdValue);
        }
        if ((dirtyFlags & 0x40081L) != 0) {
            TextViewBindingAdapter.setText(this.tvOutputP3, p3ThresholdValue);
            TextViewBindingAdapter.setText(this.tvThresholdP3, p3ThresholdValue);
        }
        if ((dirtyFlags & 0x40201L) != 0) {
            TextViewBindingAdapter.setText(this.tvOutputP4, p4ThresholdValue);
            TextViewBindingAdapter.setText(this.tvThresholdP4, p4ThresholdValue);
        }
        if ((dirtyFlags & 0x40801L) != 0) {
            TextViewBindingAdapter.setText(this.tvOutputP5, p5ThresholdValue);
            TextViewBindingAdapter.setText(this.tvThresholdP5, p5ThresholdValue);
        }
        if ((dirtyFlags & 0x40011L) != 0) {
            // The ratio views are refreshed separately from the threshold views, by bits 0x10,
            // 0x40, 0x100, 0x400 and 0x1000 for points 1 to 5.
            TextViewBindingAdapter.setText(this.tvRatioP1, p1RatioValue);
        }
        if ((dirtyFlags & 0x40041L) != 0) {
            TextViewBindingAdapter.setText(this.tvRatioP2, p2RatioValue);
        }
        if ((dirtyFlags & 0x40101L) != 0) {
            TextViewBindingAdapter.setText(this.tvRatioP3, p3RatioValue);
        }
        if ((dirtyFlags & 0x40401L) != 0) {
            TextViewBindingAdapter.setText(this.tvRatioP4, p4RatioValue);
        }
        if ((dirtyFlags & 0x41001L) != 0) {
            TextViewBindingAdapter.setText(this.tvRatioP5, p5RatioValue);
        }
    }
}
