/*
 * Binds an Operation's name into an item layout's text view through Android data binding. Change
 * callbacks for the observed Operation become bits in dirtyFlags, and requestRebind schedules a
 * pass. executeBindings then takes and clears those bits and pushes the name into nameText. The
 * image view is only looked up and exposed; the bindings never write to it.
 */
package com.quanorex.skymark.autodsp.mobile.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.modle.Operation;
import com.zhy.autolayout.AutoLinearLayout;

public class OperationItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the one view found by its resource id rather than by a binding tag; mapBindings places
     * img_icon in slot 2 of the array.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView imgIcon;
    private final AutoLinearLayout rootLayout;
    private final TextView nameText;
    private Operation operation;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 2);
    }

    /**
     * Bits: 0x1 is the Operation as a whole, 0x2 its name, 0x4 a full refresh; the constructor's
     * invalidateAll replaces the initial all-ones value.
     */
    private long dirtyFlags = -1L;

    public OperationItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-object slot, which is the localFieldId 0 handled in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Slot 0 is the root, slot 1 the name text found through its binding tag, and slot 2 the
        // icon found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imgIcon = (android.widget.ImageView) bindings[2];
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Views found by tag have their tags cleared once mapped; the icon was found by id, so its
        // tag is left alone.
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 0x4 alone is enough because the masks in
            // executeBindings include it.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOperation((Operation) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOperation(Operation operation, int fieldId) {
        // Field id 0 dirties the whole object and 105 only the name; any other id sets no bit and
        // returns false.
        switch (fieldId) {
            case 0: { // whole object
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 105: { // name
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
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change during this pass sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String name = null;
        com.quanorex.skymark.autodsp.mobile.modle.Operation operation = this.operation;

        if ((dirtyFlags & 0x7L) != 0) {


            // With no Operation, name stays null and that null is what the text view receives.
            if (operation != null) {
                // read operation.name
                name = operation.getName();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
        }
    }

    public static OperationItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag or another layout's tag fails equals and throws, so only roots carrying this
        // layout's tag are bound.
        if (!"layout/item_operation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OperationItemBinding(bindingComponent, view);
    }
}
