/*
 * Keeps twelve preset CheckBoxes in step with a CarModel, one boolean getter per box.
 * setCarModel(), or setVariable() with id 4, stores the model and registers for its changes under
 * local field 0. Each property change then reaches onChangeCarModel() through onFieldChange(),
 * which ORs one bit into dirtyFlags. executeBindings() takes and clears those bits under the
 * object lock, reads only the flagged getters and calls setChecked on the matching boxes. Bit 0x1
 * (new model) and 0x2000 (invalidateAll()) appear in every mask, so either one refreshes all
 * twelve boxes.
 */
package com.quanorex.skymark.autodsp.mobile.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.modle.CarModel;

public class CarPresetBinding extends CarModelBinding {

    /**
     * No included layouts, so mapBindings builds no nested bindings for this view tree.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps view ids to slots 13 to 18 of the bindings array, after tagged slots 0 to 12. These
     * views are handed to the superclass but get no values in this class.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title, 13);
        viewsWithIds.put(R.id.img_back, 14);
        viewsWithIds.put(R.id.img_car, 15);
        viewsWithIds.put(R.id.tv_reset, 16);
        viewsWithIds.put(R.id.ll_mode78, 17);
        viewsWithIds.put(R.id.ll_mode1112, 18);
    }

    /**
     * The model last given to setCarModel(). It may be null, and then every box the pass writes
     * ends up unchecked.
     */
    private CarModel carModel;
    /**
     * -1 marks everything dirty until invalidateAll() replaces it.
     */
    private long dirtyFlags = -1;

