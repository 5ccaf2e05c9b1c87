/*
 * Runs the volume screen for seven outputs: total, front left, front right, rear left, rear right,
 * subwoofer and middle. onCreate binds the layout to the Volume from autoDspManager and queries
 * the device. It shows a loading dialog that onVolumeEvent closes when a Volume event arrives on
 * the main thread, and that handler also swaps in the event's object. Each output can be stepped
 * by one with its buttons, which check 0..100 and then either write the model and call
 * setChannelVolume or show a toast. It can also be dragged: the model is written during the drag
 * and one command is sent on release. Channel codes are total 0, front left 1, front right 2, rear
 * left 4, rear right 8, subwoofer 16 and middle 17.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.binding.VolumeBindingBase;
import com.quanorex.skymark.autodsp.mobile.modle.Volume;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VolumeActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener {

    @BindView(R.id.sb_totalVolume)
    SeekBar sbTotalVolume;

    @BindView(R.id.sb_front_left_volume)
    SeekBar sbFrontLeftVolume;
    @BindView(R.id.sb_front_right_volume)
    SeekBar sbFrontRightVolume;
    @BindView(R.id.sb_rear_left_volume)
    SeekBar sbRearLeftVolume;
    @BindView(R.id.sb_rear_right_volume)
    SeekBar sbRearRightVolume;
    @BindView(R.id.sb_subwoofer_volume)
    SeekBar sbSubwoofer;
    @BindView(R.id.sb_middle_volume)SeekBar sbMiddleVolume;


 @BindView(R.id.img_front_left_volume_reduce)
    ImageView imgFrontLeftVolumeReduce;
     @BindView(R.id.img_front_left_volume_increase)
    ImageView imgFrontLeftVolumeIncrease;

 @BindView(R.id.img_front_right_volume_reduce)
    ImageView imgFrontRightVolumeReduce;
    @BindView(R.id.img_front_right_volume_increase)
    ImageView imgFrontRightVolumeIncrease;

 @BindView(R.id.img_rear_left_volume_reduce)
    ImageView imgRearLeftVolumeReduce;
    @BindView(R.id.img_rear_left_volume_increase)
    ImageView imgRearLeftVolumeIncrease;

 @BindView(R.id.img_rear_right_volume_reduce)
    ImageView imgRearRightVolumeReduce;
    @BindView(R.id.img_rear_right_volume_increase)
    ImageView imgRearRightVolumeIncrease;

 @BindView(R.id.img_subwoofer_reduce)
    ImageView imgSubwooferReduce;
    @BindView(R.id.img_img_subwoofer_increase)
    ImageView imgImgSubwooferIncrease;

    @BindView(R.id.img_middle_volume_reduce)ImageView imgMiddleVolumeReduce;
    @BindView(R.id.img_img_middle_volume_increase)ImageView imgImgMiddleVolumeIncrease;

    @BindView(R.id.img_totalVolume_increase)
    ImageView imgTotalVolumeIncrease;
    @BindView(R.id.img_totalVolume_reduce)
    ImageView imgTotalVolumeReduce;

    /**
     * Model currently shown by the layout: first the device's object, then each object delivered
     * to onVolumeEvent.
     */
    Volume volume;
    /**
     * Generated binding that the current model is pushed into, both at start and on each Volume
     * event.
     */
    VolumeBindingBase binding;
    @BindView(R.id.img_back)
    ImageView img_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ButterKnife.bind needs the content view set first. Listener setup and bindVolume then
        // use the bound views and binding.
        binding= DataBindingUtil.setContentView(this, R.layout.activity_volume);
        ButterKnife.bind(this);
        setSeekBarListeners();
        bindVolume();
        // The query goes out last, once the layout is bound to the current model.
        requestVolume();
    }

    /**
     * The loading dialog stays up until onVolumeEvent dismisses it.
     */
    private void requestVolume() {
        guardedShowLoading(2000, 2000, this);
        autoDspManager.queryVolume();
    }

    private void bindVolume() {
        volume=new Volume();
        // Binds the layout to the Volume taken from the DSP state. Every later step reads and
        // writes the currently bound object.
        volume = autoDspManager.getDevice().volume;
        binding.setVolume(volume);
    }


    /**
     * One listener serves all seven bars; the callbacks tell them apart by view id.
     */
    private void setSeekBarListeners() {
        sbTotalVolume.setOnSeekBarChangeListener(this);
        sbFrontLeftVolume.setOnSeekBarChangeListener(this);
        sbFrontRightVolume.setOnSeekBarChangeListener(this);
        sbRearLeftVolume.setOnSeekBarChangeListener(this);
        sbRearRightVolume.setOnSeekBarChangeListener(this);
        sbSubwoofer.setOnSeekBarChangeListener(this);
        sbMiddleVolume.setOnSeekBarChangeListener(this);
    }

    @OnClick(R.id.img_back)
    public void back() {
        finish();
    }
    /**
     * Steps the total down by one and leaves the range check to applyTotalVolume; from 0 this
     * gives -1, so only a toast appears.
     */
    @OnClick(R.id.img_totalVolume_reduce)
    public void totalVolume_reduce() {
        int progress=volume.getTotalVolume()-1;
        applyTotalVolume(progress);
    }
    /**
     * At 100 the step gives 101, which is rejected the same way.
     */
    @OnClick(R.id.img_totalVolume_increase)
    public void totalVolume_increase() {
        int progress=volume.getTotalVolume()+1;
        applyTotalVolume(progress);
    }
    /**
     * The per-output buttons below follow the same pattern: read the current model value, add or
     * subtract one, and pass the result to the matching apply method.
     */
    @OnClick(R.id.img_front_left_volume_reduce)
    public void frontLeftVolume_reduce() {
        applyFrontLeftVolume(volume.getFrontLeftVolume()-1);
    }
    @OnClick(R.id.img_front_left_volume_increase)
    public void front_left_volume_increase() {
        applyFrontLeftVolume(volume.getFrontLeftVolume()+1);
    }
    @OnClick(R.id.img_front_right_volume_reduce)
    public void front_right_volume_reduce() {
        applyFrontRightVolume(volume.getFrontRightVolume()-1);
    }
    @OnClick(R.id.img_front_right_volume_increase)
    public void front_right_volume_increase() {
        applyFrontRightVolume(volume.getFrontRightVolume()+1);
    }
    @OnClick(R.id.img_rear_left_volume_reduce)
    public void rear_left_volume_reduce() {
        applyRearLeftVolume(volume.getRearLeftVolume()-1);
    }
    @OnClick(R.id.img_rear_left_volume_increase)
    public void rear_left_volume_increase() {
        applyRearLeftVolume(volume.getRearLeftVolume()+1);
    }
    @OnClick(R.id.img_rear_right_volume_reduce)
    public void rear_right_volume_reduce() {
        applyRearRightVolume(volume.getRearRightVolume()-1);
    }
    @OnClick(R.id.img_rear_right_volume_increase)
    public void rear_right_volume_increase() {
        applyRearRightVolume(volume.getRearRightVolume()+1);
    }
    @OnClick(R.id.img_subwoofer_reduce)
    public void subwooferReduce() {
        applySubwooferVolume(volume.getSubwooferVolume()-1);
    }
    @OnClick(R.id.img_img_subwoofer_increase)
    public void subwooferIncrease() {
        applySubwooferVolume(volume.getSubwooferVolume()+1);
    }

    /**
     * The two middle-volume buttons share one handler that dispatches by view id.
     */
    @OnClick({R.id.img_middle_volume_reduce,R.id.img_img_middle_volume_increase})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_middle_volume_reduce:
                applyMiddleVolume(volume.getMiddleVolume()-1);
                break;
            case R.id.img_img_middle_volume_increase:
                applyMiddleVolume(volume.getMiddleVolume()+1);
                break;
        }
    }

    /**
     * Swaps in the event's object and rebinds, so later button and drag edits write to that object
     * rather than the one set in bindVolume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVolumeEvent(Volume volumeEvent) {
        dismissLoadingDialog();
        volume = volumeEvent;
        binding.setVolume(volume);
    }
    /**
     * Sends on channel 0 only when the value passes isValidVolume; otherwise neither the model nor
     * the device changes and a range toast is shown.
     */
    private void applyTotalVolume(int progress) {
         if (isValidVolume(progress)) {
             volume.setTotalVolume(progress);
             autoDspManager.setChannelVolume(0,progress);
         }
        else{
             toast.show(getString(R.string.volume_value_valid_range));
         }
        }

    /**
     * Same check as the total, sent on channel 1.
     */
    private void applyFrontLeftVolume(int progress) {
        if (isValidVolume(progress)) {

            volume.setFrontLeftVolume(progress);
            autoDspManager.setChannelVolume(1, progress);
        }
        else{
            toast.show(getString(R.string.volume_value_valid_range));
        }
    }
    /**
     * Same check, sent on channel 2.
     */
    private void applyFrontRightVolume(int progress) {
        if (isValidVolume(progress)) {
            volume.setFrontRightVolume(progress);
            autoDspManager.setChannelVolume(2, progress);
        }
        else{
            toast.show(getString(R.string.volume_value_valid_range));
        }
    }

    /**
     * Same check, sent on channel 4.
     */
    private void applyRearLeftVolume(int progress) {
        if (isValidVolume(progress)) {
            volume.setRearLeftVolume(progress);
            autoDspManager.setChannelVolume(4, progress);
        }
        else{
            toast.show(getString(R.string.volume_value_valid_range));
        }
    }

    /**
     * Same check, sent on channel 8.
     */
    private void applyRearRightVolume(int progress) {
        if (isValidVolume(progress)) {
            volume.setRearRightVolume(progress);
            autoDspManager.setChannelVolume(8, progress);
        }
        else{
            toast.show(getString(R.string.volume_value_valid_range));
        }
    }

    /**
     * Channel 16 is the same one SubwooferActivity sends its gain on.
     */
    private void applySubwooferVolume(int progress) {
        if (isValidVolume(progress)) {
            volume.setSubwooferVolume(progress);
            autoDspManager.setChannelVolume(16, progress);
        }
        else{
            toast.show(getString(R.string.volume_value_valid_range));
        }
    }

    /**
     * Same check, sent on channel 17.
     */
    private void applyMiddleVolume(int progress) {
        if (isValidVolume(progress)) {
            volume.setMiddleVolume(progress);
            autoDspManager.setChannelVolume(17, progress);
        }
        else{
            toast.show(getString(R.string.volume_value_valid_range));
        }
    }

    /**
     * During a user drag only the model changes and nothing is sent; progress changes not made by
     * the user are ignored entirely.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            switch (seekBar.getId()) {
                case R.id.sb_totalVolume:
                    progress = seekBar.getProgress();
                    volume.setTotalVolume(progress);
                    Log.v("VolumeActivity", "onStopTrackingTouch: " + seekBar.getProgress());
                    break;
                case R.id.sb_front_left_volume:
                    progress = seekBar.getProgress();
                    volume.setFrontLeftVolume(progress);

                    Log.v("VolumeActivity", "onStopTrackingTouch: " + volume.getFrontLeftVolume());
                    break;
                case R.id.sb_front_right_volume:
                    progress = seekBar.getProgress();
                    volume.setFrontRightVolume(progress);

                    Log.v("VolumeActivity", "onStopTrackingTouch: " + volume.getFrontRightVolume());
                    break;
                case R.id.sb_rear_left_volume:
                    progress = seekBar.getProgress();
                    volume.setRearLeftVolume(progress);

                    Log.v("VolumeActivity", "onStopTrackingTouch: " + volume.getRearLeftVolume());
                    break;
                case R.id.sb_rear_right_volume:
                    progress = seekBar.getProgress();
                    volume.setRearRightVolume(progress);

                    Log.v("VolumeActivity", "onStopTrackingTouch: " + volume.getRearRightVolume());
                    break;
                case R.id.sb_subwoofer_volume:
                    progress = seekBar.getProgress();
                    volume.setSubwooferVolume(progress);

                    Log.v("VolumeActivity", "onStopTrackingTouch: " + volume.getSubwooferVolume());
                    break;
                case R.id.sb_middle_volume:
                    progress = seekBar.getProgress();
                    volume.setMiddleVolume(progress);
                    Log.v("VolumeActivity", "onStopTrackingTouch: " + volume.getMiddleVolume());
                    break;
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * On release the final progress is written to the model and sent once on the bar's channel.
     * This path does not call isValidVolume, so the value sent is whatever the bar reports.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Log.v("VolumeActivity", "onStopTrackingTouch: " + seekBar.getProgress());
        int progress;
        switch (seekBar.getId()) {
            case R.id.sb_totalVolume:
                progress = seekBar.getProgress();
                volume.setTotalVolume(progress);
                autoDspManager.setChannelVolume(0, seekBar.getProgress());
                Log.v("VolumeActivity", "onStopTrackingTouch: " + seekBar.getProgress());
                break;
            case R.id.sb_front_left_volume:
                progress = seekBar.getProgress();
                volume.setFrontLeftVolume(progress);
                autoDspManager.setChannelVolume(1, seekBar.getProgress());
                Log.v("VolumeActivity", "onStopTrackingTouch: " + volume.getFrontLeftVolume());
                break;
            case R.id.sb_front_right_volume:
                progress = seekBar.getProgress();
                volume.setFrontRightVolume(progress);
                autoDspManager.setChannelVolume(2, seekBar.getProgress());
                Log.v("VolumeActivity", "onStopTrackingTouch: " + volume.getFrontRightVolume());
                break;
            case R.id.sb_rear_left_volume:
                progress = seekBar.getProgress();
                volume.setRearLeftVolume(progress);
                autoDspManager.setChannelVolume(4, seekBar.getProgress());
                Log.v("VolumeActivity", "onStopTrackingTouch: " + volume.getRearLeftVolume());
                break;
            case R.id.sb_rear_right_volume:
                progress = seekBar.getProgress();
                volume.setRearRightVolume(progress);
                autoDspManager.setChannelVolume(8, seekBar.getProgress());
                Log.v("VolumeActivity", "onStopTrackingTouch: " + volume.getRearRightVolume());
                break;
            case R.id.sb_subwoofer_volume:
                progress = seekBar.getProgress();
                volume.setSubwooferVolume(progress);
                autoDspManager.setChannelVolume(16, seekBar.getProgress());
                Log.v("VolumeActivity", "onStopTrackingTouch: " + volume.getSubwooferVolume());
                break;
            case R.id.sb_middle_volume:
                progress = seekBar.getProgress();
                volume.setMiddleVolume(progress);
                autoDspManager.setChannelVolume(17, seekBar.getProgress());
                Log.v("VolumeActivity", "onStopTrackingTouch: " + volume.getMiddleVolume());
                break;
        }
    }

    /**
     * Inclusive 0..100: 0 and 100 pass, while -1 and 101 fail.
     */
    private boolean isValidVolume(int volumeValue) {
        return volumeValue >= 0 && volumeValue <= 100;
    }


}
