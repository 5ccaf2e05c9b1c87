/*
 * Mirrors the device's frequency division on one page, with a checkbox per speaker output, the
 * division type, a reset action and a set button per door. The model starts empty and is replaced
 * whenever the device replies with a FrequencyDivision, which is also stored on the device and
 * bound to the layout. Checkbox clicks write the work flag into the model and send it with a
 * command chosen by output and type. Set buttons hand a door to the editor activity, and each
 * resume queries the device again behind a loading dialog.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanorex.skymark.autodsp.mobile.AppConstants;
import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.binding.FreqDivisionBinding;
import com.quanorex.skymark.autodsp.mobile.customView.FreqDiviTypePop;
import com.quanorex.skymark.autodsp.mobile.modle.FrequencyDivision;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Overview page with one checkbox per speaker output. Set buttons open the door editor with door
 * type 1 for front-left, 2 for front-right, 3 for rear-left and 4 for rear-right.
 */
public class FrequencyDivisionActivity extends BaseActivity {
    @BindView(R.id.cb_front_left_treble)
    CheckBox cbFrontLeftTreble;
    @BindView(R.id.cb_front_left_alto)
    CheckBox cbFrontLeftAlto;
    @BindView(R.id.cb_front_left_bass)
    CheckBox cbFrontLeftBass;
    @BindView(R.id.cb_front_right_treble)
    CheckBox cbFrontRightTreble;
    @BindView(R.id.cb_front_right_alto)
    CheckBox cbFrontRightAlto;
    @BindView(R.id.cb_front_right_bass)
    CheckBox cbFrontRightBass;
    @BindView(R.id.cb_rear_left_treble)
    CheckBox cbRearLeftTreble;
    @BindView(R.id.cb_rear_left_bass)
    CheckBox cbRearLeftBass;
    @BindView(R.id.cb_rear_right_treble)
    CheckBox cbRearRightTreble;
    @BindView(R.id.cb_rear_right_bass)
    CheckBox cbRearRightBass;
    @BindView(R.id.tv_freqType)
    TextView tvFreqType;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    /**
     * Lists the same ten boxes as the fields above, so reset can tick them all in one
     * ButterKnife.apply call.
     */
    @BindViews({R.id.cb_front_left_treble, R.id.cb_front_left_alto, R.id.cb_front_left_bass, R.id.cb_front_right_treble, R.id.cb_front_right_alto, R.id.cb_front_right_bass, R.id.cb_rear_left_treble, R.id.cb_rear_left_bass, R.id.cb_rear_right_treble, R.id.cb_rear_right_bass})
    List<CheckBox> switchBoxes;
    private FreqDivisionBinding binding;
    /**
     * Holds the model that clicks change. Each device reply replaces it rather than merging into
     * it, so local edits made before a reply give way to what the device reports.
     */
    private FrequencyDivision division;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated through data binding so onPageInfoReceived can push the model
        // into it. ButterKnife then binds views from that same content.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_freq_division);
        ButterKnife.bind(this);
        initDivision();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying on each resume reads the division again after the user returns from the door
        // editor, where it may have changed.
        queryFrequencyDivision();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * The loading dialog is shown before the request so it covers the wait, and onPageInfoReceived
     * dismisses it when the reply arrives.
     */
    private void queryFrequencyDivision() {
        Log.d(className, "getFrequencyInfo: ---查询分频info---");

        guardedShowLoading(2000, 2000, this);
        autoDspManager.requestFrequencyDivision();
    }

    private void initDivision() {
        // Until the first reply arrives, clicks act on this fresh model, so the constructor must
        // already have set its door and speaker fields.
        division = new FrequencyDivision();
    }

