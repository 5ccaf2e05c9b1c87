package com.quanorex.skymark.autodsp.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanorex.skymark.autodsp.mobile.modle.SimpleMode;

/**
 * Base of the two activity_simplemode bindings (SimpleEqualizerBinding, SimpleEqualizerSwBinding).
 * The constructor takes the layout's views in id order; the twelve sound-effect checkboxes
 * (cb_ballad, classic, close, custom, dance, electronic, enhance_bass, enhance_high, jazz,
 * popular, rock, vocal), which the subclasses bind, are kept as fields.
 */
public abstract class EqualizerBindingBase extends ViewDataBinding {
    public final CheckBox checkBox1;
    public final CheckBox checkBox2;
    public final CheckBox checkBox3;
    public final CheckBox checkBox4;
    public final CheckBox checkBox5;
    public final CheckBox checkBox6;
    public final CheckBox checkBox7;
    public final CheckBox checkBox8;
    public final CheckBox checkBox9;
    public final CheckBox checkBox10;
    public final CheckBox checkBox11;
    public final CheckBox checkBox12;

    protected EqualizerBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , CheckBox checkBox1, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4
            , CheckBox checkBox5, CheckBox checkBox6, CheckBox checkBox7, CheckBox checkBox8
            , CheckBox checkBox9, CheckBox checkBox10, CheckBox checkBox11, CheckBox checkBox12
            , View divider1, FrameLayout flEq8, ImageView imgBack, TextView soundEffect
            , RelativeLayout title, TextView tvReset) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.checkBox4 = checkBox4;
        this.checkBox5 = checkBox5;
        this.checkBox6 = checkBox6;
        this.checkBox7 = checkBox7;
        this.checkBox8 = checkBox8;
        this.checkBox9 = checkBox9;
        this.checkBox10 = checkBox10;
        this.checkBox11 = checkBox11;
        this.checkBox12 = checkBox12;
    }

    /**
     * Observes the simple mode (variable id 138) and checks its sound effect.
     */
    public abstract void setSimpleMode(SimpleMode simpleMode);
}
