/*
 * Fills the high/low-pass filter screen from a HighLowPass model. The constructor maps 25 view
 * slots, and setHighLowPass registers the model. Every change marks bits in dirtyFlags, and
 * executeBindings later reads those bits to decide which of six views to rewrite. Bit 1 stands for
 * the whole model, bit 128 for a full invalidate, and bits 2 to 64 for one model property each, so
 * a single property change rewrites only its own view. The flags are read and reset under the
 * object's lock, and the views are written after the lock is released.
 */
package com.quanorex.skymark.autodsp.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.customView.XEditText;
import com.quanorex.skymark.autodsp.mobile.modle.HighLowPass;

public class HighLowPassBindingImpl extends HighLowPassBinding {
    private static final SparseIntArray sViewsWithIds;
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private HighLowPass highLowPass;
    /**
     * Bits: 1 model replaced, 2 low-pass on, 4 low-pass frequency, 8 low-pass Q, 16 high-pass on,
     * 32 high-pass frequency, 64 high-pass Q, 128 invalidate all; the starting -1 sets every bit.
     */
    private long dirtyFlags = -1;
    private final NestedScrollView mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 7);
        sViewsWithIds.put(R.id.rl_lowPass, 8);
        sViewsWithIds.put(R.id.edt_freq, 9);
        sViewsWithIds.put(R.id.edt_shift_value, 10);
        sViewsWithIds.put(R.id.ll_low_q_layout, 11);
        sViewsWithIds.put(R.id.tv_surplus, 12);
        sViewsWithIds.put(R.id.img_low_freq_increase, 13);
        sViewsWithIds.put(R.id.img_low_freq_reduce, 14);
        sViewsWithIds.put(R.id.img_low_q_increase, 15);
        sViewsWithIds.put(R.id.img_low_q_reduce, 16);
        sViewsWithIds.put(R.id.rl_highPass, 17);
        sViewsWithIds.put(R.id.tv_freq1, 18);
        sViewsWithIds.put(R.id.tv_gain1, 19);
        sViewsWithIds.put(R.id.img_high_freq_increase, 20);
        sViewsWithIds.put(R.id.img_high_q_increase, 21);
        sViewsWithIds.put(R.id.img_high_q_reduce, 22);
        sViewsWithIds.put(R.id.img_high_freq_reduce, 23);
        sViewsWithIds.put(R.id.tv_reset, 24);
    }

    public HighLowPassBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 25 slots: 0 is the root scroll view, 1 to 6 are the views this binding writes,
        // and 7 to 24 are the views listed in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includes, sViewsWithIds));
    }

    private HighLowPassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow HighLowPassBinding's parameter order, not slot order; for example slot
        // 9 (edt_freq) becomes titleText, and slots 5, 2, 6 and 3 become editText1 to editText4.
        super(bindingComponent, root, 1, (TextView) bindings[9], (XEditText) bindings[5]
                , (XEditText) bindings[2], (XEditText) bindings[6], (XEditText) bindings[3]
                , (TextView) bindings[10], (ImageView) bindings[7], (ImageView) bindings[20]
                , (ImageView) bindings[23], (ImageView) bindings[21], (ImageView) bindings[22]
                , (ImageView) bindings[13], (ImageView) bindings[14], (ImageView) bindings[15]
                , (ImageView) bindings[16], (RelativeLayout) bindings[11], (RelativeLayout) bindings[17]
                , (RelativeLayout) bindings[8], (ToggleButton) bindings[4], (ToggleButton) bindings[1]
                , (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[24]
                , (TextView) bindings[12]);
        // Only the root and the six written views have their tags cleared; the views reached by id
        // keep theirs.
        this.editText1.setTag(null);
        this.editText2.setTag(null);
        this.editText3.setTag(null);
        this.editText4.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.toggleButton1.setTag(null);
        this.toggleButton2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // No property sets 128, and every mask in executeBindings includes it, so this forces
            // all six views to be rewritten.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setHighLowPass(HighLowPass HighLowPass) {
        // Slot 0 is the one onFieldChange switches on, so this model's field changes come back
        // there with localFieldId 0.
        updateRegistration(0, HighLowPass);
        this.highLowPass = HighLowPass;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 63 is the same id setVariable accepts, so observers of this binding learn that the
        // variable changed.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 63: // highLowPass
                setHighLowPass((HighLowPass) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHighLowPass((HighLowPass) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHighLowPass(HighLowPass HighLowPass, int fieldId) {
        switch (fieldId) {
            // Field 0 means the whole model changed, so it sets bit 1, which every property mask
            // in executeBindings includes.
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    return true;
                }
            // Each remaining id sets one bit; for example 95 sets 4, which only the 133 mask
            // tests, so only the low-pass frequency text is refreshed.
            case 95:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 96:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 65:
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 97:
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 64:
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 66:
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives while the views are
            // written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String highPassFrequencyGetString = null;
        boolean highPassOn = false;
        String lowPasseqGetString = null;
        boolean lowPassOn = false;
        String highLowPassQValue = null;
        String lowPassFrequencyGetString = null;
        int highPassFrequency = 0;
        HighLowPass highLowPass = this.highLowPass;
        // 255 covers all eight bits, and each inner mask is 128 plus 1 plus one property bit; for
        // example 137 = 128 + 8 + 1 for the low-pass Q.
        if ((255 & dirtyFlags) != 0) {
            if ((137 & dirtyFlags) != 0) {
                float lowPassQValue2;
                // A null model gives "0.0" here, "0" for the frequencies and false for the
                // toggles, so clearing the model resets the screen instead of keeping the old
                // values.
                if (highLowPass != null) {
                    lowPassQValue2 = highLowPass.getLowPassQValue();
                } else {
                    lowPassQValue2 = 0.0f;
                }
                lowPasseqGetString = String.valueOf(lowPassQValue2);
            }
            if ((161 & dirtyFlags) != 0) {
                if (highLowPass != null) {
                    highPassFrequency = highLowPass.getHighPassFrequency();
                }
                highPassFrequencyGetString = String.valueOf(highPassFrequency);
            }
            if ((131 & dirtyFlags) != 0 && highLowPass != null) {
                lowPassOn = highLowPass.isLowPassOn();
            }
            if ((145 & dirtyFlags) != 0 && highLowPass != null) {
                highPassOn = highLowPass.isHighPassOn();
            }
            if ((133 & dirtyFlags) != 0) {
                int lowPassFrequency;
                if (highLowPass != null) {
                    lowPassFrequency = highLowPass.getLowPassFrequency();
                } else {
                    lowPassFrequency = 0;
                }
                lowPassFrequencyGetString = String.valueOf(lowPassFrequency);
            }
            if ((193 & dirtyFlags) != 0) {
                float highPassQValue;
                if (highLowPass != null) {
                    highPassQValue = highLowPass.getHighPassQValue();
                } else {
                    highPassQValue = 0.0f;
                }
                highLowPassQValue = String.valueOf(highPassQValue);
            }
        }
        // Worked example: after setHighLowPass the flags are 1, every mask matches, and all four
        // texts and both toggles are set; after only field 64 the flags are 32 and just editText1
        // changes.
        if ((161 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.editText1, highPassFrequencyGetString);
        }
        if ((133 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.editText2, lowPassFrequencyGetString);
        }
        if ((193 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.editText3, highLowPassQValue);
        }
        if ((137 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.editText4, lowPasseqGetString);
        }
        if ((dirtyFlags & 145) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.toggleButton1, highPassOn);
        }
        if ((131 & dirtyFlags) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.toggleButton2, lowPassOn);
        }
    }
}
