/*
 * Holds the views of a delay settings screen as public final fields and declares setDelay, leaving
 * view lookup and binding to subclasses. Of the two subclasses shown, DelayBindingImpl passes null
 * for cbSub and flDelay while DelayWithSubBindingImpl fills every field, so code working through
 * this type must check those two for null.
 */
package com.quanorex.skymark.autodsp.mobile.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.quanorex.skymark.autodsp.mobile.customView.XEditText;
import com.quanorex.skymark.autodsp.mobile.modle.Delay;

public abstract class DelayBinding extends android.databinding.ViewDataBinding {

    // views

    public final CheckBox cbBehindLeft;
    public final CheckBox cbBehindRight;
    public final CheckBox cbFrontLeft;
    public final CheckBox cbFrontRight;
    public final CheckBox cbSub;
    public final XEditText maxTapInput;
    public final XEditText tapInput;
    public final FrameLayout flDelay;
    public final ImageView imgBack;
    public final ImageView imgCar;
    public final ImageView imgMaxTapIncrease;
    public final ImageView imgMaxTapReduce;
    public final ImageView imgTapIncrease;
    public final ImageView imgTapReduce;
    public final ToggleButton delaySwitch;
    public final RelativeLayout titleLayout;
    public final TextView tvControlType;
    public final TextView tvReset;

    /**
     * localFieldCount goes to the base binding as the number of observed objects; both shown
     * subclasses pass 1, for the Delay. The views are stored as given with no null check, so a
     * null argument becomes a null field.
     */
    protected DelayBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, CheckBox cbBehindLeft,
                           CheckBox cbBehindRight, CheckBox cbFrontLeft, CheckBox cbFrontRight, CheckBox cbSub,
                           XEditText maxTapInput, XEditText tapInput, FrameLayout flDelay, ImageView imgBack, ImageView imgCar,
                           ImageView imgMaxTapIncrease, ImageView imgMaxTapReduce, ImageView imgTapIncrease, ImageView imgTapReduce,
                           ToggleButton delaySwitch, RelativeLayout titleLayout, TextView tvControlType, TextView tvReset
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cbBehindLeft = cbBehindLeft;
        this.cbBehindRight = cbBehindRight;
        this.cbFrontLeft = cbFrontLeft;
        this.cbFrontRight = cbFrontRight;
        this.cbSub = cbSub;
        this.maxTapInput = maxTapInput;
        this.tapInput = tapInput;
        this.flDelay = flDelay;
        this.imgBack = imgBack;
        this.imgCar = imgCar;
        this.imgMaxTapIncrease = imgMaxTapIncrease;
        this.imgMaxTapReduce = imgMaxTapReduce;
        this.imgTapIncrease = imgTapIncrease;
        this.imgTapReduce = imgTapReduce;
        this.delaySwitch = delaySwitch;
        this.titleLayout = titleLayout;
        this.tvControlType = tvControlType;
        this.tvReset = tvReset;
    }

    /**
     * Each shown subclass moves its change listener to the model in slot 0, stores it, marks it
     * dirty and requests a rebind.
     */
    public abstract void setDelay(Delay Delay);
}
