/*
 * Binds a firmware settings screen to the public view fields of FirmwareSettingsBindingBase: six
 * buttons, a back image, a toggle, three version and status texts, textView16 and mcuVersionView.
 * The layout has no data variables. The constructor hands the views to the base in its parameter
 * order, then calls invalidateAll to schedule one binding pass. That pass only clears dirtyFlags,
 * so hasPendingBindings turns false once it has run.
 */
package com.quanorex.skymark.autodsp.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.quanorex.skymark.autodsp.mobile.R;

public class FirmwareSettingsAltBinding extends FirmwareSettingsBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id's number is its index in the array mapBindings returns. Index 0 is left out of the
     * table because it holds the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.tg_status_report, 2);
        sViewsWithIds.put(R.id.tv_device_status_report, 3);
        sViewsWithIds.put(R.id.tv_firmware_version, 4);
        sViewsWithIds.put(R.id.tv_app_version, 5);
        sViewsWithIds.put(R.id.textView16, 6);
        sViewsWithIds.put(R.id.tv_mcu_version, 7);
        sViewsWithIds.put(R.id.btn_parameter_import, 8);
        sViewsWithIds.put(R.id.btn_parameter_export, 9);
        sViewsWithIds.put(R.id.btn_check_update, 10);
        sViewsWithIds.put(R.id.btn_start_update, 11);
        sViewsWithIds.put(R.id.btn_input_sight, 12);
        sViewsWithIds.put(R.id.btn_reset, 13);
    }
    // views
    private final LinearLayout rootLayout;

    public FirmwareSettingsAltBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 14 slots: the root at 0 plus ids 1 to 13 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FirmwareSettingsAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so each slot must match the base parameter order; for example,
        // checkUpdateButton takes slot 10, the btn_check_update entry. The 0 means no observable
        // fields are registered.
        super(bindingComponent,
                root,
                0
                , (Button) bindings[10]
                , (Button) bindings[12]
                , (Button) bindings[9]
                , (Button) bindings[8]
                , (Button) bindings[13]
                , (Button) bindings[11]
                , (ImageView) bindings[1]
                , (TextView) bindings[6]
                , (ToggleButton) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (View) bindings[7]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has placed it, and setRootTag then links this
        // binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass is requested only after every field is assigned.
        invalidateAll();

    }


    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value makes hasPendingBindings() true until executeBindings() runs.
            dirtyFlags = 0x1;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable slots, nothing is ever registered. No field change reaches a case, and
        // none triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // No view depends on a variable, so the pass only clears the flags, after which hasPendingBindings()
        // returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
