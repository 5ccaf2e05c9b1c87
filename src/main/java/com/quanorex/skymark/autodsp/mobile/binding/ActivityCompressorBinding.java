/*
 * Gives the two activity_compressor bindings one abstract type that holds the views they update
 * and the setCompressor entry point. The constructor forwards root and localFieldCount to
 * ViewDataBinding and stores 21 of the views it is passed. The check boxes, increase and reduce
 * images, layouts and static labels are accepted but not stored.
 */
package com.quanorex.skymark.autodsp.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.quanorex.skymark.autodsp.mobile.customView.XEditText;
import com.quanorex.skymark.autodsp.mobile.modle.Compressor;

/**
 * Base of the two activity_compressor bindings (CompressorBinding, CompressorDelayBinding). The
 * constructor takes the layout's views in id order; the five value fields, the on/off switch and
 * the threshold, ratio and output labels of the points P1 to P5, which the subclasses bind, are
 * kept as fields.
 */
public abstract class ActivityCompressorBinding extends ViewDataBinding {
    public final XEditText etAttackTime;
    public final XEditText etBiasGain;
    public final XEditText etRatio;
    public final XEditText etReleaseTime;
    public final XEditText etThreshold;
    /**
     * tgDelaySwitch is filled from the parameter tgbCompressorSwitch; the field and parameter
     * names differ, so trace it by the assignment, not by its name.
     */
    public final ToggleButton tgDelaySwitch;
    /**
     * The output, ratio and threshold labels are numbered 1 to 5, and each field takes the
     * parameter with the same suffix, so P3's ratio label comes from tvRatioP3.
     */
    public final TextView tvOutputP1;
    public final TextView tvOutputP2;
    public final TextView tvOutputP3;
    public final TextView tvOutputP4;
    public final TextView tvOutputP5;
    public final TextView tvRatioP1;
    public final TextView tvRatioP2;
    public final TextView tvRatioP3;
    public final TextView tvRatioP4;
    public final TextView tvRatioP5;
    public final TextView tvThresholdP1;
    public final TextView tvThresholdP2;
    public final TextView tvThresholdP3;
    public final TextView tvThresholdP4;
    public final TextView tvThresholdP5;

    /**
     * localFieldCount is the number of observed objects the subclass tracks, and ViewDataBinding
     * sizes its observer slots from it, so it must agree with the subclass's own bookkeeping.
     */
    protected ActivityCompressorBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , CheckBox cbP1, CheckBox cbP2, CheckBox cbP3, CheckBox cbP4, CheckBox cbP5
            , XEditText edtAttackTime, XEditText edtBiasGain, XEditText edtRatio
            , XEditText edtReleaseTime, XEditText edtThreshold, FrameLayout fl
            , ImageView imgAttackTimeIncrease, ImageView imgAttackTimeReduce, ImageView imgBack
            , ImageView imgBiasGainIncrease, ImageView imgBiasGainReduce
            , ImageView imgRatioIncrease, ImageView imgRatioReduce
            , ImageView imgReleaseTimeIncrease, ImageView imgReleaseTimeReduce
            , ImageView imgThresholdIncrease, ImageView imgThresholdReduce
            , LinearLayout llCbs, RelativeLayout llRow, TextView output, TextView ratio
            , TextView textView14, ToggleButton tgbCompressorSwitch, TextView threshold
            , RelativeLayout title, TextView tvAttackTime, TextView tvBiasGain, TextView tvControlP
            , TextView tvOutputP1, TextView tvOutputP2, TextView tvOutputP3, TextView tvOutputP4
            , TextView tvOutputP5, TextView tvRatioP1, TextView tvRatioP2, TextView tvRatioP3
            , TextView tvRatioP4, TextView tvRatioP5, TextView tvReleaseTime, TextView tvReset
            , TextView tvThresholdP1, TextView tvThresholdP2, TextView tvThresholdP3
            , TextView tvThresholdP4, TextView tvThresholdP5, TextView view) {
        // Java requires super first, and each final field must be assigned exactly once here, so
        // adding a view field means adding both a parameter and an assignment.
        super(bindingComponent, root, localFieldCount);
        // The XEditText parameters move from edt to et names. Position in the parameter list, not
        // the name, decides which view lands in which field.
        this.etAttackTime = edtAttackTime;
        this.etBiasGain = edtBiasGain;
        this.etRatio = edtRatio;
        this.etReleaseTime = edtReleaseTime;
        this.etThreshold = edtThreshold;
        this.tgDelaySwitch = tgbCompressorSwitch;
        this.tvOutputP1 = tvOutputP1;
        this.tvOutputP2 = tvOutputP2;
        this.tvOutputP3 = tvOutputP3;
        this.tvOutputP4 = tvOutputP4;
        this.tvOutputP5 = tvOutputP5;
        this.tvRatioP1 = tvRatioP1;
        this.tvRatioP2 = tvRatioP2;
        this.tvRatioP3 = tvRatioP3;
        this.tvRatioP4 = tvRatioP4;
        this.tvRatioP5 = tvRatioP5;
        this.tvThresholdP1 = tvThresholdP1;
        this.tvThresholdP2 = tvThresholdP2;
        this.tvThresholdP3 = tvThresholdP3;
        this.tvThresholdP4 = tvThresholdP4;
        this.tvThresholdP5 = tvThresholdP5;
    }

    /**
     * Observes the compressor settings (variable id 7) and shows them.
     */
    public abstract void setCompressor(Compressor compressor);
}
