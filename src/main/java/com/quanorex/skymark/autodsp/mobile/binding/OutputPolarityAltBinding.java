/*
 * Keeps four toggle buttons in step with the front-left, front-right, rear-left and rear-right
 * flags of an OutputPolarity. setPolarity registers the object in observable slot 0 and sets bit
 * 0x1. Property changes arrive through onFieldChange, which maps each field id to its own bit.
 * executeBindings takes and clears the bits under the lock, then reads and sets only the toggles
 * whose mask matches, so one property change touches one toggle.
 */
package com.quanorex.skymark.autodsp.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.modle.OutputPolarity;

public class OutputPolarityAltBinding extends OutputPolarityBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only img_back has an id entry, in slot 5. mapBindings places the root in slot 0 and the four
     * toggles in slots 1 to 4 without entries here.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 5);
    }

    // views
    private final LinearLayout rootLayout;

    // variables
    private OutputPolarity polarity;

    public OutputPolarityAltBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,
                root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OutputPolarityAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sizes the single observable slot that setPolarity uses. In base order,
        // rearLeftToggle is slot 3, rearRightToggle is 4, frontLeftToggle is 1 and
        // frontRightToggle is 2.
        super(bindingComponent,
                root,
                1,
                (ImageView) bindings[5],
                (ToggleButton) bindings[3],
                (ToggleButton) bindings[4],
                (ToggleButton) bindings[1],
                (ToggleButton) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each toggle's tag is cleared once mapBindings has put it in its slot.
        this.rearLeftToggle.setTag(null);
        this.rearRightToggle.setTag(null);
        this.frontLeftToggle.setTag(null);
        this.frontRightToggle.setTag(null);
        setRootTag(root);
        invalidateAll();

    }


    public void invalidateAll() {
        synchronized (this) {
            // Only 0x20 is set, because every toggle mask in executeBindings() includes it.
            dirtyFlags = 0x20;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setPolarity(OutputPolarity polarity) {
        // Moves the slot 0 listener to the new object, so changes to an earlier OutputPolarity no
        // longer reach onFieldChange. Bit 0x1 is in all four masks, so every toggle is refreshed.
        // With a null polarity, each value stays false and the toggle ends unchecked.
        updateRegistration(0, polarity);
        this.polarity = polarity;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that variable 107, the id setVariable accepts, has
        // changed.
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 107 is handled. Any other id returns false and the value is ignored.
        switch (variableId) {
            case 107: // outputPolarity
                setPolarity((OutputPolarity) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, registered by setPolarity, is the only one in use. Other slots return false and
        // cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangePolarity((OutputPolarity) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true makes the library request a rebind, while an unlisted field id returns false
     * and nothing is redrawn. Field id 0 sets bit 0x1, which refreshes all four toggles.
     */
    private boolean onChangePolarity(OutputPolarity polarity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        // frontLeftOn
        } else if (fieldId == 52) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        // frontRightOn
        } else if (fieldId == 58) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        // rearLeftOn
        } else if (fieldId == 123) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        // rearRightOn
        } else if (fieldId == 130) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that lands during the pass sets
            // bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean polarityRearRightOn = false;
        OutputPolarity polarity = this.polarity;
        boolean polarityFrontLeftOn = false;
        boolean polarityRearLeftOn = false;
        boolean polarityFrontRightOn = false;

        // The bits are 0x1 for a new object, 0x2 front left, 0x4 front right, 0x8 rear left, 0x10
        // rear right and 0x20 from invalidateAll; 0x3f is their union. For example, a rearLeftOn
        // change sets 0x8, and only 0x29 (0x20|0x8|0x1) matches, so only rearLeftToggle is read
        // and set.
        if (((0x3fL & dirtyFlags) != 0)) {
            if ((((0x31L & dirtyFlags) != 0))) {
                if (polarity != null) {
                    // read polarity.rearRightOn
                    polarityRearRightOn = polarity.isReartRightOn();
                }
            }
            if ((((0x23L & dirtyFlags) != 0))) {
                if (polarity != null) {
                    // read polarity.frontLeftOn
                    polarityFrontLeftOn = polarity.isFrontLeftOn();
                }
            }
            if ((((0x29L & dirtyFlags) != 0))) {
                if (polarity != null) {
                    // read polarity.rearLeftOn
                    polarityRearLeftOn = polarity.isRearLeftOn();
                }
            }
            if ((((0x25L & dirtyFlags) != 0))) {
                if (polarity != null) {
                    // read polarity.frontRightOn
                    polarityFrontRightOn = polarity.isFrontRightOn();
                }
            }
        }
        // Each setter uses the same mask as its read above, so a toggle is never set from a value
        // that was skipped.
        if ((((0x29L & dirtyFlags) != 0))) {
            CompoundButtonBindingAdapter.setChecked(this.rearLeftToggle, polarityRearLeftOn);
        }
        if ((((0x31L & dirtyFlags) != 0))) {
            CompoundButtonBindingAdapter.setChecked(this.rearRightToggle, polarityRearRightOn);
        }
        if ((((0x23L & dirtyFlags) != 0))) {
            CompoundButtonBindingAdapter.setChecked(this.frontLeftToggle, polarityFrontLeftOn);
        }
        if ((((0x25L & dirtyFlags) != 0))) {
            CompoundButtonBindingAdapter.setChecked(this.frontRightToggle, polarityFrontRightOn);
        }
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
