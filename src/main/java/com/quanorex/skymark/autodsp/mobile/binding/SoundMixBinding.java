/*
 * Keeps the widgets of a four-channel gain layout in step with a SoundMix model: each channel gets
 * a text label and a seek bar, and a toggle shows an on state. The model is set through
 * setSoundMix or setVariable with id 144 and observed as object 0, so its property changes reach
 * onChangeSoundMix, which only sets bits in dirtyFlags. executeBindings takes and clears those
 * bits and, for each mask hit, rewrites one channel's label and bar together or the toggle. The
 * four labels live in this class, while the seek bars, toggle and unbound views are handed to
 * SoundMixBindingBase.
 */
package com.quanorex.skymark.autodsp.mobile.binding;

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

public class SoundMixBinding extends SoundMixBindingBase {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id table for the views that get no value, slots 10 to 35 of the array mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_back, 10);
        sViewsWithIds.put(R.id.tv_front_left, 11);
        sViewsWithIds.put(R.id.tv_front_left_min_gain, 12);
        sViewsWithIds.put(R.id.btn_front_left_reduce, 13);
        sViewsWithIds.put(R.id.lin_front_left_seekbar, 14);
        sViewsWithIds.put(R.id.tv_front_left_max_gain, 15);
        sViewsWithIds.put(R.id.btn_front_left_add, 16);
        sViewsWithIds.put(R.id.tv_front_right, 17);
        sViewsWithIds.put(R.id.tv_front_right_min_gain, 18);
        sViewsWithIds.put(R.id.btn_front_right_reduce, 19);
        sViewsWithIds.put(R.id.lin_front_right_seekbar, 20);
        sViewsWithIds.put(R.id.tv_front_right_max_gain, 21);
        sViewsWithIds.put(R.id.btn_front_right_add, 22);
        sViewsWithIds.put(R.id.tv_behind_left, 23);
        sViewsWithIds.put(R.id.tv_behind_left_min_gain, 24);
        sViewsWithIds.put(R.id.btn_behind_left_reduce, 25);
        sViewsWithIds.put(R.id.lin_behind_left_seekbar, 26);
        sViewsWithIds.put(R.id.tv_behind_left_max_gain, 27);
        sViewsWithIds.put(R.id.btn_behind_left_add, 28);
        sViewsWithIds.put(R.id.tv_behind_right, 29);
        sViewsWithIds.put(R.id.tv_behind_right_min_gain, 30);
        sViewsWithIds.put(R.id.btn_behind_right_reduce, 31);
        sViewsWithIds.put(R.id.lin_behind_right_seekbar, 32);
        sViewsWithIds.put(R.id.tv_behind_right_max_gain, 33);
        sViewsWithIds.put(R.id.btn_behind_right_add, 34);
        sViewsWithIds.put(R.id.tv_reset, 35);
    }

    /**
     * Root and the four gain labels, all found by binding tag and written only by this class.
     */
    private final LinearLayout rootView;
    private final TextView frontLeftGainText;
    private final TextView frontRightGainText;
    private final TextView rearLeftGainText;
    private final TextView rearRightGainText;
    // One bit per observed property; only views whose bits are set get refreshed.
    private long dirtyFlags = -1;
    /**
     * Null is allowed: every label then reads "-12dB", every bar sits at 0 and the toggle is off.
     */
    private SoundMix soundMix;

    public SoundMixBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        // 36 slots: 0 is the root, 1 the toggle, 2, 4, 6 and 8 the labels, odd slots 3 to 9 the
        // seek bars, and 10 to 35 come from the id table.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 36, sIncludes, sViewsWithIds));
    }

    private SoundMixBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable objects, matching local field id 0 in setSoundMix; the
        // casts follow SoundMixBindingBase's parameter order.
        super(bindingComponent, root, 1, (Button) bindings[28], (Button) bindings[25], (Button) bindings[34], (Button) bindings[31], (Button) bindings[16], (Button) bindings[13], (Button) bindings[22], (Button) bindings[19], (ImageView) bindings[10], (LinearLayout) bindings[26], (LinearLayout) bindings[32], (LinearLayout) bindings[14], (LinearLayout) bindings[20], (SeekBar) bindings[7], (SeekBar) bindings[9], (SeekBar) bindings[3], (SeekBar) bindings[5], (ToggleButton) bindings[1], (TextView) bindings[23], (TextView) bindings[27], (TextView) bindings[24], (TextView) bindings[29], (TextView) bindings[33], (TextView) bindings[30], (TextView) bindings[11], (TextView) bindings[15], (TextView) bindings[12], (TextView) bindings[17], (TextView) bindings[21], (TextView) bindings[18], (TextView) bindings[35]);
        this.rootView = (LinearLayout) bindings[0];
        // Clears the layout's binding tags from each view this class writes, root included.
        this.rootView.setTag(null);
        this.frontLeftGainText = (TextView) bindings[2];
        this.frontLeftGainText.setTag(null);
        this.frontRightGainText = (TextView) bindings[4];
        this.frontRightGainText.setTag(null);
        this.rearLeftGainText = (TextView) bindings[6];
        this.rearLeftGainText.setTag(null);
        this.rearRightGainText = (TextView) bindings[8];
        this.rearRightGainText.setTag(null);
        this.rearLeftSeekBar.setTag(null);
        this.rearRightSeekBar.setTag(null);
        this.frontLeftSeekBar.setTag(null);
        this.frontRightSeekBar.setTag(null);
        this.soundSwitchToggle.setTag(null);
        // Ties this binding to the root view, then queues a first pass over every bound view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 64 is the redraw bit, present in every view mask, so the next pass rewrites all nine
            // bound views.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the starting -1, means a pass is still owed.
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void setSoundMix(SoundMix soundMix) {
        // Registers the model as observed object 0 so its changes reach onChangeSoundMix.
        updateRegistration(0, soundMix);
        this.soundMix = soundMix;
        synchronized (this) {
            // Bit 1 is in every view mask, so a new model refreshes all four channels and the
            // toggle.
            this.dirtyFlags |= 1;
        }
        // 144 matches the id setVariable accepts.
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
        // Only the registered model is observed; true asks the base class for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeSoundMix((SoundMix) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSoundMix(SoundMix soundMix, int fieldId) {
        // Property ids map to bits: 147 gives 2, 51 gives 4, 57 gives 8, 122 gives 16, 127 gives
        // 32; id 0 marks bit 1 like a new model, and unknown ids return false so no rebind
        // follows.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 147:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 51:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 57:
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            // Example: id 122 sets bit 16, which only mask 81 contains, so only the rear-left
            // label and bar are redrawn.
            case 122:
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 127:
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean isOn;
        int frontRightInt;
        String rearLeftGainString;
        int rearLeftInt;
        String frontRightGainString;
        int rearRightInt;
        String frontLeftGainString;
        int frontLeftInt;
        String rearRightGainString;
        // Copies and clears the flags under the lock, so a change during this pass waits for the
        // next one instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SoundMix mix = this.soundMix;
        // Defaults reach a view only with a null model, since each value is computed under the
        // same mask as its write.
        isOn = false;
        frontRightInt = 0;
        rearLeftGainString = null;
        rearLeftInt = 0;
        frontRightGainString = null;
        rearRightInt = 0;
        frontLeftGainString = null;
        frontLeftInt = 0;
        rearRightGainString = null;
        // 127 covers bits 1 through 64; each inner mask is 64 plus 1 plus one property bit.
        if ((127 & dirtyFlags) != 0) {
            // 81 is 64 + 16 + 1, tied to property 122.
            if ((81 & dirtyFlags) != 0) {
                if (mix != null) {
                    rearLeftInt = mix.getRearLeftGain();
                }
                // The label shows the stored value minus 12 while the bar gets it unchanged: 12
                // reads "0dB", 0 reads "-12dB", 20 reads "8dB".
                rearLeftGainString = String.valueOf(rearLeftInt - 12) + "dB";
            }

            // 67 is 64 + 2 + 1, tied to property 147; the value goes straight to the toggle.
            if ((67 & dirtyFlags) != 0) {
                if (mix != null) {
                    isOn = mix.isSoundSwithOn();
                }
            }
            // 73 is 64 + 8 + 1, tied to property 57.
            if ((73 & dirtyFlags) != 0) {
                if (mix != null) {
                    frontRightInt = mix.getFrontRightGain();
                }
                frontRightGainString = String.valueOf(frontRightInt - 12) + "dB";
            }
            // 69 is 64 + 4 + 1, tied to property 51.
            if ((69 & dirtyFlags) != 0) {
                if (mix != null) {
                    frontLeftInt = mix.getFrontLeftGain();
                }
                frontLeftGainString = String.valueOf(frontLeftInt - 12) + "dB";
            }
            // 97 is 64 + 32 + 1, tied to property 127.
            if ((97 & dirtyFlags) != 0) {
                if (mix != null) {
                    rearRightInt = mix.getRearRightGain();
                }
                rearRightGainString = String.valueOf(rearRightInt - 12) + "dB";
            }
        }
        // A channel's label and bar share one mask, so both are written in the same pass from the
        // same value read from the model.
        if ((69 & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.frontLeftGainText, frontLeftGainString);
            android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.frontLeftSeekBar, frontLeftInt);
        }
        if ((73 & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.frontRightGainText, frontRightGainString);
            android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.frontRightSeekBar, frontRightInt);
        }
        if ((81 & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rearLeftGainText, rearLeftGainString);
            android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.rearLeftSeekBar, rearLeftInt);
        }
        if ((97 & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rearRightGainText, rearRightGainString);
            android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.rearRightSeekBar, rearRightInt);
        }
        if ((67 & dirtyFlags) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.soundSwitchToggle, isOn);
        }
    }
}
