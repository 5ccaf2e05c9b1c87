/*
 * Binds a firmware settings layout like the one in FirmwareSettingsAltBinding, but this layout has
 * no textView16 view and no data variables. The constructor passes the 13 mapped slots to
 * FirmwareSettingsBindingBase in its parameter order and calls invalidateAll to schedule a pass.
 * executeBindings then only resets dirtyFlags to zero.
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

public class FirmwareSettingsBinding extends FirmwareSettingsBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers differ from FirmwareSettingsAltBinding: btn_input_sight is slot 7 here and
     * 12 there. Each class therefore keeps its own argument list.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.tg_status_report, 2);
        sViewsWithIds.put(R.id.tv_device_status_report, 3);
        sViewsWithIds.put(R.id.tv_firmware_version, 4);
        sViewsWithIds.put(R.id.tv_app_version, 5);
        sViewsWithIds.put(R.id.tv_mcu_version, 6);
        sViewsWithIds.put(R.id.btn_input_sight, 7);
        sViewsWithIds.put(R.id.btn_parameter_export, 8);
        sViewsWithIds.put(R.id.btn_parameter_import, 9);
        sViewsWithIds.put(R.id.btn_check_update, 10);
        sViewsWithIds.put(R.id.btn_start_update, 11);
        sViewsWithIds.put(R.id.btn_reset, 12);
    }
    // views
    private final LinearLayout rootLayout;

    public FirmwareSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 13 slots, the root at 0 plus ids 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FirmwareSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must follow the base parameters. textView16 receives null because this layout
        // gives it no slot, so that base field is null on bindings of this class.
        super(bindingComponent,
                root,
                0
                , (Button) bindings[10]
                , (Button) bindings[7]
                , (Button) bindings[8]
                , (Button) bindings[9]
                , (Button) bindings[12]
                , (Button) bindings[11]
                , (ImageView) bindings[1]
                , (TextView) null
                , (ToggleButton) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (View) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag once it is mapped, before setRootTag links this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so hasPendingBindings stays true until the first
        // pass clears the flags.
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
        // No observable slots exist, so every field change is reported as irrelevant and no rebind
        // follows.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // Nothing here depends on a variable, so the pass only clears the flags, after which hasPendingBindings()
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
