/*
 * Keeps the compressor screen's views in step with a Compressor model by recording which model
 * properties changed as bits in a mask and rewriting only the matching views. The constructor
 * resolves 52 view slots, hands them to the parent binding and calls invalidateAll, so the first
 * pass refreshes everything. setCompressor, or a property event routed through onFieldChange, ORs
 * bits into dirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object's lock, calls only the getters whose masks match, and writes each value as
 * decimal text or as the switch's checked state. Every mask also contains 0x40000, the bit that
 * invalidateAll sets.
 */
package com.quanorex.skymark.autodsp.mobile.binding;

import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.modle.Compressor;
import com.quanorex.skymark.autodsp.mobile.modle.Delay;

/**
 * Each cast in the private constructor's super call fixes a view's type, so a slot index that
 * points at a different widget fails with ClassCastException when the binding is built.
 */
public class CompressorDelayBinding extends ActivityCompressorBinding {

    /**
     * No layouts are included, so mapBindings has no included-layout slots to fill.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps layout ids to slots 22 to 51 of the bindings array, for views reached only by id; slots
     * 0 to 21 are located through their view tags instead.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slot numbers here must agree with the indices read in the private constructor; for
        // example, ll_cbs goes to slot 29, which is cast to LinearLayout there.
        viewsWithIds.put(R.id.title, 22);
        viewsWithIds.put(R.id.img_back, 23);
        viewsWithIds.put(R.id.ll_row, 24);
        viewsWithIds.put(R.id.view, 25);
        viewsWithIds.put(R.id.threshold, 26);
        viewsWithIds.put(R.id.ratio, 27);
        viewsWithIds.put(R.id.output, 28);
        viewsWithIds.put(R.id.ll_cbs, 29);
        // The five checkboxes take slots 30 to 34, which are the first five views handed to the
        // parent constructor.
        viewsWithIds.put(R.id.cb_p1, 30);
        viewsWithIds.put(R.id.cb_p2, 31);
        viewsWithIds.put(R.id.cb_p3, 32);
        viewsWithIds.put(R.id.cb_p4, 33);
        viewsWithIds.put(R.id.cb_p5, 34);
        viewsWithIds.put(R.id.fl, 35);
        viewsWithIds.put(R.id.textView14, 36);
        viewsWithIds.put(R.id.img_threshold_increase, 37);
        viewsWithIds.put(R.id.img_threshold_reduce, 38);
        viewsWithIds.put(R.id.img_ratio_increase, 39);
        viewsWithIds.put(R.id.img_ratio_reduce, 40);
        viewsWithIds.put(R.id.tv_controlP, 41);
        viewsWithIds.put(R.id.tv_attack_time, 42);
        viewsWithIds.put(R.id.img_attackTime_reduce, 43);
        viewsWithIds.put(R.id.img_attackTime_increase, 44);
        viewsWithIds.put(R.id.tv_release_time, 45);
        viewsWithIds.put(R.id.img_releaseTime_reduce, 46);
        viewsWithIds.put(R.id.img_releaseTime_increase, 47);
        viewsWithIds.put(R.id.tv_bias_gain, 48);
        viewsWithIds.put(R.id.img_biasGain_reduce, 49);
        viewsWithIds.put(R.id.img_biasGain_increase, 50);
        // tv_reset takes slot 51, the highest index, which is why mapBindings is asked for 52
        // slots.
        viewsWithIds.put(R.id.tv_reset, 51);
    }

    /**
     * Root scroll view taken from slot 0 and kept in this class rather than passed to the parent.
     */
    private final NestedScrollView scrollView;
    // holder fields
    private Compressor compressor;
    /**
     * Its property events arrive as localFieldId 1 and are handled by onChangeDelay.
     */
    private Delay delay;
    // dirty flag
    private long dirtyFlags = -1;