    public CarPresetBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        // The 19 slots cover indices 0 to 18. Slots 13 to 18 are found through viewsWithIds, and
        // mapBindings fills the rest from the layout's binding tags.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 19, includes, viewsWithIds));
    }

    private CarPresetBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the number of observed local fields; only index 0, the CarModel, is used by
        // updateRegistration and onFieldChange. Each cast assumes the layout puts that view type
        // at that slot, and a mismatch throws ClassCastException here.
        super(bindingComponent, view, 1
                , (CheckBox) bindings[3], (CheckBox) bindings[2], (CheckBox) bindings[11], (CheckBox) bindings[12], (CheckBox) bindings[6], (CheckBox) bindings[5], (CheckBox) bindings[8], (CheckBox) bindings[4], (CheckBox) bindings[7], (CheckBox) bindings[9], (CheckBox) bindings[10], (CheckBox) bindings[1], (ImageView) bindings[14], (FrameLayout) bindings[15], (LinearLayout) bindings[18], (LinearLayout) bindings[17], (RelativeLayout) bindings[0], (RelativeLayout) bindings[13], (TextView) bindings[16]
        );
        // Clears the tags mapBindings used to find these views, so no binding tag is left on them.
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
        setRootTag(view);
        // invalidateAll() runs after every view field is assigned, because it marks all views dirty for the
        // next pass.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2000 (8192) alone. This full-refresh bit is part of every mask in
     * executeBindings().
     */
    public void invalidateAll() {
        // This is the same lock executeBindings() holds while it swaps the flags out. A write that
        // lands after the swap is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = 8192;
        }
        // Schedules the pass that runs executeBindings().
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after any setCarModel() call
            // or property change.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setCarModel(CarModel CarModel) {
        // Moves the listener registration at index 0 to this model, which is why onFieldChange()
        // handles only index 0.
        updateRegistration(0, CarModel);
        this.carModel = CarModel;
        synchronized (this) {
            // 0x1 is in every preset mask, so a new model, or null, refreshes all twelve boxes.
            dirtyFlags |= 0x1L;
        }
        // 4 is the same id that setVariable() accepts for carModel.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller the variable is not part of this layout.
        switch (variableId) {
            case 4: // carModel
                setCarModel((CarModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only index 0 is registered, so any other index reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeCarModel((CarModel) object, fieldId);
        }
        return false;
    }

    // Marks the bindings that depend on the changed CarModel property as dirty.
    private boolean onChangeCarModel(CarModel CarModel, int fieldId) {
        // Each known fieldId sets its preset's own bit and returns true. fieldId 0 sets 0x1, the
        // bit a new model uses, so it refreshes every box, and unknown ids return false. For
        // example, fieldId 87 (isPreset9On) sets 0x2, which preset 9's mask 0x2003 picks up.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // isPreset10On
            case 76: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            // isPreset11On
            case 77: {
                synchronized (this) {
                    dirtyFlags |= 0x800L;
                }
                return true;
            }
            // isPreset12On
            case 78: {
                synchronized (this) {
                    dirtyFlags |= 0x1000L;
                }
                return true;
            }
            // isPreset1On
            case 79: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            // isPreset2On
            case 80: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
            // isPreset3On
            case 81: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            // isPreset4On
            case 82: {
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
            // isPreset5On
            case 83: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            // isPreset6On
            case 84: {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
            // isPreset7On
            case 85: {
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            }
            // isPreset8On
            case 86: {
                synchronized (this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
            }
            // isPreset9On
            case 87: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during the pass
        // sets fresh bits for the next pass rather than being cleared unseen.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Each value stays false unless its mask is hit and carModel is non-null.
        boolean carModelIsPreset10On = false;
        boolean carModelIsPreset4On = false;
        boolean carModelIsPreset1On = false;
        boolean carModelIsPreset5On = false;
        boolean carModelIsPreset7On = false;
        boolean carModelIsPreset11On = false;
        boolean carModelIsPreset9On = false;
        CarModel carModel = this.carModel;
        boolean carModelIsPreset3On = false;
        boolean carModelIsPreset2On = false;
        boolean carModelIsPreset8On = false;
        boolean carModelIsPreset12On = false;
        boolean carModelIsPreset6On = false;


        // 0x3fff spans every bit from 0x1 to 0x2000, so this test is false only when nothing is
        // dirty.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each preset is read under the same mask that later decides whether its box is
            // written, so no box is set from an unread default. For example, 0x2005 = 0x2000 | 0x4
            // (isPreset10On) | 0x1.
            if ((dirtyFlags & 0x2005L) != 0) {

                    // read carModel.isPreset10On
                    if (carModel != null) {
                        carModelIsPreset10On = carModel.getIsPreset10On();
                    }
            }
            if ((dirtyFlags & 0x2101L) != 0) {

                    // read carModel.isPreset4On
                    if (carModel != null) {
                        carModelIsPreset4On = carModel.getIsPreset4On();
                    }
            }
            if ((dirtyFlags & 0x2009L) != 0) {

                    // read carModel.isPreset1On
                    if (carModel != null) {
                        carModelIsPreset1On = carModel.getIsPreset1On();
                    }
            }
            if ((dirtyFlags & 0x2011L) != 0) {

                    // read carModel.isPreset5On
                    if (carModel != null) {
                        carModelIsPreset5On = carModel.getIsPreset5On();
                    }
            }
            if ((dirtyFlags & 0x2201L) != 0) {

                    // read carModel.isPreset7On
                    if (carModel != null) {
                        carModelIsPreset7On = carModel.getIsPreset7On();
                    }
            }
            if ((dirtyFlags & 0x2801L) != 0) {

                    // read carModel.isPreset11On
                    if (carModel != null) {
                        carModelIsPreset11On = carModel.getIsPreset11On();
                    }
            }
            if ((dirtyFlags & 0x2003L) != 0) {

                    // read carModel.isPreset9On
                    if (carModel != null) {
                        carModelIsPreset9On = carModel.getIsPreset9On();
                    }
            }
            if ((dirtyFlags & 0x2021L) != 0) {

                    // read carModel.isPreset3On
                    if (carModel != null) {
                        carModelIsPreset3On = carModel.getIsPreset3On();
                    }
            }
            if ((dirtyFlags & 0x2041L) != 0) {

                    // read carModel.isPreset2On
                    if (carModel != null) {
                        carModelIsPreset2On = carModel.getIsPreset2On();
                    }
            }
            if ((dirtyFlags & 0x2401L) != 0) {

                    // read carModel.isPreset8On
                    if (carModel != null) {
                        carModelIsPreset8On = carModel.getIsPreset8On();
                    }
            }
            // isPreset12On's bit 0x1000, combined with 0x2000 and 0x1, gives 0x3001.
            if ((dirtyFlags & 0x3001L) != 0) {

                    // read carModel.isPreset12On
                    if (carModel != null) {
                        carModelIsPreset12On = carModel.getIsPreset12On();
                    }
            }
            if ((dirtyFlags & 0x2081L) != 0) {

                    // read carModel.isPreset6On
                    if (carModel != null) {
                        carModelIsPreset6On = carModel.getIsPreset6On();
                    }
            }
        }
        // All reads finish before any box is written. A box whose bit is clear is not touched, so
        // it keeps its current checked state.
        if ((dirtyFlags & 0x2009L) != 0) {
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.preset1Check, carModelIsPreset1On);
        }
        if ((dirtyFlags & 0x2005L) != 0) {
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.preset10Check, carModelIsPreset10On);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.preset11Check, carModelIsPreset11On);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.preset12Check, carModelIsPreset12On);
        }
        if ((dirtyFlags & 0x2041L) != 0) {
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.preset2Check, carModelIsPreset2On);
        }
        if ((dirtyFlags & 0x2021L) != 0) {
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.preset3Check, carModelIsPreset3On);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.preset4Check, carModelIsPreset4On);
        }
        if ((dirtyFlags & 0x2011L) != 0) {
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.preset5Check, carModelIsPreset5On);
        }
        if ((dirtyFlags & 0x2081L) != 0) {
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.preset6Check, carModelIsPreset6On);
        }
        if ((dirtyFlags & 0x2201L) != 0) {
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.preset7Check, carModelIsPreset7On);
        }
        if ((dirtyFlags & 0x2401L) != 0) {
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.preset8Check, carModelIsPreset8On);
        }
        if ((dirtyFlags & 0x2003L) != 0) {
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.preset9Check, carModelIsPreset9On);
        }
    }
}