    @OnClick({R.id.img_back, R.id.tv_reset, R.id.tv_freqType, R.id.btn_front_left_set, R.id.btn_front_right_set, R.id.btn_rear_right_set, R.id.btn_rear_left_set})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_freqType:
                // The popup gets 0 for type 1 and 1 for any other type; for example, type 2 gives
                // 1.
                new FreqDiviTypePop(this, division.getType() == 1 ? 0 : 1, autoDspManager).showAtLocation(rlParent, Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_reset:
                guardedShowLoading(2000, 2000, this);
                // setChecked does not fire the @OnClick handler, so ticking the boxes here sends
                // no per-speaker command and leaves the model's work flags unchanged. The device
                // reset is sent once afterwards.
                ButterKnife.apply(switchBoxes, checkAction);
                autoDspManager.resetFrequencyDivision();
                break;
            case R.id.btn_front_left_set:
                intent = new Intent();
                // The door type is set before the door goes into the intent, so the door the
                // editor receives carries it. All four buttons open the same editor class, each
                // with its own door and type.
                division.frontLeft.setDoorType(1);
                intent.putExtra(AppConstants.TP_DOOR_SET_KEY, division.frontLeft);
                intent.setClass(this, FreqDiviFrontLeftActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_front_right_set:
                division.frontRight.setDoorType(2);
                intent = new Intent();
                intent.putExtra(AppConstants.TP_DOOR_SET_KEY, division.frontRight);
                intent.setClass(this, FreqDiviFrontLeftActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_rear_right_set:
                division.rearRight.setDoorType(4);
                intent = new Intent();
                intent.setClass(this, FreqDiviFrontLeftActivity.class);
                intent.putExtra(AppConstants.TP_DOOR_SET_KEY, division.rearRight);
                startActivity(intent);
                break;
            case R.id.btn_rear_left_set:
                division.rearLeft.setDoorType(3);
                intent = new Intent();
                intent.setClass(this, FreqDiviFrontLeftActivity.class);
                intent.putExtra(AppConstants.TP_DOOR_SET_KEY, division.rearLeft);
                startActivity(intent);
                break;
        }
    }

    /**
     * Ticks each box it is applied to and does not use the index.
     */
    ButterKnife.Action<View> checkAction = new ButterKnife.Action<View>() {
        @Override
        public void apply(View view, int index) {
            CheckBox box = (CheckBox) view;
            box.setChecked(true);
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageInfoReceived(FrequencyDivision frequencyDivision) {
        dismissLoadingDialog();
        autoDspManager.getDevice().frequencyDivision = frequencyDivision;
        // The same object is stored on the device, where the phase and volume pages read its type
        // to size their rows. It is also bound to the layout so the checkboxes and type text
        // follow the reply.
        division = frequencyDivision;
        binding.setFrequencyDivision(division);
    }

    @OnClick({R.id.cb_front_left_treble, R.id.cb_front_left_alto, R.id.cb_front_left_bass, R.id.cb_front_right_treble, R.id.cb_front_right_alto, R.id.cb_front_right_bass, R.id.cb_rear_left_treble, R.id.cb_rear_left_bass, R.id.cb_rear_right_treble, R.id.cb_rear_right_bass})
    public void onCheckboxClicked(CheckBox view) {
        // A CheckBox toggles before its click listener runs, so this is already the new state the
        // user chose.
        boolean checked = view.isChecked();
        switch (view.getId()) {
            // Front treble and bass send different commands depending on division type: type 1
            // uses one command and any other type another, for example 49 or 40 for front-left
            // treble. Alto and rear outputs always send a single command.
            case R.id.cb_front_left_treble:
                // The work flag goes into the model before the send, because the whole speaker
                // object is passed along with the command.
                division.frontLeftTreble.setWork(checked);
                if (division.getType() == 1) {
                    autoDspManager.sendSpeakerSettings(49, division.frontLeftTreble);
                } else {
                    autoDspManager.sendSpeakerSettings(40, division.frontLeftTreble);
                }
                break;
            case R.id.cb_front_left_alto:
                division.frontLeftAlto.setWork(checked);
                autoDspManager.sendSpeakerSettings(48, division.frontLeftAlto);
                break;
            case R.id.cb_front_left_bass:
                division.frontLeftBass.setWork(checked);
                if (division.getType() == 1) {
                    autoDspManager.sendSpeakerSettings(47, division.frontLeftBass);
                } else {
                    autoDspManager.sendSpeakerSettings(39, division.frontLeftBass);
                }
                break;
            case R.id.cb_front_right_treble:
                division.frontRightTreble.setWork(checked);
                if (division.getType() == 1) {
                    autoDspManager.sendSpeakerSettings(52, division.frontRightTreble);
                } else {
                    autoDspManager.sendSpeakerSettings(42, division.frontRightTreble);
                }
                break;
            case R.id.cb_front_right_alto:
                division.frontRightAlto.setWork(checked);
                autoDspManager.sendSpeakerSettings(51, division.frontRightAlto);
                break;
            case R.id.cb_front_right_bass:
                division.frontRightBass.setWork(checked);
                if (division.getType() == 1) {
                    autoDspManager.sendSpeakerSettings(50, division.frontRightBass);
                } else {
                    autoDspManager.sendSpeakerSettings(41, division.frontRightBass);
                }
                break;
            case R.id.cb_rear_left_treble:
                division.rearLeftTreble.setWork(checked);
                autoDspManager.sendSpeakerSettings(44, division.rearLeftTreble);
                break;
            case R.id.cb_rear_left_bass:
                division.rearLeftBass.setWork(checked);
                autoDspManager.sendSpeakerSettings(43, division.rearLeftBass);
                break;
            case R.id.cb_rear_right_treble:
                division.rearRightTreble.setWork(checked);
                autoDspManager.sendSpeakerSettings(46, division.rearRightTreble);
                break;
            case R.id.cb_rear_right_bass:
                division.rearRightBass.setWork(checked);
                autoDspManager.sendSpeakerSettings(45, division.rearRightBass);
                break;
        }

    }
}
