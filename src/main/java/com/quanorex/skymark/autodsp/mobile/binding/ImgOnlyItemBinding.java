/*
 * Shows an Operation's name in a list row and exposes an icon image for other code to set; the
 * model drives only the name text. setOperation() and change notices from the model set bits under
 * the lock and request a rebind. executeBindings() then takes and clears the bits and writes the
 * name, or null when no operation is set. invalidateAll() at the end of the constructor makes the
 * first pass fill the name.
 */
package com.quanorex.skymark.autodsp.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.modle.Operation;

public class ImgOnlyItemBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the icon is looked up by id, in slot 2. Slots 0 and 1 are the root and the name text.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ImageView iconImage;
    private final LinearLayout rootLayout;
    private final TextView nameText;
    /**
     * The observed model under local field id 0. It may be null.
     */
    private Operation operation;
    /**
     * Bits: 0x1 is the model, 0x2 is the name, and 0x4 is a full refresh. Every bit starts set
     * until invalidateAll() runs.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.img_icon, 2);
    }

    public ImgOnlyItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the single observed local field, matching id 0 in updateRegistration() and
        // onFieldChange().
        super(bindingComponent, root, 1);
        // There are three slots: 0 is the root, 1 is the name text and 2 is the icon.
        final Object[] boundedViews = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.iconImage = (android.widget.ImageView) boundedViews[2];
        this.rootLayout = (android.widget.LinearLayout) boundedViews[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) boundedViews[1];
        this.nameText.setTag(null);
        setRootTag(root);
        // This call comes last, once every field is assigned.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 0x4; the 0x7 mask in executeBindings() still covers it.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Any id other than the operation's returns false, so the caller knows the value was not
        // taken.
        switch(variableId) {
            // operation
            case 106 :
                setOperation((com.quanorex.skymark.autodsp.mobile.modle.Operation) variable);
                return true;
            default :
                return false;
        }
    }

    public void setOperation(com.quanorex.skymark.autodsp.mobile.modle.Operation operation) {
        // Moves the change listener to the new operation under id 0.
        updateRegistration(0, operation);
        this.operation = operation;
        synchronized(this) {
            // 0x1 lies inside the 0x7 mask, so a new operation always reloads the name.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOperation((com.quanorex.skymark.autodsp.mobile.modle.Operation) object, fieldId);
        }
        return false;
    }

    /**
     * Field 0 and field 105 both end in a name reload, since executeBindings() tests all three bits together.
     * Other ids return false.
     */
    private boolean onChangeOperation(com.quanorex.skymark.autodsp.mobile.modle.Operation operation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        // name
        else if (fieldId == 105) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed together under the lock, so bits set during this pass
        // trigger a later one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String operationName = null;
        // The field is read once, so one pass never mixes two operations.
        com.quanorex.skymark.autodsp.mobile.modle.Operation operation = this.operation;

        if ((dirtyFlags & 0x7L) != 0) {

                if (operation != null) {
                    // read operation.name
                    operationName = operation.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no operation the name text is set to null, which empties the row's label.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, operationName);
        }
    }
    public static ImgOnlyItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other root throws a
        // RuntimeException.
        if (!"layout/item_img_only_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImgOnlyItemBinding(bindingComponent, view);
    }
}
