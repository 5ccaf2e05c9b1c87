/*
 * Writes a localized door name into one label, chosen from the door type of an observable
 * FrequencyDoor model; the other views in the layout are only found by id and exposed as fields.
 * setFrequencyDoor and whole-object change notices set bit 0x1, invalidateAll sets 0x2, and
 * executeBindings handles either by recomputing the label. The static bindView builds the binding
 * only for a root that carries the expected layout tag.
 */
package com.quanorex.skymark.autodsp.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.customView.XEditText;
import com.quanorex.skymark.autodsp.mobile.modle.FrequencyDoor;

public class FreqDoorBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to slot table for slots 2 to 10; slots 0 (root layout) and 1 (label) come from
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.rb_low_slope, 4);
        sViewsWithIds.put(R.id.rb_high_slope, 5);
        sViewsWithIds.put(R.id.textView14, 6);
        sViewsWithIds.put(R.id.img_low_increase, 7);
        sViewsWithIds.put(R.id.edt_crossover, 8);
        sViewsWithIds.put(R.id.img_low_reduce, 9);
        sViewsWithIds.put(R.id.rv_slopes, 10);
    }

    public final XEditText crossoverEdit;

    public final ImageView backImage;

    public final ImageView lowIncrease;

    public final ImageView lowReduce;
    /**
     * The only view executeBindings writes; it is private, so outside code reaches it only through
     * the root view.
     */
    private final TextView label;

    public final RadioButton highSlopeRadio;

    public final RadioButton lowSlopeRadio;

    public final LinearLayout rootLayout;

    public final RecyclerView slopesList;

    public final TextView crossoverLabel;

    public final RelativeLayout titleLayout;

    // variables

    private FrequencyDoor mDoor;

    /**
     * Bits: 0x1 door replaced or wholly changed, 0x2 full refresh; -1 only until invalidateAll in
     * the constructor.
     */
    private long mDirtyFlags = -1L;

    public FreqDoorBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, 0, which setFrequencyDoor registers.
        super(bindingComponent, root, 1);
        // 11 slots, 0 to 10; rv_slopes at 10 is the highest.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.crossoverEdit = (XEditText) bindings[8];
        this.backImage = (ImageView) bindings[3];
        this.lowIncrease = (ImageView) bindings[7];
        this.lowReduce = (ImageView) bindings[9];
        this.label = (TextView) bindings[1];
        // Clears the binding tag used to find the label during mapping.
        this.label.setTag(null);
        this.highSlopeRadio = (RadioButton) bindings[5];
        this.lowSlopeRadio = (RadioButton) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.slopesList = (RecyclerView) bindings[10];
        this.crossoverLabel = (TextView) bindings[6];
        this.titleLayout = (RelativeLayout) bindings[2];
        setRootTag(root);
        // Replaces -1 with 0x2 and schedules the first pass, so the label is set at once.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone passes the 0x3 check, so it redraws the label.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setFrequencyDoor(FrequencyDoor Door) {
        // Points observable slot 0 at the new door so its change notices reach onFieldChange; null
        // drops the registration.
        updateRegistration(0, Door);
        this.mDoor = Door;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 45 is the id setVariable accepts for this variable.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 45 is handled; a non-null value of another type fails the cast with
        // ClassCastException.
        switch (variableId) {
            case 45: // freqDoor
                setFrequencyDoor((FrequencyDoor) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFrequencyDoor((FrequencyDoor) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFrequencyDoor(FrequencyDoor Door, int fieldId) {
        // Only id 0, the notice for the whole object, marks the binding dirty; a notice for any
        // single property id returns false and leaves the label unchanged.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step keeps changes that arrive during the pass
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean doorIsLeft = false;
        int doorDoorType = 0;
        FrequencyDoor door = mDoor;
        String doorLabelJavaLangString;

        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                // A null door reads as type 0.
                doorDoorType = door != null ? door.getDoorType() : 0;
            }

            // door type 1 selects the front-left label
            doorIsLeft = doorDoorType == 1;
            if ((dirtyFlags & 0x3L) != 0) {

                if (doorIsLeft) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // The string is resolved through the label's own resources, so it follows that view's
            // configuration. The rear doors (3 rear left, 4 rear right) open this editor too.
            doorLabelJavaLangString = doorIsLeft ? label.getResources().getString(R.string.freqdivi_fronleft)
                    : label.getResources().getString(doorDoorType == 3 ? R.string.freqdivi_rearleft
                    : doorDoorType == 4 ? R.string.freqdivi_rearright : R.string.freqdivi_fronright);

            // Worked cases: type 1 gives front-left, 3 rear-left and 4 rear-right, while 2, 0 or a
            // null door all give front-right.
            if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.label, doorLabelJavaLangString);
            }
        }
    }

    /**
     * Set View with layout_activity_freq_divi_front_left to binding
     **/
    public static FreqDoorBinding bindView(View root, DataBindingComponent bindingComponent) {
        // equals is called on the constant, so a null tag also reaches the exception instead of
        // throwing a NullPointerException.
        if ("layout/activity_freq_divi_front_left_0".equals(root.getTag())) {
            return new FreqDoorBinding(bindingComponent, root);
        }
        throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
    }

}
