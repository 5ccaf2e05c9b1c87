/*
 * Binds the frequency-volume screen's layout, holding its back image, recycler view and root
 * LinearLayout, all found through the id table. The layout declares no variables, so setVariable
 * refuses every id. The only change tracking is local field 0, a FreqVolume, whose field 0 sets
 * bit 1 of dirtyFlags. The constructor maps the views and marks everything dirty, and
 * executeBindings then only clears the flags, since no view takes a bound value. Instances come
 * from bind, which accepts only a view tagged for this layout.
 */
package com.quanorex.skymark.autodsp.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.modle.FreqVolume;

public class FreqVolumeBinding extends ViewDataBinding {
    /**
     * Gives each id its slot in the array mapBindings returns; slot 0 holds the root LinearLayout,
     * so the ids take 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds;
    private static final ViewDataBinding.IncludedLayouts includes = null;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    /**
     * Starts as -1 (every bit set), so a rebind already shows as pending; every later write
     * happens under this object's lock.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.rv_volume, 2);
    }

    public FreqVolumeBinding(DataBindingComponent dataBindingComponent, View root) {
        super(dataBindingComponent, root, 1);
        Object[] bindings = mapBindings(dataBindingComponent, root, 3, includes, sViewsWithIds);
        this.imageView = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // No field change sets bit 2, so it marks a full invalidate apart from the FreqVolume
            // bit 1.
            this.dirtyFlags = 2;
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
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVolume((FreqVolume) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVolume(FreqVolume Volume, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Returning true tells ViewDataBinding that the change matters, so it
                    // schedules a rebind.
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public static FreqVolumeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag throws, so a view from another layout is never cast to these view types.
        if ("layout/activity_freq_volume_0".equals(view.getTag())) {
            return new FreqVolumeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
