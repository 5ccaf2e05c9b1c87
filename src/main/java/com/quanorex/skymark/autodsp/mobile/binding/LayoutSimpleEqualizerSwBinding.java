package com.quanorex.skymark.autodsp.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * The binding type of the layout_simple_equalizer_sw include (sw600dp), as SimpleEqualizerSwBinding
 * holds it. SimpleEqualizerBinding2 implements it.
 */
public abstract class LayoutSimpleEqualizerSwBinding extends ViewDataBinding {

    protected LayoutSimpleEqualizerSwBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
