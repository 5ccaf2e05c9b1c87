/*
 * Declares the views a high/low-pass filter screen exposes and its one model setter,
 * setHighLowPass; HighLowPassBindingImpl supplies the views and does the binding. The constructor
 * only hands the root and localFieldCount to ViewDataBinding and stores each view it is given.
 * Which layout view lands in which field depends entirely on the argument order the subclass uses.
 */
package com.quanorex.skymark.autodsp.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.quanorex.skymark.autodsp.mobile.customView.XEditText;
import com.quanorex.skymark.autodsp.mobile.modle.HighLowPass;

public abstract class HighLowPassBinding extends ViewDataBinding {
    /**
     * HighLowPassBindingImpl fills this from the view with id edt_freq, and valueText from the one
     * with edt_shift_value.
     */
    public final TextView titleText;
    /**
     * These four are the fields executeBindings writes, as String.valueOf text: editText1 the
     * high-pass frequency, editText2 the low-pass frequency, editText3 the high-pass Q value and
     * editText4 the low-pass Q value.
     */
    public final XEditText editText1;
    public final XEditText editText2;
    public final XEditText editText3;
    public final XEditText editText4;
    public final TextView valueText;
    /**
     * imageView1 is img_back. imageView2 to imageView5 are img_high_freq_increase,
     * img_high_freq_reduce, img_high_q_increase and img_high_q_reduce, and imageView6 to
     * imageView9 are the matching img_low_ views in the same order.
     */
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView5;
    public final ImageView imageView6;
    public final ImageView imageView7;
    public final ImageView imageView8;
    public final ImageView imageView9;
    public final RelativeLayout relativeLayout1;
    public final RelativeLayout relativeLayout2;
    public final RelativeLayout relativeLayout3;
    /**
     * toggleButton1 is checked from isHighPassOn and toggleButton2 from isLowPassOn.
     */
    public final ToggleButton toggleButton1;
    public final ToggleButton toggleButton2;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;

    /**
     * Every argument is stored as passed; views of one type, such as the nine ImageViews, can be
     * swapped in the argument list without a compile error.
     */
    protected HighLowPassBinding(DataBindingComponent dataBindingComponent, View root, int localFieldCount
            , TextView titleText, XEditText editText1, XEditText editText2
            , XEditText editText3, XEditText editText4, TextView valueText
            , ImageView imageView1, ImageView imageView2, ImageView imageView3
            , ImageView imageView4, ImageView imageView5, ImageView imageView6
            , ImageView imageView7, ImageView imageView8, ImageView imageView9
            , RelativeLayout relativeLayout1, RelativeLayout relativeLayout2
            , RelativeLayout relativeLayout3, ToggleButton toggleButton1
            , ToggleButton toggleButton2, TextView textView1, TextView textView2
            , TextView textView3, TextView textView4) {
        super(dataBindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.valueText = valueText;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.toggleButton1 = toggleButton1;
        this.toggleButton2 = toggleButton2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    /**
     * The implementation registers the model as local field 0, so its later property changes reach
     * onFieldChange, and then requests a rebind.
     */
    public abstract void setHighLowPass(HighLowPass highLowPass);
}
