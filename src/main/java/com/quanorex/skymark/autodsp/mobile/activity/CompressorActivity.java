/*
 * Runs the screen for editing a compressor with five points. The toggle turns it on or off. Five
 * check boxes choose which point's threshold and ratio the controls act on, while attack time,
 * release time and bias gain are shared by all points. Each change comes from a step button or a
 * committed text field, is clamped to its range, is written into the device's Compressor object
 * and is then sent through autoDspManager. onCreate binds the views before loadCompressor, which
 * reads the check boxes. When a Compressor event arrives, onCompressorEvent resyncs the check
 * boxes, the enabled state and the selected point, then dismisses the loading dialog.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.binding.ActivityCompressorBinding;
import com.quanorex.skymark.autodsp.mobile.modle.Compressor;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompressorActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * Data-binding object for the layout; loadCompressor hands it the same Compressor instance
     * that every setter here changes.
     */
    ActivityCompressorBinding binding;


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tgb_compressor_switch)
    ToggleButton tgbCompressorSwitch;
    @BindView(R.id.tv_controlP)
    TextView tvControlP;


    @BindView(R.id.tv_threshold_p1)
    TextView tvThresholdP1;
    @BindView(R.id.tv_threshold_p2)
    TextView tvThresholdP2;
    @BindView(R.id.tv_threshold_p3)
    TextView tvThresholdP3;
    @BindView(R.id.tv_threshold_p4)
    TextView tvThresholdP4;
    @BindView(R.id.tv_threshold_p5)
    TextView tvThresholdP5;

    @BindView(R.id.tv_ratio_p1)
    TextView tvRatioP1;
    @BindView(R.id.tv_ratio_p2)
    TextView tvRatioP2;
    @BindView(R.id.tv_ratio_p3)
    TextView tvRatioP3;
    @BindView(R.id.tv_ratio_p4)
    TextView tvRatioP4;
    @BindView(R.id.tv_ratio_p5)
    TextView tvRatioP5;

    @BindView(R.id.tv_output_p1)
    TextView tvOutputP1;
    @BindView(R.id.tv_output_p2)
    TextView tvOutputP2;
    @BindView(R.id.tv_output_p3)
    TextView tvOutputP3;
    @BindView(R.id.tv_output_p4)
    TextView tvOutputP4;
    @BindView(R.id.tv_output_p5)
    TextView tvOutputP5;

    /**
     * Bound on its own, but cb_p5 is also the last entry of checkBoxes, and the code below only
     * uses that list.
     */
    @BindView(R.id.cb_p5)
    CheckBox cbP5;
    @BindViews({R.id.cb_p1, R.id.cb_p2, R.id.cb_p3, R.id.cb_p4, R.id.cb_p5})
    List<CheckBox> checkBoxes;

    /**
     * Every editing control, the five point check boxes included, so the on/off switch enables or
     * disables them all at once.
     */
    @BindViews({R.id.cb_p1, R.id.cb_p2, R.id.cb_p3, R.id.cb_p4, R.id.cb_p5,
            R.id.img_biasGain_reduce, R.id.edt_biasGain, R.id.img_biasGain_increase,
            R.id.img_releaseTime_reduce, R.id.edt_releaseTime, R.id.img_releaseTime_increase,
            R.id.img_attackTime_reduce, R.id.edt_attackTime, R.id.img_attackTime_increase,
            R.id.img_ratio_reduce, R.id.edt_ratio, R.id.img_ratio_increase,
            R.id.edt_threshold, R.id.img_threshold_increase, R.id.img_threshold_reduce})
    List<View> views;


    @BindView(R.id.edt_ratio)
    EditText edtRatio;
    @BindView(R.id.edt_threshold)
    EditText edtThreshold;
    @BindView(R.id.edt_biasGain)
    EditText edtBiasGain;
    @BindView(R.id.edt_releaseTime)
    EditText edtReleaseTime;
    @BindView(R.id.edt_attackTime)
    EditText edtAttackTime;

    @BindView(R.id.img_threshold_reduce)
    ImageView imgThresholdReduce;
    @BindView(R.id.img_threshold_increase)
    ImageView imgThresholdIncrease;
    @BindView(R.id.img_ratio_reduce)
    ImageView imgRatisReduce;
    @BindView(R.id.img_ratio_increase)
    ImageView imgRatioIncrease;
    @BindView(R.id.img_attackTime_reduce)
    ImageView imgAttackTimeReduce;
    @BindView(R.id.img_attackTime_increase)
    ImageView imgAttackTimeIncrease;
    @BindView(R.id.img_releaseTime_reduce)
    ImageView imgReleaseTimeReduce;
    @BindView(R.id.img_releaseTime_increase)
    ImageView imgReleaseTimeIncrease;
    @BindView(R.id.img_biasGain_reduce)
    ImageView imgBiasGainReduce;
    @BindView(R.id.img_biasGain_increase)
    ImageView imgBiasGainIncrease;
    @BindView(R.id.tv_reset)
    TextView tvReset;


    /**
     * Holds the view id of the chosen check box (R.id.cb_p1 to R.id.cb_p5), not a list index;
     * setThreshold, setRatio and the refresh switch all key on this id.
     */
    int selectedPointId;

    Compressor compressor;

    /**
     * Inclusive limits used by the clamp methods below: threshold -40..0, ratio 1..100, attack and
     * release time 1..255, bias gain 0..18.
     */
    int thresholdMax = 0;
    int thresholdMin = -40;

    int ratioMax = 100;
    int ratioMin = 1;

    int timeMax = 255;
    int timeMin = 1;

    int biasGainMax = 18;
    int biasGainMin = 0;

    /**
     * Makes the point boxes act like radio buttons: only the box whose id matches selectedPointId
     * stays checked, and it is also disabled so a second tap cannot uncheck it.
     */
    ButterKnife.Action<View> pointCheckAction = new ButterKnife.Action<View>() {
        @Override
        public void apply(View view, int index) {
            CheckBox eqBand = (CheckBox) view;
            if (view.getId() != selectedPointId) {
                eqBand.setChecked(false);
                eqBand.setEnabled(true);

            } else {
                eqBand.setChecked(true);
                eqBand.setEnabled(false);
            }
        }
    };
    ButterKnife.Setter<View, Boolean> enabledSetter = new ButterKnife.Setter<View, Boolean>() {
        @Override
        public void set(View view, Boolean value, int index) {
            setViewEnabled(view, value, index);
        }

        public void setViewEnabled(View view, Boolean enabled, int index) {
            view.setEnabled(enabled);
        }
    };


    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {

            // Commits the field on the keyboard's Send or Done action, or on an Enter key event;
            // event is null for IME actions, hence the null check before reading its key code.
            if (keyCode == EditorInfo.IME_ACTION_SEND || keyCode == EditorInfo.IME_ACTION_DONE
                    || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                if (imm.isActive()) {
                    //软健盘关闭
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }

                Log.v("EnhancementActivity", "onKey: ");
                try {
                // Each field is routed by view id to its apply method, which parses the text;
                // Integer.valueOf throws on text like "-" or on values past int range.
                switch (v.getId()) {
                    case R.id.edt_threshold:
                        applyThresholdInput();

                        break;

                    case R.id.edt_ratio:
                        applyRatioInput();

                        break;

                    case R.id.edt_attackTime:
                        applyAttackTimeInput();
                        break;

                    case R.id.edt_releaseTime:
                        applyReleaseTimeInput();
                        break;

                    case R.id.edt_biasGain:
                        applyBiasGainInput();
                        break;
                }
                } catch (NumberFormatException e) {
                    // Text that is not a whole number in int range is ignored.
                    Log.v("CompressorActivity", "onEditorAction: not a number: " + v.getText());
                }

                // Returning true consumes the action so the keyboard does not run its default
                // handling; other actions return false and pass through.
                return true;
            }
            return false;

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_compressor);
        ButterKnife.bind(this);
        loadCompressor();
        initSwitchListener();
        initEditListeners();

    }

    private void initSwitchListener() {
        tgbCompressorSwitch.setOnCheckedChangeListener(this);
    }


    private void loadCompressor() {
        // Starts with the first point chosen, before any event arrives.
        selectedPointId = checkBoxes.get(0).getId();
        compressor = new Compressor();
        // The freshly built Compressor is replaced at once by the device's own instance, so every
        // edit on this screen changes that shared object.
        compressor = autoDspManager.getDevice().mCompressor;

        binding.setCompressor(compressor);

        // This dialog is dismissed in onCompressorEvent.
        guardedShowLoading(2000, 2000, this);

        autoDspManager.requestCompressor();
    }

    private void refreshSelectedPoint() {

        // Copies the chosen point's threshold and ratio into the compressor's single P fields and
        // shows the box's label, matching what onCheckChange does on a tap.
        switch (selectedPointId) {
            case R.id.cb_p1:
                tvControlP.setText(checkBoxes.get(0).getText());
                compressor.setPThreshold(compressor.getP1Threshold());
                compressor.setPRatio(compressor.getP1Ratio());
                break;
            case R.id.cb_p2:
                tvControlP.setText(checkBoxes.get(1).getText());
                compressor.setPThreshold(compressor.getP2Threshold());
                compressor.setPRatio(compressor.getP2Ratio());
                break;
            case R.id.cb_p3:
                tvControlP.setText(checkBoxes.get(2).getText());
                compressor.setPThreshold(compressor.getP3Threshold());
                compressor.setPRatio(compressor.getP3Ratio());
                break;
            case R.id.cb_p4:
                tvControlP.setText(checkBoxes.get(3).getText());
                compressor.setPThreshold(compressor.getP4Threshold());
                compressor.setPRatio(compressor.getP4Ratio());
                break;
            case R.id.cb_p5:
                tvControlP.setText(checkBoxes.get(4).getText());
                compressor.setPThreshold(compressor.getP5Threshold());
                compressor.setPRatio(compressor.getP5Ratio());
                break;

        }
    }

    private void initEditListeners() {
        edtThreshold.setOnEditorActionListener(editorActionListener);
        edtRatio.setOnEditorActionListener(editorActionListener);
        edtAttackTime.setOnEditorActionListener(editorActionListener);
        edtReleaseTime.setOnEditorActionListener(editorActionListener);
        edtBiasGain.setOnEditorActionListener(editorActionListener);
    }

    @OnClick({R.id.img_back, R.id.img_threshold_reduce, R.id.img_threshold_increase, R.id.img_ratio_reduce, R.id.img_ratio_increase,
            R.id.img_attackTime_increase, R.id.img_attackTime_reduce, R.id.img_releaseTime_reduce,
            R.id.img_releaseTime_increase, R.id.img_biasGain_reduce, R.id.img_biasGain_increase})
    public void control(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_threshold_reduce:
                // Step buttons move the value by one and leave range checks to the setter. For
                // example, pressing increase at threshold 0 asks for 1, which clampThreshold turns
                // back to 0 with a toast; 0 is still sent to the device.
                setThreshold(compressor.getThresholdByPoint(selectedPointId) - 1);

                break;
            case R.id.img_threshold_increase:
                setThreshold(compressor.getThresholdByPoint(selectedPointId) + 1);

                break;
            case R.id.img_ratio_reduce:
                setRatio(compressor.getRatioByPoint(selectedPointId) - 1);


                break;
            case R.id.img_ratio_increase:
                setRatio(compressor.getRatioByPoint(selectedPointId) + 1);

                break;
            case R.id.img_attackTime_increase:
                setAttackTime(compressor.getAttackTime() + 1);

                break;
            case R.id.img_attackTime_reduce:
                setAttackTime(compressor.getAttackTime() - 1);

                break;
            case R.id.img_releaseTime_reduce:
                setReleaseTime(compressor.getReleaseTime() - 1);

                break;
            case R.id.img_releaseTime_increase:
                setReleaseTime(compressor.getReleaseTime() + 1);

                break;
            case R.id.img_biasGain_reduce:
                setBiasGain(compressor.getBiasGain() - 1);

                break;
            case R.id.img_biasGain_increase:
                setBiasGain(compressor.getBiasGain() + 1);

                break;
        }

    }

    /**
     * An empty field resets the threshold to 0. Text equal to the current value is written back to
     * the model only, with no call to autoDspManager. Any other number is clamped and sent, so
     * typing -50 stores and sends -40.
     */
    void applyThresholdInput() {


        if (edtThreshold.getText().toString().isEmpty()) {
            setThreshold(0);


        } else if (Integer.valueOf(edtThreshold.getText().toString()) == compressor.getThresholdByPoint(selectedPointId)) {
            compressor.setThresholdByPoint(selectedPointId, compressor.getThresholdByPoint(selectedPointId));
        } else {
            setThreshold(clampThreshold(Integer.valueOf(edtThreshold.getText().toString())));
        }


    }


    /**
     * Same three cases as applyThresholdInput. An empty field means 1, and 250 becomes 100.
     */
    void applyRatioInput() {

        if (edtRatio.getText().toString().isEmpty()) {
            setRatio(1);
        } else if (Integer.valueOf(edtRatio.getText().toString()) == compressor.getRatioByPoint(selectedPointId)) {
            compressor.setRatioByPoint(selectedPointId, compressor.getRatioByPoint(selectedPointId));
        } else {
            setRatio(clampRatio(Integer.valueOf(edtRatio.getText().toString())));
        }


    }


    /**
     * An empty field means 1. For input 300, clampTime returns 255 and shows a toast.
     * setAttackTime then clamps 255 again without a second toast and sends 255.
     */
    void applyAttackTimeInput() {
        if (edtAttackTime.getText().toString().isEmpty()) {
            setAttackTime(1);

        } else if (Integer.valueOf(edtAttackTime.getText().toString()) == compressor.getAttackTime()) {
            compressor.setAttackTime(compressor.getAttackTime());
        } else {
            setAttackTime(clampTime(Integer.valueOf(edtAttackTime.getText().toString())));
        }

    }


    /**
     * Commits the release time field; it shares the 1..255 range with attack time, hence
     * clampTime.
     */
    void applyReleaseTimeInput() {
        if (edtReleaseTime.getText().toString().isEmpty()) {
            setReleaseTime(1);

        } else if (Integer.valueOf(edtReleaseTime.getText().toString()) == compressor.getReleaseTime()) {
            compressor.setReleaseTime(compressor.getReleaseTime());
        } else {
            setReleaseTime(clampTime(Integer.valueOf(edtReleaseTime.getText().toString())));
        }


    }


    /**
     * An empty field sets 1, not the range minimum of 0. For example, 20 is clamped to 18.
     */
    void applyBiasGainInput() {
        if (edtBiasGain.getText().toString().isEmpty()) {
            setBiasGain(1);

        } else if (Integer.valueOf(edtBiasGain.getText().toString()) == compressor.getBiasGain()) {
            compressor.setBiasGain(compressor.getBiasGain());
        } else {
            setBiasGain(clampBiasGain(Integer.valueOf(edtBiasGain.getText().toString())));
        }


    }

    /**
     * Each of these setters clamps first, then stores the value in compressor, then sends the
     * stored value. Callers may therefore pass out-of-range numbers such as current plus or minus
     * one.
     */
    private void setAttackTime(int value) {

        compressor.setAttackTime(clampTime(value));

        autoDspManager.setCompressorAttackTime(compressor.getAttackTime());
    }

    private void setReleaseTime(int value) {

        compressor.setReleaseTime(clampTime(value));

        autoDspManager.setCompressorReleaseTime(compressor.getReleaseTime());
    }

    private void setBiasGain(int value) {

        compressor.setBiasGain(clampBiasGain(value));


        autoDspManager.setCompressorBiasGain(compressor.getBiasGain());
    }

    /**
     * Ratio is stored per point, so the selected check box id picks which point is changed and is
     * passed along to autoDspManager.
     */
    private void setRatio(int value) {


        compressor.setRatioByPoint(selectedPointId, clampRatio(value));
        autoDspManager.setCompressorRatio(selectedPointId, compressor.getRatioByPoint(selectedPointId));
    }


    @OnClick({R.id.cb_p1, R.id.cb_p2, R.id.cb_p3, R.id.cb_p4, R.id.cb_p5})
    public void onCheckChange(CheckBox cbP5) {
        Log.v("CompressorActivity", "onCheckChange: " + cbP5.getText());
        selectedPointId = cbP5.getId();


        // Resyncs every box after selectedPointId changes, so the previous point is unchecked and
        // re-enabled.
        ButterKnife.apply(checkBoxes, pointCheckAction);
        tvControlP.setText(cbP5.getText());

        // Loads the newly chosen point's threshold and ratio into the P fields, the same mapping
        // refreshSelectedPoint uses.
        switch (cbP5.getId()) {
            case R.id.cb_p1:
                Log.v("CompressorActivity", "onCheckChange: " + compressor.getP1Threshold());
                Log.v("CompressorActivity", "onCheckChange: " + compressor.getP1Ratio());

                compressor.setPThreshold(compressor.getP1Threshold());
                compressor.setPRatio(compressor.getP1Ratio());

                break;
            case R.id.cb_p2:

                compressor.setPThreshold(compressor.getP2Threshold());
                compressor.setPRatio(compressor.getP2Ratio());
                break;
            case R.id.cb_p3:
                compressor.setPThreshold(compressor.getP3Threshold());
                compressor.setPRatio(compressor.getP3Ratio());
                break;
            case R.id.cb_p4:
                compressor.setPThreshold(compressor.getP4Threshold());
                compressor.setPRatio(compressor.getP4Ratio());
                break;
            case R.id.cb_p5:
                compressor.setPThreshold(compressor.getP5Threshold());
                compressor.setPRatio(compressor.getP5Ratio());
                break;
        }


    }

    /**
     * Sends the stored, clamped value rather than the argument, so the device receives exactly
     * what the model now holds.
     */
    private void setThreshold(int value) {
        compressor.setThresholdByPoint(selectedPointId, clampThreshold(value));

        autoDspManager.setCompressorThreshold(selectedPointId, compressor.getThresholdByPoint(selectedPointId));

    }


    /**
     * Out-of-range values are pinned to the nearest limit and a range toast is shown; values in
     * range come back unchanged with no toast. For example, 5 becomes 0 and -45 becomes -40.
     */
    private int clampThreshold(int value) {

        if (value > thresholdMax) {
            value = thresholdMax;
            toast.show(R.string.compressor_threshold_value_valid_range);
        } else if (value < thresholdMin) {
            value = thresholdMin;
            toast.show(R.string.compressor_threshold_value_valid_range);
        }

        return value;
    }

    private int clampRatio(int value) {
        int result;
        if (value > ratioMax) {
            result = ratioMax;
            toast.show(R.string.compressor_ratio_value_valid_range);
        } else if (value < ratioMin) {
            result = ratioMin;
            toast.show(R.string.compressor_ratio_value_valid_range);
        } else {
            result = value;
        }

        return result;
    }


    /**
     * Attack and release time share this 1..255 range and the same toast text.
     */
    private int clampTime(int value) {
        int result;
        if (value > timeMax) {
            result = timeMax;
            toast.show(R.string.attack_and_release_value_valid_range);
        } else if (value < timeMin) {
            result = timeMin;
            toast.show(R.string.attack_and_release_value_valid_range);
        } else {
            result = value;
        }

        return result;
    }

    private int clampBiasGain(int value) {
        int result;
        if (value > biasGainMax) {
            result = biasGainMax;
            toast.show(R.string.bias_gain_value_valid_range);
        } else if (value < biasGainMin) {
            result = biasGainMin;
            toast.show(R.string.bias_gain_value_valid_range);
        } else {
            result = value;
        }

        return result;
    }

    @OnClick(R.id.tv_reset)
    public void onClick() {
        // Shows the same loading dialog as loadCompressor, which a later Compressor event
        // dismisses.
        guardedShowLoading(2000, 2000, this);
        autoDspManager.resetCompressor();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompressorEvent(Compressor compressor) {
        Log.v("CompressorActivity", "onCompressorEvent:onCheckChange ");
        // The check box state is applied before the enable pass. Because views contains the check
        // boxes, the enable pass then sets their enabled state as well.
        ButterKnife.apply(checkBoxes, pointCheckAction);

        if (compressor.getIsOn()) {
            Log.v("CompressorActivity", "onToggle: on");
            ButterKnife.apply(views, enabledSetter, true);

        } else {
            Log.v("CompressorActivity", "onToggle: off");
            ButterKnife.apply(views, enabledSetter, false);
        }

        refreshSelectedPoint();


        dismissLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isOn) {
        // The switch enables or disables the controls on screen first, then reports the new state
        // through autoDspManager.
        if (isOn) {
            Log.v("DBBSettingActivity", "onToggle: on");
            ButterKnife.apply(views, enabledSetter, true);
        } else {
            Log.v("DBBSettingActivity", "onToggle: off");
            ButterKnife.apply(views, enabledSetter, false);
        }


        autoDspManager.setCompressorOn(isOn);

    }
}
