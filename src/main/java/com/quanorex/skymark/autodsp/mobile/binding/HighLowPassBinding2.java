/*
 * Keeps six widgets of a scrolling layout in step with a HighLowPass model: four XEditText fields
 * show its high- and low-pass frequency and Q as text, and two toggle buttons show whether each
 * filter is on. The model arrives through setHighLowPass or setVariable with id 63 and is observed
 * as object 0, so its property changes reach onFieldChange, which only sets bits in dirtyFlags.
 * executeBindings takes and clears those bits and rewrites just the views whose masks they hit.
 * dirtyFlags is the state these paths share, and every method reads or writes it under the lock on
 * this binding.
 */
package com.quanorex.skymark.autodsp.mobile.binding;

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

public class HighLowPassBinding2 extends HighLowPassBinding {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id of each view that gets no value to its slot, 7 to 24, in the array mapBindings
     * returns; slots 0 to 6 are the root and the six views written by executeBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_back, 7);
        sViewsWithIds.put(R.id.rl_lowPass, 8);
        sViewsWithIds.put(R.id.edt_freq, 9);
        sViewsWithIds.put(R.id.img_low_freq_reduce, 10);
        sViewsWithIds.put(R.id.img_low_freq_increase, 11);
        sViewsWithIds.put(R.id.edt_shift_value, 12);
        sViewsWithIds.put(R.id.ll_low_q_layout, 13);
        sViewsWithIds.put(R.id.tv_surplus, 14);
        sViewsWithIds.put(R.id.img_low_q_reduce, 15);
        sViewsWithIds.put(R.id.img_low_q_increase, 16);
        sViewsWithIds.put(R.id.rl_highPass, 17);
        sViewsWithIds.put(R.id.tv_freq1, 18);
        sViewsWithIds.put(R.id.img_high_freq_reduce, 19);
        sViewsWithIds.put(R.id.img_high_freq_increase, 20);
        sViewsWithIds.put(R.id.tv_gain1, 21);
        sViewsWithIds.put(R.id.img_high_q_reduce, 22);
        sViewsWithIds.put(R.id.img_high_q_increase, 23);
        sViewsWithIds.put(R.id.tv_reset, 24);
    }

    // One bit per observed property; only views whose bits are set get refreshed.
    private long dirtyFlags = -1;
    /**
     * Last model given to setHighLowPass; null is allowed and makes executeBindings show 0, 0.0
     * and unchecked toggles.
     */
    private HighLowPass highLowPass;
    private final NestedScrollView rootView;

    /**
     * mapBindings walks the inflated tree once and fills a 25-slot array, which the private
     * constructor then hands out.
     */
    public HighLowPassBinding2(android.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 25, sIncludes, sViewsWithIds));
    }

    private HighLowPassBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its widget type in the superclass's parameter order; the 1 is the
        // count of observable objects this binding tracks, matching local field id 0 in
        // setHighLowPass.
        super(bindingComponent, root, 1, (TextView) bindings[9], (XEditText) bindings[6], (XEditText) bindings[3], (XEditText) bindings[5], (XEditText) bindings[2], (TextView) bindings[12], (ImageView) bindings[7], (ImageView) bindings[20], (ImageView) bindings[19], (ImageView) bindings[23], (ImageView) bindings[22], (ImageView) bindings[11], (ImageView) bindings[10], (ImageView) bindings[16], (ImageView) bindings[15], (RelativeLayout) bindings[13], (RelativeLayout) bindings[17], (RelativeLayout) bindings[8], (ToggleButton) bindings[4], (ToggleButton) bindings[1], (TextView) bindings[18], (TextView) bindings[21], (TextView) bindings[24], (TextView) bindings[14]);
        // Clears the tags mapBindings used to find the bound views.
        this.editText1.setTag(null);
        this.editText2.setTag(null);
        this.editText3.setTag(null);
        this.editText4.setTag(null);
        this.rootView = (NestedScrollView) bindings[0];
        this.rootView.setTag(null);
        this.toggleButton1.setTag(null);
        this.toggleButton2.setTag(null);
        setRootTag(root);
        // Queues the first pass over all six views; without it nothing requests a rebind until the
        // model is set.
        invalidateAll();
    }

    /**
     * Only bit 128 is set, but every view mask in executeBindings() contains 128, so all six views are rewritten
     * on the next pass. This also replaces the -1 the field starts with.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128;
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
    public void setHighLowPass(HighLowPass highLowPass) {
        // Registers the new model as observed object 0, so its property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, highLowPass);
        this.highLowPass = highLowPass;
        synchronized (this) {
            // Bit 1 is in every view mask, so a new model refreshes all six views; a null model
            // gives 0, 0, 0.0, 0.0 and both toggles off.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller this layout takes no such variable.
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
        // Only local field 0, the registered model, is observed; true asks the base class for a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeHighLowPass((HighLowPass) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHighLowPass(HighLowPass highLowPass, int fieldId) {
        // Each property id marks one bit: 96 gives 2, 97 gives 4, 95 gives 8, 65 gives 16, 66
        // gives 32 and 64 gives 64; id 0 marks bit 1 like a new model, and unknown ids return
        // false so no rebind follows.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 95:
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 96:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 97:
                // Example: id 97 sets bit 4, and of the six view masks only 133 contains 4, so the
                // next pass rewrites editText4 alone.
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 64:
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            case 65:
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 66:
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
        boolean highPassSwitch;
        String lowPassQString;
        boolean lowPassSwitch;
        String lowPassFString;
        String highPassFString;
        String highPassQString;
        // Copies and clears the flags under the lock, so a change landing during this pass sets a
        // bit for the next one instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HighLowPass highLowPass = this.highLowPass;
        // These defaults reach a view only when the model is null, because each value is computed
        // under the same mask as the write that uses it.
        highPassQString = null;
        highPassSwitch = false;
        lowPassQString = null;
        lowPassSwitch = false;
        lowPassFString = null;
        highPassFString = null;
        // 255 covers bits 1 through 128; each inner mask is 128 plus 1 plus one property bit.
        if ((255 & dirtyFlags) != 0) {
            // 133 is 128 + 4 + 1, tied to property 97; a Q of 0.7f becomes "0.7" through
            // String.valueOf.
            if ((133 & dirtyFlags) != 0) {
                float lowPassQ;
                if (highLowPass != null) {
                    lowPassQ = highLowPass.getLowPassQValue();
                } else {
                    lowPassQ = 0.0F;
                }
                lowPassQString = String.valueOf(lowPassQ);
            }
            // 193 is 128 + 64 + 1, tied to property 64.
            if ((193 & dirtyFlags) != 0) {
                int highPassFrequency;
                if (highLowPass != null) {
                    highPassFrequency = highLowPass.getHighPassFrequency();
                } else {
                    highPassFrequency = 0;
                }
                highPassFString = String.valueOf(highPassFrequency);
            }
            // 131 is 128 + 2 + 1, tied to property 96; the boolean goes to a toggle, so no text is
            // built.
            if ((131 & dirtyFlags) != 0) {
                boolean lowPassOn;
                if (highLowPass != null) {
                    lowPassOn = highLowPass.isLowPassOn();
                } else {
                    lowPassOn = false;
                }
                lowPassSwitch = lowPassOn;
            }
            // 145 is 128 + 16 + 1, tied to property 65.
            if ((145 & dirtyFlags) != 0) {
                boolean highPassOn;
                if (highLowPass != null) {
                    highPassOn = highLowPass.isHighPassOn();
                } else {
                    highPassOn = false;
                }
                highPassSwitch = highPassOn;
            }
            // 137 is 128 + 8 + 1, tied to property 95.
            if ((137 & dirtyFlags) != 0) {
                int lowPassFrequency;
                if (highLowPass != null) {
                    lowPassFrequency = highLowPass.getLowPassFrequency();
                } else {
                    lowPassFrequency = 0;
                }
                lowPassFString = String.valueOf(lowPassFrequency);
            }
            // 161 is 128 + 32 + 1, tied to property 66.
            if ((161 & dirtyFlags) != 0) {
                float highPassQ;
                if (highLowPass != null) {
                    highPassQ = highLowPass.getHighPassQValue();
                } else {
                    highPassQ = 0.0F;
                }
                highPassQString = String.valueOf(highPassQ);
            }
        }
        // editText1 takes the high-pass frequency, editText2 the low-pass frequency, editText3 the
        // high-pass Q and editText4 the low-pass Q.
        if ((193 & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText1, highPassFString);
        }
        if ((137 & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText2, lowPassFString);
        }
        if ((161 & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText3, highPassQString);
        }
        if ((133 & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText4, lowPassQString);
        }
        // toggleButton1 shows the high-pass state and toggleButton2 the low-pass state.
        if ((145 & dirtyFlags) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleButton1, highPassSwitch);
        }
        if ((131 & dirtyFlags) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleButton2, lowPassSwitch);
        }
    }
}
