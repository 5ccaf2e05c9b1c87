/*
 * Binds a Delay model to a delay screen whose id table maps no cb_sub or fldelay view, so cbSub
 * and flDelay stay null. Only three views take model values: tapInput shows tap, maxTapInput shows
 * maxTap and delaySwitch shows the switch state. setDelay and onChangeDelay OR bits into
 * mDirtyFlags under the object lock and request a rebind; executeBindings later takes and clears
 * those bits and writes only the views whose masks they hit.
 */
package com.quanorex.skymark.autodsp.mobile.binding;

import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.modle.Delay;

public class DelayBindingImpl extends DelayBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 4 to 16 are views without binding expressions; slot 0 is the root NestedScrollView and
     * slots 1 to 3 are the switch and the two inputs written by executeBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.img_back, 5);
        sViewsWithIds.put(R.id.img_car, 6);
        sViewsWithIds.put(R.id.cb_behind_left, 7);
        sViewsWithIds.put(R.id.cb_front_right, 8);
        sViewsWithIds.put(R.id.cb_front_left, 9);
        sViewsWithIds.put(R.id.cb_behind_right, 10);
        sViewsWithIds.put(R.id.img_maxTap_increase, 11);
        sViewsWithIds.put(R.id.img_maxTap_reduce, 12);
        sViewsWithIds.put(R.id.img_Tap_increase, 13);
        sViewsWithIds.put(R.id.img_Tap_reduce, 14);
        sViewsWithIds.put(R.id.tv_controlType, 15);
        sViewsWithIds.put(R.id.tv_reset, 16);
    }
    // views
    private final NestedScrollView rootView;
    // variables
    private Delay delay;
    /**
     * All bits set until the constructor's invalidateAll narrows the flags to 0x10.
     */
    private long mDirtyFlags = -1L;

    public DelayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * mapBindings fills 17 slots that are handed out by index; the 1 means one observed object,
     * slot 0 for the Delay. The two nulls fill cbSub and flDelay, which the id table above does
     * not map.
     */
    private DelayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[8]
            , null
            , (com.quanorex.skymark.autodsp.mobile.customView.XEditText) bindings[2]
            , (com.quanorex.skymark.autodsp.mobile.customView.XEditText) bindings[3]
            , null
            , (android.widget.ImageView) bindings[5]
            // img_back
            , (android.widget.ImageView) bindings[6]
            // img_car
            , (android.widget.ImageView) bindings[11]
            // img_maxTap_increase
            , (android.widget.ImageView) bindings[12]
            // img_maxTap_reduce
            , (android.widget.ImageView) bindings[13]
            // img_Tap_increase
            , (android.widget.ImageView) bindings[14]
            // img_Tap_reduce
            , (android.widget.ToggleButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            // title
            , (android.widget.TextView) bindings[15]
            // tv_controlType
            , (android.widget.TextView) bindings[16]
            // tv_reset
            );
        // Only the three bound views and the root had layout tags to clear.
        this.maxTapInput.setTag(null);
        this.tapInput.setTag(null);
        this.rootView = (NestedScrollView) bindings[0];
        this.rootView.setTag(null);
        this.delaySwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x10; each mask in executeBindings contains it, so the next pass rewrites the
     * inputs and the switch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Moves the change listener in slot 0 to the new Delay before storing it, sets 0x1 so all
     * three views refresh, and reports variable 25 as changed.
     */
    @Override
    public void setDelay(Delay Delay) {
        updateRegistration(0, Delay);
        this.delay = Delay;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // property id of delay
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Only id 25 is handled; a value that is not a Delay fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 25: // delay
                setDelay((Delay) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDelay((Delay) object, fieldId);
        }
        return false;
    }
    /**
     * Maps property ids to bits: 0 (all properties) to 0x1, 26 to 0x2, 99 to 0x4 and 154 to 0x8;
     * an unknown id returns false, so no rebind follows.
     */
    private boolean onChangeDelay(Delay Delay, int fieldId) {
        if (fieldId == 0) {
            // any property
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 26) {
            // delaySwitch
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 99) {
            // maxTap
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 154) {
            // tap
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, reads only the Delay values whose bits are set,
     * and writes the matching views; a null delay shows "0" in both inputs and leaves the switch
     * off.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String maxTapJavaLangStringObj = null;
        java.lang.String tapJavaLangStringObj = null;
        boolean delaySwitch = false;
        com.quanorex.skymark.autodsp.mobile.modle.Delay delay = this.delay;

        // 0x1f covers all five bits; each inner mask is 0x11 (delay or invalidate all) plus the
        // property's own bit, for example 0x19 adds tap's 0x8.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // read delay.tap
                tapJavaLangStringObj = java.lang.String.valueOf(delay != null ? delay.getTap() : 0);
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (delay != null) {
                    // read delay.delaySwitch
                    delaySwitch = delay.isDelaySwitch();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                // read delay.maxTap
                maxTapJavaLangStringObj = java.lang.String.valueOf(delay != null ? delay.getMaxTap() : 0);
            }
        }
        // Views are written only when their mask is hit, so a maxTap change leaves text typed into
        // tapInput alone.
        if ((dirtyFlags & 0x15L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.maxTapInput, maxTapJavaLangStringObj);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tapInput, tapJavaLangStringObj);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.delaySwitch, delaySwitch);
        }
    }
    /* flag mapping
        flag 0 (0x1L): delay
        flag 1 (0x2L): delay.delaySwitch
        flag 2 (0x4L): delay.maxTap
        flag 3 (0x8L): delay.tap
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
