/*
 * Gives the CS-Auto binding an abstract type that holds the value entries and toggles it updates,
 * plus the setCsAuto entry point. The constructor forwards root and localFieldCount to
 * ViewDataBinding and stores views under names taken from the CSAuto settings rather than from the
 * view ids. The increase and reduce images, back image, text labels, front2rear, tvCenter2rear and
 * rlLowPass are accepted but not stored.
 */
package com.quanorex.skymark.autodsp.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.quanorex.skymark.autodsp.mobile.customView.XEditText;
import com.quanorex.skymark.autodsp.mobile.modle.CSAuto;

/**
 * Base of the activity_csauto binding (CsAutoBinding). The constructor takes the layout's views in
 * id order; the twelve value fields and twelve switches that the subclass binds are kept as
 * fields. front2rear and tv_center2rear exist only in the wider layout and may be null.
 */
public abstract class ActivityCsautoBinding extends ViewDataBinding {
    /**
     * Fields are named after the setting they show, and parameters after the view id; the
     * constructor is the only place that links the two.
     */
    public final XEditText mixingCenter2RearEdit;
    /**
     * This field and the front and rear speaker-size fields are typed EditText rather than
     * XEditText, so only EditText members are reachable through these three.
     */
    public final EditText focusCenterBypassGainEdit;
    public final XEditText focusFrontBypassGainEdit;
    public final XEditText focusRearBypassGainEdit;
    public final XEditText truBassFrontControlEdit;
    public final XEditText mixingFront2RearEdit;
    public final EditText truBassFrontSpeakerSizeEdit;
    public final XEditText inputGainEdit;
    public final XEditText truBassRearControlEdit;
    public final EditText truBassRearSpeakerSizeEdit;
    public final XEditText truBassSubWooferControlEdit;
    public final XEditText truBassSubWooferSpeakerSizeEdit;
    public final ToggleButton cinemaModeToggle;
    public final ToggleButton bypassToggle;
    public final ToggleButton focusCenterSwToggle;
    public final ToggleButton focusFrontSwToggle;
    public final ToggleButton focusRearSwToggle;
    public final ToggleButton truBassFrontOnToggle;
    public final ToggleButton mixingFullBandwidthCenterToggle;
    public final ToggleButton monoModeToggle;
    public final ToggleButton musicModeToggle;
    public final ToggleButton mixingPhantomToggle;
    public final ToggleButton truBassRearOnToggle;
    public final ToggleButton truBassSubWooferOnToggle;

    /**
     * Parameters are positional, so swapping two views of the same type in a call still compiles
     * but stores each view in the other's field.
     */
    protected ActivityCsautoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , XEditText edtCenter2, EditText edtFocusCenter, XEditText edtFocusFront
            , XEditText edtFocusRear, XEditText edtFront, XEditText edtFront2, EditText edtFrontHZ
            , XEditText edtInputGain, XEditText edtRear, EditText edtRearHZ, XEditText edtSUB
            , XEditText edtSUBHZ, TextView front2rear, ImageView imgBack
            , ImageView imgCenter2Increase, ImageView imgCenter2Reduce
            , ImageView imgFocusCenterIncrease, ImageView imgFocusCenterReduce
            , ImageView imgFocusFrontIncrease, ImageView imgFocusFrontReduce
            , ImageView imgFocusRearIncrease, ImageView imgFocusRearReduce
            , ImageView imgFront2Increase, ImageView imgFront2Reduce
            , ImageView imgFrontHZIncrease, ImageView imgFrontHZReduce
            , ImageView imgFrontIncrease, ImageView imgFrontReduce
            , ImageView imgInputGainIncrease, ImageView imgInputGainReduce
            , ImageView imgRearHZIncrease, ImageView imgRearHZReduce
            , ImageView imgRearIncrease, ImageView imgRearReduce
            , ImageView imgSUBHZIncrease, ImageView imgSUBHZReduce
            , ImageView imgSUBIncrease, ImageView imgSUBReduce
            , RelativeLayout rlLowPass, TextView textView, TextView textView10, TextView textView2
            , TextView textView3, TextView textView4, TextView textView5, TextView textView6
            , TextView textView7, TextView textView9
            , ToggleButton tglCinema, ToggleButton tglCsSwitcher, ToggleButton tglFocusCenter
            , ToggleButton tglFocusFront, ToggleButton tglFocusRear, ToggleButton tglFront
            , ToggleButton tglFullBandWidthCenter, ToggleButton tglMono, ToggleButton tglMusic
            , ToggleButton tglPhantom, ToggleButton tglRear, ToggleButton tglSUB
            , TextView tvCenter2rear, TextView tvCenterFocus, TextView tvFront, TextView tvRear2
            , TextView tvReset) {
        // super must run first; localFieldCount sizes ViewDataBinding's observer slots.
        super(bindingComponent, root, localFieldCount);
        // Worked mapping: edtCenter2 becomes the center-to-rear mixing entry and edtFront2 the
        // front-to-rear one. The edt...HZ parameters feed the speaker-size fields, and edtFront,
        // edtRear and edtSUB feed the TruBass control fields.
        this.mixingCenter2RearEdit = edtCenter2;
        this.focusCenterBypassGainEdit = edtFocusCenter;
        this.focusFrontBypassGainEdit = edtFocusFront;
        this.focusRearBypassGainEdit = edtFocusRear;
        this.truBassFrontControlEdit = edtFront;
        this.mixingFront2RearEdit = edtFront2;
        this.truBassFrontSpeakerSizeEdit = edtFrontHZ;
        this.inputGainEdit = edtInputGain;
        this.truBassRearControlEdit = edtRear;
        this.truBassRearSpeakerSizeEdit = edtRearHZ;
        this.truBassSubWooferControlEdit = edtSUB;
        this.truBassSubWooferSpeakerSizeEdit = edtSUBHZ;
        // Toggle mapping: tglCsSwitcher becomes bypassToggle, and tglCinema, tglMono and tglMusic
        // become the three mode toggles. tglFront, tglRear and tglSUB become the TruBass on
        // toggles.
        this.cinemaModeToggle = tglCinema;
        this.bypassToggle = tglCsSwitcher;
        this.focusCenterSwToggle = tglFocusCenter;
        this.focusFrontSwToggle = tglFocusFront;
        this.focusRearSwToggle = tglFocusRear;
        this.truBassFrontOnToggle = tglFront;
        this.mixingFullBandwidthCenterToggle = tglFullBandWidthCenter;
        this.monoModeToggle = tglMono;
        this.musicModeToggle = tglMusic;
        this.mixingPhantomToggle = tglPhantom;
        this.truBassRearOnToggle = tglRear;
        this.truBassSubWooferOnToggle = tglSUB;
    }

    /**
     * Observes the CS-Auto settings (variable id 11) and shows them.
     */
    public abstract void setCsAuto(CSAuto csAuto);
}
