/*
 * Keeps twelve preset check boxes in step with a CarModel through Android data binding.
 * setCarModel, directly or through setVariable, stores the model, registers it as observable slot
 * 0 and requests a rebind. onFieldChange passes the model's property callbacks to
 * onChangeCarModel, which sets one dirty bit per preset property. executeBindings swaps out the
 * flags under the lock, reads only the flagged isPresetNOn getters and sets each box's checked
 * state. invalidateAll sets 0x2000, which every mask includes, so the first pass after
 * construction sets all twelve boxes.
 */
package com.quanorex.skymark.autodsp.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.modle.CarModel;

public class PasswordPromptPopUnbinder extends CarModelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids to slots 13 through 16 of the 17-slot array that mapBindings fills; slots
     * 0 through 12 hold the root and the twelve check boxes.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.img_back, 14);
        sViewsWithIds.put(R.id.img_car, 15);
        sViewsWithIds.put(R.id.tv_reset, 16);
    }

    /**
     * The model currently bound, or null; with null every preset box is bound unchecked.
     */
    private CarModel mCarModel;

    /**
     * Bit 0x1 means the whole model changed, 0x2 through 0x1000 each stand for one preset
     * property, and 0x2000 is the full-refresh bit; reads and writes are synchronized because
     * callbacks and binding passes can overlap.
     */
    private long mDirtyFlags = -1L;

    public PasswordPromptPopUnbinder(DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 17, sIncludes, sViewsWithIds));
    }

    private PasswordPromptPopUnbinder(DataBindingComponent bindings, View root, Object[] boundValues) {
        // The 1 is the number of observable slots, matching the single case in onFieldChange. The
        // twelve CheckBox casts read slots 1 through 12 in a fixed order, and each must land on
        // the superclass parameter for the same box. The two null arguments leave those superclass
        // fields without a view.
        super(bindings, root, 1, (CheckBox) boundValues[3], (CheckBox) boundValues[2], (CheckBox) boundValues[11], (CheckBox) boundValues[12], (CheckBox) boundValues[6], (CheckBox) boundValues[5], (CheckBox) boundValues[8], (CheckBox) boundValues[4], (CheckBox) boundValues[7], (CheckBox) boundValues[9], (CheckBox) boundValues[10], (CheckBox) boundValues[1], (ImageView) boundValues[14], (FrameLayout) boundValues[15], null, null, (RelativeLayout) boundValues[0], (RelativeLayout) boundValues[13], (TextView) boundValues[16]
        );
        // Clears the tag mapBindings used to find each bound box and the root layout.
        this.preset1Check.setTag(null);
        this.preset10Check.setTag(null);
        this.preset11Check.setTag(null);
        this.preset12Check.setTag(null);
        this.preset2Check.setTag(null);
        this.preset3Check.setTag(null);
        this.preset4Check.setTag(null);
        this.preset5Check.setTag(null);
        this.preset6Check.setTag(null);
        this.preset7Check.setTag(null);
        this.preset8Check.setTag(null);
        this.preset9Check.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after every field is assigned because the first binding pass touches all twelve
        // boxes.
        this.invalidateAll();
    }

    /**
     * Replaces the flags with 0x2000; every mask in executeBindings contains that bit, so the next
     * pass rereads all twelve presets.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change until executeBindings zeroes the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Moving slot 0 to the new model keeps callbacks flowing from the model now on screen; bit 0x1
     * is in every mask, so a new model refreshes all twelve boxes.
     */
    @Override
    public void setCarModel(CarModel carModel) {
        this.updateRegistration(0, carModel);
        this.mCarModel = carModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Variable id 4 is the carModel variable, the same id setCarModel passes to
     * notifyPropertyChanged; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 4: // carModel
                setCarModel((CarModel) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Only slot 0 exists here; callbacks for any other slot are ignored with false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCarModel((CarModel) object, fieldId);
        }
        return false;
    }

    // Field ids 76..87 are the isPresetNOn properties of the car model
    private boolean onChangeCarModel(CarModel carModel, int fieldId) {
        // The bits do not follow preset order. Example: fieldId 87 sets 0x2, found only in mask
        // 0x2003, so it refreshes preset9Check, while 76 sets 0x4 and refreshes preset10Check
        // through 0x2005. Unknown ids return false and set nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swap-and-clear under the lock: a change arriving during the pass sets fresh bits and
        // triggers another rebind rather than being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean carModelIsPreset10On = false;
        boolean carModelIsPreset4On = false;
        boolean carModelIsPreset1On = false;
        boolean carModelIsPreset5On = false;
        boolean carModelIsPreset7On = false;
        boolean carModelIsPreset11On = false;
        boolean carModelIsPreset9On = false;
        // Read once so every getter in this pass asks the same model.
        CarModel carModel = mCarModel;
        boolean carModelIsPreset3On = false;
        boolean carModelIsPreset2On = false;
        boolean carModelIsPreset8On = false;
        boolean carModelIsPreset12On = false;
        boolean carModelIsPreset6On = false;

        // 0x3fff covers bits 0 through 13, every bit any mask below uses. Each inner mask is one
        // preset bit plus 0x1 and 0x2000, and a null model skips the getter so the value stays
        // false.
        if ((dirtyFlags & 0x3fffL) != 0) {
                if ((dirtyFlags & 0x2005L) != 0 && carModel != null) {
                    // read carModel.isPreset10On
                    carModelIsPreset10On = carModel.getIsPreset10On();
                }
                if ((dirtyFlags & 0x2101L) != 0 && carModel != null) {
                    // read carModel.isPreset4On
                    carModelIsPreset4On = carModel.getIsPreset4On();
                }
                if ((dirtyFlags & 0x2009L) != 0 && carModel != null) {
                    // read carModel.isPreset1On
                    carModelIsPreset1On = carModel.getIsPreset1On();
                }
                if ((dirtyFlags & 0x2011L) != 0 && carModel != null) {
                    // read carModel.isPreset5On
                    carModelIsPreset5On = carModel.getIsPreset5On();
                }
                if ((dirtyFlags & 0x2201L) != 0 && carModel != null) {
                    // read carModel.isPreset7On
                    carModelIsPreset7On = carModel.getIsPreset7On();
                }
                if ((dirtyFlags & 0x2801L) != 0 && carModel != null) {
                    // read carModel.isPreset11On
                    carModelIsPreset11On = carModel.getIsPreset11On();
                }
                if ((dirtyFlags & 0x2003L) != 0 && carModel != null) {
                    // read carModel.isPreset9On
                    carModelIsPreset9On = carModel.getIsPreset9On();
                }
                if ((dirtyFlags & 0x2021L) != 0 && carModel != null) {
                    // read carModel.isPreset3On
                    carModelIsPreset3On = carModel.getIsPreset3On();
                }
                if ((dirtyFlags & 0x2041L) != 0 && carModel != null) {
                    // read carModel.isPreset2On
                    carModelIsPreset2On = carModel.getIsPreset2On();
                }
                if ((dirtyFlags & 0x2401L) != 0 && carModel != null) {
                    // read carModel.isPreset8On
                    carModelIsPreset8On = carModel.getIsPreset8On();
                }
                if ((dirtyFlags & 0x3001L) != 0 && carModel != null) {
                    // read carModel.isPreset12On
                    carModelIsPreset12On = carModel.getIsPreset12On();
                }
                if ((dirtyFlags & 0x2081L) != 0 && carModel != null) {
                    // read carModel.isPreset6On
                    carModelIsPreset6On = carModel.getIsPreset6On();
                }
        }
        // Each setChecked uses the same mask as its read, so a box is only set from a value read
        // in this pass. Example: after fieldId 79, flags hold 0x8, only mask 0x2009 matches, and
        // only preset1Check changes.
        if ((dirtyFlags & 0x2009L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.preset1Check, carModelIsPreset1On);
        }
        if ((dirtyFlags & 0x2005L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.preset10Check, carModelIsPreset10On);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.preset11Check, carModelIsPreset11On);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.preset12Check, carModelIsPreset12On);
        }
        if ((dirtyFlags & 0x2041L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.preset2Check, carModelIsPreset2On);
        }
        if ((dirtyFlags & 0x2021L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.preset3Check, carModelIsPreset3On);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.preset4Check, carModelIsPreset4On);
        }
        if ((dirtyFlags & 0x2011L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.preset5Check, carModelIsPreset5On);
        }
        if ((dirtyFlags & 0x2081L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.preset6Check, carModelIsPreset6On);
        }
        if ((dirtyFlags & 0x2201L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.preset7Check, carModelIsPreset7On);
        }
        if ((dirtyFlags & 0x2401L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.preset8Check, carModelIsPreset8On);
        }
        if ((dirtyFlags & 0x2003L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.preset9Check, carModelIsPreset9On);
        }
    }
}
