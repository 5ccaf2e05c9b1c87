/*
 * Binds a rear crossover screen's layout to one FrequencyDoor. The constructor fills nine view
 * slots and requests a first pass. After that, setDoor or a change reported by the door sets bits
 * in dirtyFlags, and executeBindings copies the door's crossover value into crossoverInput and a
 * rear-left or rear-right label into typeText. Bit 1 means the door was set or wholly changed, bit
 * 2 that its property 9 changed, and bit 4 a full rebind. Every read and write of the flags
 * happens under the instance lock, because setters, change callbacks and the rebind pass all share
 * them.
 */
package com.quanorex.skymark.autodsp.mobile.binding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.customView.XEditText;
import com.quanorex.skymark.autodsp.mobile.modle.FrequencyDoor;

public class FreqDiviRearBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views the layout does not tag to their slots in the bindings array. Slots 0
     * to 2 are filled from binding tags, which the constructor then clears with setTag(null).
     */
    private static final SparseIntArray sViewsWithIds;
    public final XEditText crossoverInput;
    public final ImageView imgBack;
    public final ImageView imgIncrease;
    public final ImageView imgReduce;
    public final TextView label;
    public final RelativeLayout titleBar;
    private final TextView typeText;
    private FrequencyDoor door;
    /**
     * Starts with every bit set. The constructor's invalidateAll() then narrows it to 4 before the
     * first pass.
     */
    private long dirtyFlags = -1;
    public final LinearLayout rootLayout;
    public final RecyclerView rvSlopes;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.textView14, 5);
        sViewsWithIds.put(R.id.img_increase, 6);
        sViewsWithIds.put(R.id.img_reduce, 7);
        sViewsWithIds.put(R.id.rv_slopes, 8);
    }

    public FreqDiviRearBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 matches the single local field id, 0, handled in onFieldChange(int, Object, int).
        super(bindingComponent, root, 1);
        // 9 is the size of the slot array: three tagged views plus the six ids in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.crossoverInput = (XEditText) bindings[2];
        this.crossoverInput.setTag(null);
        this.imgBack = (ImageView) bindings[4];
        this.imgIncrease = (ImageView) bindings[6];
        this.imgReduce = (ImageView) bindings[7];
        this.typeText = (TextView) bindings[1];
        this.typeText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvSlopes = (RecyclerView) bindings[8];
        this.label = (TextView) bindings[5];
        this.titleBar = (RelativeLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This is plain assignment, not OR, so earlier pending bits are replaced by bit 4.
            // Every update mask in executeBindings() includes bit 4.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is pending. executeBindings() resets the flags to zero.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public void setDoor(FrequencyDoor Door) {
        // Registers the door under local field id 0, so its later property changes arrive in
        // onFieldChange with that id. Passing a different door moves the listener off the old one.
        updateRegistration(0, Door);
        this.door = Door;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Reports the change under the same variable id that setVariable dispatches on.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 45: // freqDoor
                setDoor((FrequencyDoor) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int localFieldId2) {
        switch (localFieldId) {
            case 0:
                return onChangeDoor((FrequencyDoor) obj, localFieldId2);
            default:
                return false;
        }
    }

    /**
     * Property id 0 marks the whole door changed, so both views are refreshed. Property 9 sets bit
     * 2, which refreshes only the crossover text, because 2 & 7 is nonzero but 2 & 5 is zero.
     */
    private boolean onChangeDoor(FrequencyDoor Door, int localFieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 9:
                synchronized (this) {
                    this.dirtyFlags |= 2;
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
            // Takes and clears the flags in one locked step, so a change reported during this pass
            // sets fresh bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String typeTextDoorTypeGetResourcesGetString = null;
        FrequencyDoor door = this.door;
        int crossover1 = 0;
        // With a null door, crossover1 stays 0 and the input shows "0". A door whose
        // getCrossover1() returns 80 shows "80".
        if ((dirtyFlags & 7) != 0 && door != null) {
            crossover1 = door.getCrossover1();
        }
        String crossoverInputJavaLangStringValueOfCrossover1 = null;
        if ((7 & dirtyFlags) != 0) {
            crossoverInputJavaLangStringValueOfCrossover1 = String.valueOf(crossover1);
        }
        boolean doorDoorType3 = false;
        if ((dirtyFlags & 5) != 0) {
            int doorTypeInt3 = 0;
            if (door != null) {
                doorTypeInt3 = door.getDoorType();
            }
            // Only door type 4 (the DSP's rear right) selects the rear-right string. Any other
            // type, including 0 from a null door, selects rear-left.
            doorDoorType3 = doorTypeInt3 == 4;
            if ((5 & dirtyFlags) != 0) {
                if (doorDoorType3) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if (doorDoorType3) {
                typeTextDoorTypeGetResourcesGetString = this.typeText.getResources().getString(R.string.freqdivi_rearright);
            } else {
                typeTextDoorTypeGetResourcesGetString = this.typeText.getResources().getString(R.string.freqdivi_rearleft);
            }
        }
        if ((7 & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.crossoverInput, crossoverInputJavaLangStringValueOfCrossover1);
        }
        if ((dirtyFlags & 5) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, typeTextDoorTypeGetResourcesGetString);
        }
    }

    public static FreqDiviRearBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other tag, or no tag, throws.
        if ("layout/activity_freq_divi_rear_0".equals(view.getTag())) {
            return new FreqDiviRearBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
