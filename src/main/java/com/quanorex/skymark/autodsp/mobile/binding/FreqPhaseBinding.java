/*
 * Binds the phase screen's layout. The constructor fills three view slots, the root from its
 * binding tag and the other two by id, then requests a first pass through invalidateAll.
 * dirtyFlags is shared under the instance lock by invalidateAll, onChangeVolume and
 * executeBindings. bind accepts only a root tagged for this layout.
 */
package com.quanorex.skymark.autodsp.mobile.binding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.modle.FreqVolume;

/**
 * Binds only the root. executeBindings() writes to no view, and imgBack and rvPhase are only looked up by id.
 * Bit 1 marks a FreqVolume change under field id 0, and bit 2 the full rebind.
 */
public class FreqPhaseBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts NO_ID_PLACEHOLDER = null;
    private static final SparseIntArray sparseIds = new SparseIntArray();
    public final ImageView imgBack;
    public final RecyclerView rvPhase;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        sparseIds.put(R.id.img_back, 1);
        sparseIds.put(R.id.rv_phase, 2);
    }

    public FreqPhaseBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 1 reserves local field id 0, the only id onFieldChange(int, Object, int) handles.
        super(bindingComponent, root, 1);
        // 3 slots: the root at 0 and the two ids in sparseIds at 1 and 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, NO_ID_PLACEHOLDER, sparseIds);
        this.imgBack = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvPhase = (RecyclerView) bindings[2];
        setRootTag(root);
        // Sets the full-rebind bit so that hasPendingBindings() is true until the first pass
        // clears it.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with bit 2. The next executeBindings() pass resets the
            // flags to zero.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int localFieldId2) {
        // A true result tells the base class to request a rebind. Unknown field ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeVolume((FreqVolume) obj, localFieldId2);
            default:
                return false;
        }
    }

    /**
     * Only property id 0 sets a bit. Any other property returns false, so no rebind is requested.
     */
    private boolean onChangeVolume(FreqVolume FreqVolume, int localFieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // No view takes a value here. A pass only clears the pending bits, after which hasPendingBindings() reports
        // false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public static FreqPhaseBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, or no tag, throws instead of binding.
        if ("layout/activity_freq_phase_0".equals(view.getTag())) {
            return new FreqPhaseBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