    /**
     * mapBindings walks the root's view tree and fills a 52-element array, using viewsWithIds for
     * slots 22 to 51 and view tags for the rest, before the private constructor hands the views
     * out.
     */
    public CompressorDelayBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, includes, viewsWithIds));
    }

    /**
     * The 2 passed to super reserves two observable slots in the base class: slot 0 for the
     * compressor and slot 1 for the delay, matching the cases in onFieldChange.
     */
    private CompressorDelayBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (android.widget.CheckBox) bindings[30]
                , (android.widget.CheckBox) bindings[31]
                , (android.widget.CheckBox) bindings[32]
                , (android.widget.CheckBox) bindings[33]
                , (android.widget.CheckBox) bindings[34]
                , (com.quanorex.skymark.autodsp.mobile.customView.XEditText) bindings[19]
                , (com.quanorex.skymark.autodsp.mobile.customView.XEditText) bindings[21]
                , (com.quanorex.skymark.autodsp.mobile.customView.XEditText) bindings[18]
                , (com.quanorex.skymark.autodsp.mobile.customView.XEditText) bindings[20]
                , (com.quanorex.skymark.autodsp.mobile.customView.XEditText) bindings[17]
                , (android.widget.FrameLayout) bindings[35]
                , (android.widget.ImageView) bindings[44]
                , (android.widget.ImageView) bindings[43]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[50]
                , (android.widget.ImageView) bindings[49]
                , (android.widget.ImageView) bindings[39]
                , (android.widget.ImageView) bindings[40]
                , (android.widget.ImageView) bindings[47]
                , (android.widget.ImageView) bindings[46]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[36]
                , (android.widget.ToggleButton) bindings[1]
                , (android.widget.TextView) bindings[26]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[25]
        );
        // These views were located by their tags; once each one is held in a field, its tag is
        // cleared, removing the marker that mapBindings read.
        this.etAttackTime.setTag(null);
        this.etBiasGain.setTag(null);
        this.etRatio.setTag(null);
        this.etReleaseTime.setTag(null);
        this.etThreshold.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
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
        // Associates the root view with this binding so the binding can be looked up from the
        // view.
        setRootTag(root);
        // Until this call dirtyFlags holds -1, with every bit set; invalidateAll narrows it to
        // 0x40000, which every mask in executeBindings contains, and schedules the first full
        // bind.
        invalidateAll();
    }

    /**
     * Assigning instead of ORing is harmless here, because 0x40000 alone already selects every
     * view block in executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40000L;
        }
        // The rebind is requested outside the lock, after the bit is stored, so the scheduled pass
        // sees it.
        requestRebind();
    }

    /**
     * Returns true from a setter call or change event until executeBindings resets the mask to
     * zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The value is registered in observable slot 0 before it is stored. Later property changes on
     * it then arrive as localFieldId 0. Bit 0x1 is in every compressor mask, so a new object
     * refreshes all compressor views, the switch among them. A null compressor makes every
     * compressor view show "0".
     */
    @Override
    public void setCompressor(Compressor Compressor) {
        // updateRegistration moves observable slot 0 from any previous compressor to this one, so
        // events from the old object stop arriving here.
        updateRegistration(0, Compressor);
        this.compressor = Compressor;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Id 7 is the same id that setVariable accepts for the compressor, so listeners on this
        // binding see the change under that id.
        notifyPropertyChanged(7);
        // A rebind is requested even when the same object is set again, and the 0x1 bit then
        // rewrites every compressor view.
        super.requestRebind();
    }

    /**
     * Setter keyed by variable id: any id other than 7 returns false and leaves the binding
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 7: // compressor
                // A value that is not a Compressor makes this cast throw ClassCastException, while
                // null passes through and resets the compressor views to "0".
                setCompressor((Compressor) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Routes an observable event by slot, 0 for the compressor and 1 for the delay. A true result
     * reports that a dirty bit was set, and the base class then schedules a rebind; unknown slots
     * return false and change nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCompressor((Compressor) object, fieldId);
            case 1:
                return onChangeDelay((Delay) object, fieldId);
        }
        return false;
    }

    /**
     * Turns each known property id into its own dirty bit, one bit per group of views. For
     * example, id 110 sets 0x20, which only mask 0x40021 contains, so only tvRatioP2 is rewritten.
     * Unlisted ids return false.
     */
    private boolean onChangeCompressor(Compressor Compressor, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets 0x1, the bit shared by every compressor mask, so it refreshes the
            // same views as setting a new object.
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            case 75:
                // isOn sets the switch's bit.
                synchronized (this) {
                    dirtyFlags |= 0x20000L;
                }
                return true;
            // Ids 109, 111, 113, 115 and 117 set the threshold bits 0x4, 0x10, 0x40, 0x100 and
            // 0x400; each bit drives both the output text and the threshold text of one point.
            case 109:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            // Ids 108, 110, 112, 114 and 116 set the ratio bits 0x8, 0x20, 0x80, 0x200 and 0x800;
            // each bit drives only one point's ratio text.
            case 108:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            case 111:
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            case 110:
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            case 113:
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            case 112:
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            case 115:
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            case 114:
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            case 117:
                synchronized (this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
            case 116:
                synchronized (this) {
                    dirtyFlags |= 0x800L;
                }
                return true;
            // Ids 119 and 118 reach the single threshold and ratio edit fields through bits 0x1000
            // and 0x2000.
            case 119:
                synchronized (this) {
                    dirtyFlags |= 0x1000L;
                }
                return true;
            case 118:
                synchronized (this) {
                    dirtyFlags |= 0x2000L;
                }
                return true;
            // Ids 2, 131 and 3 select the attack time, release time and bias gain fields through
            // bits 0x4000, 0x8000 and 0x10000.
            case 2:
                synchronized (this) {
                    dirtyFlags |= 0x4000L;
                }
                return true;
            case 131:
                synchronized (this) {
                    dirtyFlags |= 0x8000L;
                }
                return true;
            case 3:
                synchronized (this) {
                    dirtyFlags |= 0x10000L;
                }
                return true;
        }
        return false;
    }

    /**
     * fieldId 0 sets 0x2 and 26 sets 0x20000. Both bits appear only in the switch mask 0x60003.
     */
    private boolean onChangeDelay(Delay Delay, int fieldId) {
        // Neither bit is in 0x5fffd, so a delay event skips every text getter and rewrites only
        // the switch.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            case 26:
                synchronized (this) {
                    dirtyFlags |= 0x20000L;
                }
                return true;
        }
        // Other delay ids are ignored and report no change.
        return false;
    }

    /**
     * The lock covers only the snapshot and reset of dirtyFlags. Bits set by events during the
     * pass land in the now-empty mask and cause another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Numbers start at 0 and strings at null. A null compressor keeps the 0 and produces "0".
        // A skipped block keeps null, but its setText below is skipped by the same mask.
        int compressorP5Threshold = 0;
        int compressorPThreshold = 0;
        int compressorAttackTime = 0;
        int compressorPRatio = 0;
        int compressorP3Threshold = 0;
        int compressorBiasGain = 0;
        int compressorP4Threshold = 0;
        int compressorP1Threshold = 0;
        int compressorReleaseTime = 0;
        int compressorP2Threshold = 0;
        // The compressor is read once into a local, so every getter in this pass uses the same
        // object even if setCompressor runs meanwhile.
        Compressor compressor = this.compressor;
        int compressorP4Ratio = 0;
        int compressorP3Ratio = 0;
        int compressorP5Ratio = 0;
        int compressorP1Ratio = 0;
        int compressorP2Ratio = 0;
        java.lang.String compressorP5ThresholdJavaLangString = null;
        java.lang.String compressorPThresholdJavaLangString = null;
        java.lang.String compressorAttackTimeJavaLangString = null;
        java.lang.String compressorPRatioJavaLangString = null;
        java.lang.String compressorP3ThresholdJavaLangString = null;
        java.lang.String compressorBiasGainJavaLangString = null;
        java.lang.String compressorP4ThresholdJavaLangString = null;
        java.lang.String compressorP1ThresholdJavaLangString = null;
        java.lang.String compressorReleaseTimeJavaLangString = null;
        java.lang.String compressorP2ThresholdJavaLangString = null;
        java.lang.String compressorP4RatioJavaLangString = null;
        java.lang.String compressorP3RatioJavaLangString = null;
        java.lang.String compressorP5RatioJavaLangString = null;
        java.lang.String compressorP1RatioJavaLangString = null;
        java.lang.String compressorP2RatioJavaLangString = null;
        boolean compressorIsOn = false;
        Delay delay = this.delay;

        // 0x5fffd is every bit except 0x2 and 0x20000, the two that concern only the switch. For
        // example, flags 0x20000 give 0x20000 & 0x5fffd = 0, so only the isOn block below runs.
        if ((dirtyFlags & 0x5fffdL) != 0) {


            // Each block's mask is 0x40000 for a full refresh, 0x1 for a new compressor, and one
            // property bit, here the ratio bit 0x2000.
            if ((dirtyFlags & 0x42001L) != 0) {

                if (compressor != null) {
                    // read compressor.getPRatio()
                    compressorPRatio = compressor.getPRatio();
                }


                // String.valueOf gives plain decimal text: a ratio of 4 becomes "4", and a
                // negative value keeps its minus sign.
                compressorPRatioJavaLangString = java.lang.String.valueOf(compressorPRatio);
            }
            // Point 1 threshold: mask 0x40005 adds bit 0x4 to the shared 0x40001.
            if ((dirtyFlags & 0x40005L) != 0) {

                if (compressor != null) {
                    // read compressor.getP1Threshold()
                    compressorP1Threshold = compressor.getP1Threshold();
                }


                compressorP1ThresholdJavaLangString = java.lang.String.valueOf(compressorP1Threshold);
            }
            if ((dirtyFlags & 0x40011L) != 0) {

                if (compressor != null) {
                    // read compressor.getP2Threshold()
                    compressorP2Threshold = compressor.getP2Threshold();
                }


                compressorP2ThresholdJavaLangString = java.lang.String.valueOf(compressorP2Threshold);
            }
            if ((dirtyFlags & 0x40041L) != 0) {

                if (compressor != null) {
                    // read compressor.getP3Threshold()
                    compressorP3Threshold = compressor.getP3Threshold();
                }


                compressorP3ThresholdJavaLangString = java.lang.String.valueOf(compressorP3Threshold);
            }
            if ((dirtyFlags & 0x40101L) != 0) {

                if (compressor != null) {
                    // read compressor.getP4Threshold()
                    compressorP4Threshold = compressor.getP4Threshold();
                }


                compressorP4ThresholdJavaLangString = java.lang.String.valueOf(compressorP4Threshold);
            }
            if ((dirtyFlags & 0x40401L) != 0) {

                if (compressor != null) {
                    // read compressor.getP5Threshold()
                    compressorP5Threshold = compressor.getP5Threshold();
                }


                compressorP5ThresholdJavaLangString = java.lang.String.valueOf(compressorP5Threshold);
            }
            // The overall threshold uses bit 0x1000; flags of just 0x1000 run only this block and
            // the matching setText on etThreshold.
            if ((dirtyFlags & 0x41001L) != 0) {

                if (compressor != null) {
                    // read compressor.getPThreshold()
                    compressorPThreshold = compressor.getPThreshold();
                }


                compressorPThresholdJavaLangString = java.lang.String.valueOf(compressorPThreshold);
            }
            // Attack time, release time and bias gain follow the same pattern with bits 0x4000,
            // 0x8000 and 0x10000.
            if ((dirtyFlags & 0x44001L) != 0) {

                if (compressor != null) {
                    // read compressor.getAttackTime()
                    compressorAttackTime = compressor.getAttackTime();
                }


                compressorAttackTimeJavaLangString = java.lang.String.valueOf(compressorAttackTime);
            }
            if ((dirtyFlags & 0x48001L) != 0) {

                if (compressor != null) {
                    // read compressor.getReleaseTime()
                    compressorReleaseTime = compressor.getReleaseTime();
                }


                compressorReleaseTimeJavaLangString = java.lang.String.valueOf(compressorReleaseTime);
            }
            if ((dirtyFlags & 0x50001L) != 0) {

                if (compressor != null) {
                    // read compressor.getBiasGain()
                    compressorBiasGain = compressor.getBiasGain();
                }


                compressorBiasGainJavaLangString = java.lang.String.valueOf(compressorBiasGain);
            }
            // The five per-point ratios use bits 0x8 to 0x800, interleaved with the threshold
            // bits.
            if ((dirtyFlags & 0x40009L) != 0) {

                if (compressor != null) {
                    // read compressor.getP1Ratio()
                    compressorP1Ratio = compressor.getP1Ratio();
                }


                compressorP1RatioJavaLangString = java.lang.String.valueOf(compressorP1Ratio);
            }
            if ((dirtyFlags & 0x40021L) != 0) {

                if (compressor != null) {
                    // read compressor.getP2Ratio()
                    compressorP2Ratio = compressor.getP2Ratio();
                }


                compressorP2RatioJavaLangString = java.lang.String.valueOf(compressorP2Ratio);
            }
            if ((dirtyFlags & 0x40081L) != 0) {

                if (compressor != null) {
                    // read compressor.getP3Ratio()
                    compressorP3Ratio = compressor.getP3Ratio();
                }


                compressorP3RatioJavaLangString = java.lang.String.valueOf(compressorP3Ratio);
            }
            if ((dirtyFlags & 0x40201L) != 0) {

                if (compressor != null) {
                    // read compressor.getP4Ratio()
                    compressorP4Ratio = compressor.getP4Ratio();
                }


                compressorP4RatioJavaLangString = java.lang.String.valueOf(compressorP4Ratio);
            }
            if ((dirtyFlags & 0x40801L) != 0) {

                if (compressor != null) {
                    // read compressor.getP5Ratio()
                    compressorP5Ratio = compressor.getP5Ratio();
                }


                compressorP5RatioJavaLangString = java.lang.String.valueOf(compressorP5Ratio);
            }
        }
        // The switch follows compressor.isOn, as on the phone layout. A null compressor leaves it
        // unchecked.
        if ((dirtyFlags & 0x60003L) != 0) {


            // read compressor.getIsOn()
            if (compressor != null) {
                    // The getter is called only when a switch bit is dirty, so text-only changes
                    // never read isOn.
                    compressorIsOn = compressor.getIsOn();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x44001L) != 0) {

            // Writes reuse the masks of the read phase, so a view is written only when its value
            // was computed in this pass; TextViewBindingAdapter.setText skips the write when the
            // text is unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAttackTime, compressorAttackTimeJavaLangString);
        }
        if ((dirtyFlags & 0x50001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etBiasGain, compressorBiasGainJavaLangString);
        }
        if ((dirtyFlags & 0x42001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etRatio, compressorPRatioJavaLangString);
        }
        if ((dirtyFlags & 0x48001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etReleaseTime, compressorReleaseTimeJavaLangString);
        }
        if ((dirtyFlags & 0x41001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etThreshold, compressorPThresholdJavaLangString);
        }
        if ((dirtyFlags & 0x60003L) != 0) {

            // CompoundButtonBindingAdapter.setChecked calls the button only when its checked state
            // differs from the new value.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tgDelaySwitch, compressorIsOn);
        }
        if ((dirtyFlags & 0x40005L) != 0) {

            // One threshold string fills two views, the output label and the threshold label, so
            // both get the same text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutputP1, compressorP1ThresholdJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvThresholdP1, compressorP1ThresholdJavaLangString);
        }
        if ((dirtyFlags & 0x40011L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutputP2, compressorP2ThresholdJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvThresholdP2, compressorP2ThresholdJavaLangString);
        }
        if ((dirtyFlags & 0x40041L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutputP3, compressorP3ThresholdJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvThresholdP3, compressorP3ThresholdJavaLangString);
        }
        if ((dirtyFlags & 0x40101L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutputP4, compressorP4ThresholdJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvThresholdP4, compressorP4ThresholdJavaLangString);
        }
        if ((dirtyFlags & 0x40401L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutputP5, compressorP5ThresholdJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvThresholdP5, compressorP5ThresholdJavaLangString);
        }
        // Ratio strings fill one label each, with no output twin as the thresholds have.
        if ((dirtyFlags & 0x40009L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRatioP1, compressorP1RatioJavaLangString);
        }
        if ((dirtyFlags & 0x40021L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRatioP2, compressorP2RatioJavaLangString);
        }
        if ((dirtyFlags & 0x40081L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRatioP3, compressorP3RatioJavaLangString);
        }
        if ((dirtyFlags & 0x40201L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRatioP4, compressorP4RatioJavaLangString);
        }
        if ((dirtyFlags & 0x40801L) != 0) {

            // This is the last write of the pass; afterwards dirtyFlags holds only bits set while
            // the pass ran.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRatioP5, compressorP5RatioJavaLangString);
        }
    }

}
