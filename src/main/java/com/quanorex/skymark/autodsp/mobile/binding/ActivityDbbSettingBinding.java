/*
 * Declares the typed view handles that the DBB settings screen's bindings expose. The constructor
 * receives the layout's views in id order and passes the root and local field count up to
 * ViewDataBinding. It keeps only the twelve views that the subclasses write values into. The
 * screen's state comes in through setDbb, which each subclass implements, and the remaining views
 * are reached through the root view.
 */
package com.quanorex.skymark.autodsp.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.quanorex.skymark.autodsp.mobile.customView.BezierCurveDBB;
import com.quanorex.skymark.autodsp.mobile.customView.GravityCenterRadioButton;
import com.quanorex.skymark.autodsp.mobile.customView.XEditText;
import com.quanorex.skymark.autodsp.mobile.modle.DBB;

/**
 * Base of the two activity_dbb_setting bindings (DbbBindingImpl, DbbBinding). The constructor
 * takes the layout's views in id order; the eight value fields, the F1 to F3 radio buttons and
 * the bypass switch, which the subclasses bind, are kept as fields.
 */
public abstract class ActivityDbbSettingBinding extends ViewDataBinding {
    /**
     * The eight entry fields receive the DBB values. editShift is filled from edtShiftValue and
     * editGain from etGainDb, so the field names and the layout id names differ.
     */
    public final XEditText editFrequency;
    public final XEditText editQ;
    public final XEditText editShift;
    public final XEditText editAttackTime;
    public final XEditText editBiasGain;
    public final XEditText editGain;
    public final XEditText editReleaseTime;
    public final XEditText editThreshold;
    /**
     * One radio button per filter point F1 to F3, taken from rbF1, rbF2 and rbF3 rather than from
     * the rgFValue group, which this class does not keep.
     */
    public final GravityCenterRadioButton radioF1;
    public final GravityCenterRadioButton radioF2;
    public final GravityCenterRadioButton radioF3;
    /**
     * The bypass switch, taken from the tgbDbbSetting argument.
     */
    public final ToggleButton toggleBypass;

    /**
     * The argument order must match the view order the subclasses pass. Swapping two XEditText or
     * two ImageView arguments still compiles but binds the wrong view to a field.
     */
    protected ActivityDbbSettingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , BezierCurveDBB bezierCurveDbb
            , XEditText edtFreq, XEditText edtQ, XEditText edtShiftValue, XEditText etAttackTime
            , XEditText etBiasGainDb, XEditText etGainDb, XEditText etReleaseTimeDb, XEditText etThresholdDb
            , ImageView imgAttackTimeAdd, ImageView imgAttackTimeReduce, ImageView imgBack
            , ImageView imgBiasGainDbAdd, ImageView imgBiasGainDbReduce
            , ImageView imgDbbGainAdd, ImageView imgDbbGainReduce
            , ImageView imgFreqAdd, ImageView imgFreqReduce
            , ImageView imgGainDbAdd, ImageView imgGainDbReduce
            , ImageView imgQAdd, ImageView imgQReduce
            , ImageView imgReleaseTimeAdd, ImageView imgReleaseTimeReduce
            , ImageView imgShiftAdd, ImageView imgShiftReduce
            , ImageView imgThresholdDbAdd, ImageView imgThresholdDbReduce
            , LinearLayout linFrontLeftSeekbar
            , GravityCenterRadioButton rbF1, GravityCenterRadioButton rbF2, GravityCenterRadioButton rbF3
            , RadioGroup rgFValue, SeekBar sbControl, SeekBar sbDbbGain
            , TextView textAttackTime, TextView textBiasGainDb, TextView textFrequency
            , TextView textGainDb, TextView textQ, TextView textReleaseTime, TextView textShift
            , TextView textThresholdDb, ToggleButton tgbDbbSetting
            , TextView tvFreqPoint, TextView tvLimiter, TextView tvReset) {
        // localFieldCount tells ViewDataBinding how many observable values the subclass tracks, so
        // it must agree with the subclass's own count.
        super(bindingComponent, root, localFieldCount);
        this.editFrequency = edtFreq;
        this.editQ = edtQ;
        this.editShift = edtShiftValue;
        this.editAttackTime = etAttackTime;
        this.editBiasGain = etBiasGainDb;
        this.editGain = etGainDb;
        this.editReleaseTime = etReleaseTimeDb;
        this.editThreshold = etThresholdDb;
        this.radioF1 = rbF1;
        this.radioF2 = rbF2;
        this.radioF3 = rbF3;
        this.toggleBypass = tgbDbbSetting;
    }

    /**
     * Observes the DBB settings (variable id 24) and shows them.
     */
    public abstract void setDbb(DBB dbb);
}
