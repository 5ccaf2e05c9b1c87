/*
 * Declares the views of a sound-settings screen, among them a BezierCurve, eighteen Buttons, nine
 * SeekArcs, five GravityCenterRadioButtons, a RadioGroup and ten TextViews, plus the abstract
 * setSoundDB that a subclass implements to take a SoundDB model. The class holds no model and no
 * dirty state. Its constructor passes the root and localFieldCount to ViewDataBinding and stores
 * each view argument in the field of the same name. Other code reaches the views through these
 * public final fields, so which on-screen view a field holds is decided only by the argument list
 * a subclass passes.
 */
package com.quanorex.skymark.autodsp.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.quanorex.skymark.autodsp.mobile.customView.BezierCurve;
import com.quanorex.skymark.autodsp.mobile.customView.GravityCenterRadioButton;
import com.quanorex.skymark.autodsp.mobile.customView.SeekArc;
import com.quanorex.skymark.autodsp.mobile.modle.SoundDB;

public abstract class SoundSettingsBinding extends ViewDataBinding {
    public final BezierCurve bezierCurve;
    /**
     * The buttons, like textView1 to textView10, are declared in string order (1, then 10 and up,
     * then 2 to 9), which is not the order in which the constructor takes them.
     */
    public final Button soundButton1;
    public final Button soundButton10;
    public final Button soundButton11;
    public final Button soundButton12;
    public final Button soundButton13;
    public final Button soundButton14;
    public final Button soundButton15;
    public final Button soundButton16;
    public final Button soundButton17;
    public final Button soundButton18;
    public final Button soundButton2;
    public final Button soundButton3;
    public final Button soundButton4;
    public final Button soundButton5;
    public final Button soundButton6;
    public final Button soundButton7;
    public final Button soundButton8;
    public final Button soundButton9;
    public final ImageView logoImage;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    public final LinearLayout linearLayout4;
    public final LinearLayout linearLayout5;
    /**
     * The radio buttons and radioGroup are separate fields; nothing in this class links a button
     * to the group, so any grouping comes from the layout itself.
     */
    public final GravityCenterRadioButton radioButton1;
    public final GravityCenterRadioButton radioButton2;
    public final GravityCenterRadioButton radioButton3;
    public final GravityCenterRadioButton radioButton4;
    public final GravityCenterRadioButton radioButton5;
    public final RelativeLayout relativeLayout1;
    public final RadioGroup radioGroup;
    public final RelativeLayout relativeLayout2;
    /**
     * seekArc1 to seekArc9 keep numeric order both here and in the parameter list.
     */
    public final SeekArc seekArc1;
    public final SeekArc seekArc2;
    public final SeekArc seekArc3;
    public final SeekArc seekArc4;
    public final SeekArc seekArc5;
    public final SeekArc seekArc6;
    public final SeekArc seekArc7;
    public final SeekArc seekArc8;
    public final SeekArc seekArc9;
    public final ToggleButton toggleButton;
    public final TextView textView1;
    public final TextView textView10;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;

    /**
     * Arguments are matched by position only. A subclass must pass views in exactly this parameter
     * order. The sound buttons (1 to 18) and text views (1 to 10) are in numeric order, which is
     * the subclasses' id order.
     * toggleButton comes before relativeLayout2 here, although it comes after it among the fields.
     * Neighbouring views of the same type, such as the eighteen Buttons, nine SeekArcs or ten
     * TextViews, can be swapped without any compile error, and the screen would then show values
     * in the wrong places.
     */
    protected SoundSettingsBinding(DataBindingComponent dataBindingComponent, View root, int localFieldCount
            , BezierCurve bezierCurve, Button soundButton1, Button soundButton2
            , Button soundButton3, Button soundButton4, Button soundButton5
            , Button soundButton6, Button soundButton7, Button soundButton8
            , Button soundButton9, Button soundButton10, Button soundButton11
            , Button soundButton12, Button soundButton13, Button soundButton14
            , Button soundButton15, Button soundButton16, Button soundButton17
            , Button soundButton18, ImageView logoImage, LinearLayout linearLayout1
            , LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4
            , LinearLayout linearLayout5, GravityCenterRadioButton radioButton1
            , GravityCenterRadioButton radioButton2, GravityCenterRadioButton radioButton3
            , GravityCenterRadioButton radioButton4, GravityCenterRadioButton radioButton5
            , RelativeLayout relativeLayout1, RadioGroup radioGroup
            , SeekArc seekArc1, SeekArc seekArc2, SeekArc seekArc3
            , SeekArc seekArc4, SeekArc seekArc5, SeekArc seekArc6
            , SeekArc seekArc7, SeekArc seekArc8, SeekArc seekArc9
            , ToggleButton toggleButton, RelativeLayout relativeLayout2, TextView textView1, TextView textView2
            , TextView textView3, TextView textView4, TextView textView5
            , TextView textView6, TextView textView7, TextView textView8
            , TextView textView9, TextView textView10) {
        // localFieldCount sets how many observed objects a subclass may register with
        // updateRegistration, using slot ids 0 up to count minus 1.
        super(dataBindingComponent, root, localFieldCount);
        // Assignments go by name, so their order here does not matter, for example soundButton10
        // coming right after soundButton1; only the parameter order decides which view each field
        // gets.
        this.bezierCurve = bezierCurve;
        this.soundButton1 = soundButton1;
        this.soundButton10 = soundButton10;
        this.soundButton11 = soundButton11;
        this.soundButton12 = soundButton12;
        this.soundButton13 = soundButton13;
        this.soundButton14 = soundButton14;
        this.soundButton15 = soundButton15;
        this.soundButton16 = soundButton16;
        this.soundButton17 = soundButton17;
        this.soundButton18 = soundButton18;
        this.soundButton2 = soundButton2;
        this.soundButton3 = soundButton3;
        this.soundButton4 = soundButton4;
        this.soundButton5 = soundButton5;
        this.soundButton6 = soundButton6;
        this.soundButton7 = soundButton7;
        this.soundButton8 = soundButton8;
        this.soundButton9 = soundButton9;
        this.logoImage = logoImage;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioButton5 = radioButton5;
        this.relativeLayout1 = relativeLayout1;
        this.radioGroup = radioGroup;
        // relativeLayout2 is set here, away from its parameter position after toggleButton; either
        // place works, because each final field must be assigned exactly once in this constructor
        // or the class will not compile.
        this.relativeLayout2 = relativeLayout2;
        this.seekArc1 = seekArc1;
        this.seekArc2 = seekArc2;
        this.seekArc3 = seekArc3;
        this.seekArc4 = seekArc4;
        this.seekArc5 = seekArc5;
        this.seekArc6 = seekArc6;
        this.seekArc7 = seekArc7;
        this.seekArc8 = seekArc8;
        this.seekArc9 = seekArc9;
        this.toggleButton = toggleButton;
        this.textView1 = textView1;
        this.textView10 = textView10;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
    }

    /**
     * This is the only abstract member, so every concrete subclass must implement it; how SoundDB
     * values reach the views is for that subclass to define.
     */
    public abstract void setSoundDB(SoundDB soundDB);
}
