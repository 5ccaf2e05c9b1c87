/*
 * Edits the four channel gains and the on/off switch of the device's own SoundMix model. A gain
 * changes by dragging a slider or by plus and minus buttons, and both paths meet in one method per
 * channel that rejects values outside 0 to 24, stores the value in the model and sends it with a
 * fixed channel code. The toggle enables or disables every gain control together and sends the
 * switch state. On create the screen queries the device; the reply, a SoundMix event, sets the
 * controls' enabled state from the switch and closes the loading dialog.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.ButterKnife.Setter;
import butterknife.OnClick;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.binding.SoundMixBindingBase;
import com.quanorex.skymark.autodsp.mobile.modle.SoundMix;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static butterknife.ButterKnife.apply;

public class SoundMixActivity extends BaseActivity implements SeekBar
        .OnSeekBarChangeListener {

    private static final String TAG = "SoundMixActivity";
    //返回键
    @BindView(R.id.img_back)
    ImageView     imgBack;
    //复位键
    @BindView(R.id.tv_reset)
    TextView      tvReset;
    //sound mix开关
    @BindView(R.id.tgl_sound_mix)
    ToggleButton  tglSoundMix;
    //前左增益
    @BindView(R.id.sb_front_left)
    SeekBar       sbFrontLeft;
    //前右增益
    @BindView(R.id.sb_front_right)
    SeekBar       sbFrontRight;
    //后左增益
    @BindView(R.id.sb_behind_left)
    SeekBar       sbBehindLeft;
    //后右增益
    @BindView(R.id.sb_behind_right)
    SeekBar       sbBehindRight;

    @BindView(R.id.btn_front_left_reduce)
    Button btnFrontLeftReduce;
    @BindView(R.id.btn_front_left_add)
    Button btnFrontLeftAdd;
    @BindView(R.id.btn_front_right_reduce)
    Button btnFrontRightReduce;
    @BindView(R.id.btn_front_right_add)
    Button btnFrontRightAdd;
    @BindView(R.id.btn_behind_left_reduce)
    Button btnBehindLeftReduce;
    @BindView(R.id.btn_behind_left_add)
    Button btnBehindLeftAdd;
    @BindView(R.id.btn_behind_right_reduce)
    Button btnBehindRightReduce;
    @BindView(R.id.btn_behind_right_add)
    Button btnBehindRightAdd;

    /**
     * Every gain button and slider, enabled or disabled as one group by the toggle and by
     * onSoundMixEvent; the order here does not matter, since all get the same value.
     */
    @BindViews({R.id.btn_front_left_reduce,
            R.id.btn_front_left_add,
            R.id.sb_front_left,
            R.id.btn_front_right_reduce,
            R.id.sb_front_right,
            R.id.btn_front_right_add,
            R.id.btn_behind_left_reduce,
            R.id.sb_behind_left,
            R.id.btn_behind_left_add,
            R.id.btn_behind_right_reduce,
            R.id.sb_behind_right,
            R.id.btn_behind_right_add}) List<View> controlView;

    SoundMixBindingBase binding;
    SoundMix            soundMix;
    //启用或禁用视图
    Setter<View, Boolean>  enabledSetter      = new Setter<View,
            Boolean>() {
        // Lets ButterKnife.apply set one enabled value on each view of controlView.
        @Override
        public void set(@NonNull View view, Boolean value, int index) {
            applyEnabled(view, value, index);
        }

        private void applyEnabled(View view, Boolean value, int index) {
            view.setEnabled(value);
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout
                .activity_mixsound);
        ButterKnife.bind(this);
        // Views are bound first because the toggle and slider listeners attach to them, and the
        // model is bound before the query so that the reply finds it in place.
        bindSoundMixToggle();
        bindSeekBars();
        bindSoundMix();
        requestSoundMix();
    }

    /**
     * The loading dialog stays open until onSoundMixEvent handles the device's answer.
     */
    private void requestSoundMix() {
        guardedShowLoading(2000, 2000, SoundMixActivity.this);
        autoDspManager.querySoundMix();
    }

    private void bindSoundMixToggle() {
        // The listener runs on every change of checked state, including changes made from code,
        // and each time it enables or disables the controls and then sends the state to the
        // device.
        tglSoundMix.setOnCheckedChangeListener(new CompoundButton
                .OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean
                    isChecked) {
                Log.v(TAG, "onCheckedChanged: " +isChecked);
                if (isChecked) {
                    apply(controlView, enabledSetter, true);
                } else {
                    apply(controlView, enabledSetter, false);
                }
                autoDspManager.setSoundMixSwitch(isChecked);
            }
        });

    }

    private void bindSoundMix() {
        soundMix = new SoundMix();
        // The model is the device's own SoundMix instance, so gains set here change the object the
        // device holds.
        soundMix = autoDspManager.getDevice().mSoundMix;
        binding.setSoundMix(soundMix);
    }

    //绑定seekbar的监听事件
    private void bindSeekBars() {
        sbFrontLeft.setOnSeekBarChangeListener(this);
        sbFrontRight.setOnSeekBarChangeListener(this);
        sbBehindLeft.setOnSeekBarChangeListener(this);
        sbBehindRight.setOnSeekBarChangeListener(this);

    }
    //返回
    @OnClick(R.id.img_back)
    public void onBackClick() {
        finish();
    }
    //前左微调
    @OnClick(R.id.btn_front_left_reduce)
    public void btn_front_left_reduce(){
        // Buttons move a gain by one raw unit. Example: front left at 24 plus one gives 25, which
        // applyFrontLeftGain rejects, so nothing is stored or sent.
        applyFrontLeftGain(1, soundMix.getFrontLeftGain() - 1);
    }
    @OnClick(R.id.btn_front_left_add)
    public void btn_front_left_add(){
        applyFrontLeftGain(1, soundMix.getFrontLeftGain()+1);
    }
    @OnClick(R.id.btn_front_right_reduce)
    public void btn_front_right_reduce(){
        applyFrontRightGain(2, soundMix.getFrontRightGain() - 1);
    }
    @OnClick(R.id.btn_front_right_add)
    public void btn_front_right_add(){
        applyFrontRightGain(2, soundMix.getFrontRightGain() + 1);
    }
    @OnClick(R.id.btn_behind_left_reduce)
    public void btn_behind_left_reduce(){
        // Channel codes match the sliders: front left 1, front right 2, rear left 4, rear right 8.
        applyRearLeftGain(4, soundMix.getRearLeftGain() - 1);
    }
    @OnClick(R.id.btn_behind_left_add)
    public void btn_behind_left_add(){
        applyRearLeftGain(4, soundMix.getRearLeftGain() +1);
    }
    @OnClick(R.id.btn_behind_right_reduce)
    public void btn_behind_right_reduce(){
        applyRearRightGain(8, soundMix.getRearRightGain() - 1);
    }
    @OnClick(R.id.btn_behind_right_add)
    public void btn_behind_right_add(){
        applyRearRightGain(8,soundMix.getRearRightGain()+1);
    }
    /**
     * Runs on the main thread through EventBus. Only the event's switch state is read; its gains
     * are not copied into the field here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSoundMixEvent(SoundMix soundMix) {
        if (soundMix.isSoundSwithOn()){
            apply(controlView, enabledSetter, true);
        } else {
            apply(controlView, enabledSetter, false);
        }
        dismissLoadingDialog();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean
            fromUser) {
        // During a drag only the model follows the slider; fromUser keeps changes made from code
        // out, and nothing is sent until the drag ends.
        if (fromUser) {
            switch (seekBar.getId()) {
                case R.id.sb_front_left:
                    soundMix.setFrontLeftGain(progress);
                    break;
                case R.id.sb_front_right:
                    soundMix.setFrontRightGain(progress);
                    break;
                case R.id.sb_behind_left:
                    soundMix.setRearLeftGain(progress);
                    break;
                case R.id.sb_behind_right:
                    soundMix.setRearRightGain(progress);
                    break;
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Log.v(TAG, "onStopTrackingTouch: " + seekBar.getProgress());
        // Sends the final position once per drag through the channel's apply method, which also
        // stores it in the model again.
        switch (seekBar.getId()) {
            case R.id.sb_front_left:
                applyFrontLeftGain(1, seekBar.getProgress());
                break;
            case R.id.sb_front_right:
                applyFrontRightGain(2, seekBar.getProgress());
                break;
            case R.id.sb_behind_left:
                applyRearLeftGain(4, seekBar.getProgress());
                break;
            case R.id.sb_behind_right:
                applyRearRightGain(8, seekBar.getProgress());
                break;
        }
    }

    /**
     * The same pattern holds for all four channels: a value outside 0 to 24 is dropped without
     * touching the model or the device; otherwise the model is updated first and the gain is then
     * sent with the caller's channel code.
     */
    private void applyFrontLeftGain(int chafront_left, int gain) {
        if (isGainInRange(gain)) {
            soundMix.setFrontLeftGain(gain);
            autoDspManager.setSoundMixGain(chafront_left, gain);
        }
    }

    private void applyFrontRightGain(int chafront_right, int gain) {
        if (isGainInRange(gain)) {
            soundMix.setFrontRightGain(gain);
            autoDspManager.setSoundMixGain(chafront_right, gain);
        }

    }

    private void applyRearLeftGain(int charear_left, int gain) {
        if (isGainInRange(gain)) {

            soundMix.setRearLeftGain(gain);
            autoDspManager.setSoundMixGain(charear_left, gain);
        }
    }

    private void applyRearRightGain(int charear_right,int gain) {
        if (isGainInRange(gain)) {

            soundMix.setRearRightGain(gain);
            autoDspManager.setSoundMixGain(charear_right, gain);
        }
    }

    private boolean isGainInRange(int gain) {
        // Inclusive at both ends, so 0 and 24 pass while -1 and 25 fail.
        return gain >= 0 && gain <= 24;
    }

    @OnClick(R.id.tv_reset)
    public void onResetClick() {
        // After the reset request the dialog stays open until the SoundMix event arrives.
        guardedShowLoading(2000, 2000, this);
        autoDspManager.resetSoundMix();
    }
}
