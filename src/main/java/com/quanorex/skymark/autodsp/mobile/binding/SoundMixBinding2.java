/*
 * Shows an observable SoundMix on a mixer screen: four gain seek bars with dB labels and a sound
 * switch toggle. setSoundMix registers the mix in observable slot 0 and sets bit 0x1. Later
 * property changes reach onChangeMix, which sets one bit per property. executeBindings takes and
 * clears the bits under the lock, reads only the properties whose masks match, turns each gain
 * into a dB label and writes the label, seek bar and toggle. The buttons, image and other text
 * views are only looked up and passed to the base.
 */
package com.quanorex.skymark.autodsp.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.SeekBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.modle.SoundMix;

public class SoundMixBinding2 extends SoundMixBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with id entries fill slots 10 to 31. mapBindings places slots 0 to 9 without entries:
     * the root, the toggle, the four gain labels and the four seek bars.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 10);
        sViewsWithIds.put(R.id.tv_front_left, 11);
        sViewsWithIds.put(R.id.tv_front_left_min_gain, 12);
        sViewsWithIds.put(R.id.btn_front_left_reduce, 13);
        sViewsWithIds.put(R.id.tv_front_left_max_gain, 14);
        sViewsWithIds.put(R.id.btn_front_left_add, 15);
        sViewsWithIds.put(R.id.tv_front_right, 16);
        sViewsWithIds.put(R.id.tv_front_right_min_gain, 17);
        sViewsWithIds.put(R.id.btn_front_right_reduce, 18);
        sViewsWithIds.put(R.id.tv_front_right_max_gain, 19);
        sViewsWithIds.put(R.id.btn_front_right_add, 20);
        sViewsWithIds.put(R.id.tv_behind_left, 21);
        sViewsWithIds.put(R.id.tv_behind_left_min_gain, 22);
        sViewsWithIds.put(R.id.btn_behind_left_reduce, 23);
        sViewsWithIds.put(R.id.tv_behind_left_max_gain, 24);
        sViewsWithIds.put(R.id.btn_behind_left_add, 25);
        sViewsWithIds.put(R.id.tv_behind_right, 26);
        sViewsWithIds.put(R.id.tv_behind_right_min_gain, 27);
        sViewsWithIds.put(R.id.btn_behind_right_reduce, 28);
        sViewsWithIds.put(R.id.tv_behind_right_max_gain, 29);
        sViewsWithIds.put(R.id.btn_behind_right_add, 30);
        sViewsWithIds.put(R.id.tv_reset, 31);
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * The four gain labels are kept here rather than in the base and are written only by
     * executeBindings.
     */
    private final TextView frontLeftGainText;
    private final TextView frontRightGainText;
    private final TextView rearLeftGainText;
    private final TextView rearRightGainText;
    // variables
    private SoundMix mix;

    /**
     * Asks for 32 slots, one per index from root 0 to tv_reset at 31.
     */
    public SoundMixBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private SoundMixBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views by position, so slot numbers and argument order must
        // change together. The 1 is the number of observable slots, matching the single
        // registration in setSoundMix.
        super(bindingComponent,
                root,
                1
                , (Button) bindings[25]
                , (Button) bindings[23]
                , (Button) bindings[30]
                , (Button) bindings[28]
                , (Button) bindings[15]
                , (Button) bindings[13]
                , (Button) bindings[20]
                , (Button) bindings[18]
                , (ImageView) bindings[10]
                , (LinearLayout) null
                , (LinearLayout) null
                , (LinearLayout) null
                , (LinearLayout) null
                , (SeekBar) bindings[7]
                , (SeekBar) bindings[9]
                , (SeekBar) bindings[3]
                , (SeekBar) bindings[5]
                , (ToggleButton) bindings[1]
                , (TextView) bindings[21]
                , (TextView) bindings[24]
                , (TextView) bindings[22]
                , (TextView) bindings[26]
                , (TextView) bindings[29]
                , (TextView) bindings[27]
                , (TextView) bindings[11]
                , (TextView) bindings[14]
                , (TextView) bindings[12]
                , (TextView) bindings[16]
                , (TextView) bindings[19]
                , (TextView) bindings[17]
                , (TextView) bindings[31]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frontLeftGainText = (TextView) bindings[2];
        this.frontLeftGainText.setTag(null);
        this.frontRightGainText = (TextView) bindings[4];
        this.frontRightGainText.setTag(null);
        this.rearLeftGainText = (TextView) bindings[6];
        this.rearLeftGainText.setTag(null);
        this.rearRightGainText = (TextView) bindings[8];
        this.rearRightGainText.setTag(null);
        // The seek bars and toggle were also mapped without ids, so their tags are cleared as the
        // labels' are.
        this.rearLeftSeekBar.setTag(null);
        this.rearRightSeekBar.setTag(null);
        this.frontLeftSeekBar.setTag(null);
        this.frontRightSeekBar.setTag(null);
        this.soundSwitchToggle.setTag(null);
        // invalidateAll comes last so the first pass runs only after every view field is assigned.
        setRootTag(root);
        invalidateAll();

    }


    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR. Only the 0x40 bit is needed, because every mask in executeBindings()
            // includes it.
            dirtyFlags = 0x40;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setSoundMix(SoundMix mix) {
        // Slot 0 is the one onFieldChange dispatches on. A null mix leaves no listener, and executeBindings()
        // then shows defaults.
        updateRegistration(0, mix);
        // Bit 0x1 is in every mask, so the next pass reads all five properties and updates every
        // bound view.
        this.mix = mix;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that variable 144, the id setVariable accepts,
        // changed.
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 144 is accepted. Other ids return false because this layout has no such
        // variable.
        switch (variableId) {
            case 144: // soundMix
                setSoundMix((SoundMix) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, and changes from any other slot report false.
        switch (localFieldId) {
            case 0 :
                return onChangeMix((SoundMix) object, fieldId);
        }
        return false;
    }
    /**
     * The bits are 0x1 for the whole mix (field id 0), 0x2 switch, 0x4 front left, 0x8 front
     * right, 0x10 rear left and 0x20 rear right. Returning true makes the library request a
     * rebind. An unlisted field id returns false, and nothing is redrawn.
     */
    private boolean onChangeMix(SoundMix soundMix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        // frontLeftGain
        else if (fieldId == 51) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        // frontRightGain
        else if (fieldId == 57) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        // rearLeftGain
        else if (fieldId == 122) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        // rearRightGain
        else if (fieldId == 127) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        // soundSwithOn
        else if (fieldId == 147) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock keeps any bit set during the pass for the
            // following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults stand when the mix is null or a property is not read this pass: gains 0,
        // switch false, labels null.
        String frontLeftGainString = null;
        int rearLeftGain = 0;
        String rearLeftGainString = null;
        boolean soundSwithOn = false;
        SoundMix soundMix = mix;
        String frontRightGainString = null;
        int frontRightGain = 0;
        int frontLeftGain = 0;
        int rearRightGain = 0;
        String rearRightGainString = null;

        // gains are shown in dB with an offset of -12
        if (((0x7fL & dirtyFlags) != 0)) {
            // 0x51 is 0x40|0x10|0x1, so it matches invalidateAll, a rearLeftGain change or a new
            // mix. The other masks pair those two shared bits with the property's own bit: 0x43
            // switch, 0x45 front left, 0x49 front right, 0x61 rear right.
            if ((((0x51L & dirtyFlags) != 0))) {
                if (soundMix != null) {
                    // read soundMix.rearLeftGain
                    rearLeftGain = soundMix.getRearLeftGain();
                }

                // Runs even when soundMix is null, so a missing mix shows -12dB. For example, a
                // gain of 15 gives 15 - 12 = 3 and the label 3dB, while 0 gives -12dB.
                rearLeftGainString = (rearLeftGain - 12) + ("dB");
            }
            if ((((0x43L & dirtyFlags) != 0))) {
                if (soundMix != null) {
                    // read soundMix.soundSwithOn
                    soundSwithOn = soundMix.isSoundSwithOn();
                }
            }
            if ((((0x49L & dirtyFlags) != 0))) {
                if (soundMix != null) {
                    // read soundMix.frontRightGain
                    frontRightGain = soundMix.getFrontRightGain();
                }

                frontRightGainString = (frontRightGain - 12) + ("dB");
            }
            if ((((0x45L & dirtyFlags) != 0))) {
                if (soundMix != null) {
                    // read soundMix.frontLeftGain
                    frontLeftGain = soundMix.getFrontLeftGain();
                }

                frontLeftGainString = (frontLeftGain - 12) + ("dB");
            }
            if ((((0x61L & dirtyFlags) != 0))) {
                if (soundMix != null) {
                    // read soundMix.rearRightGain
                    rearRightGain = soundMix.getRearRightGain();
                }

                rearRightGainString = (rearRightGain - 12) + ("dB");
            }
        }
        if ((((0x45L & dirtyFlags) != 0))) {
            TextViewBindingAdapter.setText(this.frontLeftGainText, frontLeftGainString);
            // The seek bar gets the raw gain, not the shifted number, so progress 0 goes with the
            // -12dB label.
            SeekBarBindingAdapter.setProgress(this.frontLeftSeekBar, frontLeftGain);
        }
        if ((((0x49L & dirtyFlags) != 0))) {
            TextViewBindingAdapter.setText(this.frontRightGainText, frontRightGainString);
            SeekBarBindingAdapter.setProgress(this.frontRightSeekBar, frontRightGain);
        }
        if ((((0x51L & dirtyFlags) != 0))) {
            TextViewBindingAdapter.setText(this.rearLeftGainText, rearLeftGainString);
            SeekBarBindingAdapter.setProgress(this.rearLeftSeekBar, rearLeftGain);
        }
        if ((((0x61L & dirtyFlags) != 0))) {
            TextViewBindingAdapter.setText(this.rearRightGainText, rearRightGainString);
            SeekBarBindingAdapter.setProgress(this.rearRightSeekBar, rearRightGain);
        }
        // Unchecked when the mix is null, since soundSwithOn keeps its false default.
        if ((((0x43L & dirtyFlags) != 0))) {
            CompoundButtonBindingAdapter.setChecked(this.soundSwitchToggle, soundSwithOn);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
