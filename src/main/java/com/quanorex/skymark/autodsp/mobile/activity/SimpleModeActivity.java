/*
 * Drives a ten-band equalizer screen whose model is the device's own SimpleMode object, shown in
 * the layout through data binding. onCreate binds the layout, views and model, makes this activity
 * the listener of each slider, then asks the device for its sound effect and band gains. The reply
 * arrives as a SimpleMode event, which enables or disables the band controls, redraws labels and
 * sliders, and closes the loading dialog. Picking a preset checkbox stores and sends an effect
 * code, and code 127 locks the band controls. A band changed by slider or step button is written
 * into the model array and sent as parameter band + 40.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.ButterKnife.Action;
import butterknife.ButterKnife.Setter;
import butterknife.OnClick;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.binding.EqualizerBindingBase;
import com.quanorex.skymark.autodsp.mobile.modle.SimpleMode;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static butterknife.ButterKnife.apply;

/**
 * Ten-band equalizer screen. Each band gain is kept raw in simpleMode.getSoundDBGain() in the
 * range 0 to 24 and is shown as the raw value minus DB_OFFSET. For example, raw 0 shows "-12 dB",
 * raw 12 shows "0 dB" and raw 24 shows "12 dB".
 */
public class SimpleModeActivity extends BaseActivity
        implements SeekBar.OnSeekBarChangeListener {

    //    12 db
    public static final int     DB_OFFSET          = 12;
    private static final String TAG                = "SimpleModeActivity";
    //    返回
    @BindView(R.id.img_back)
    ImageView                   imgBack;
    //    复位
    @BindView(R.id.tv_reset)
    TextView                    tvReset;
    //    底部的选择项
    @BindViews({
            // selectionAction walks this whole list after every click, so each preset box that
            // must give up its checked state when another is chosen has to be listed here.
            R.id.cb_rock,
            R.id.cb_vocal,
            R.id.cb_jazz,
            R.id.cb_ballad,
            R.id.cb_classic,
            R.id.cb_dance,
            R.id.cb_popular,
            R.id.cb_electronic,
            R.id.cb_close,
            R.id.cb_custom,
            R.id.cb_enhance_high,
            R.id.cb_enhance_bass}) List<CheckBox> checkBoxes;
    //    均衡调音信息
    //    当前的音频分贝
    @BindViews({
            // Index i in this list, in seekBars and in the model's gain array names the same band,
            // from 31 at 0 to 16k at 9. refreshGainLabels and the slider callbacks rely on that
            // shared order.
            R.id.tv_current_Gain_31,
            R.id.tv_current_Gain_62,
            R.id.tv_current_Gain_125,
            R.id.tv_current_Gain_250,
            R.id.tv_current_Gain_500,
            R.id.tv_current_Gain_1k,
            R.id.tv_current_Gain_2k,
            R.id.tv_current_Gain_4k,
            R.id.tv_current_Gain_8k,
            R.id.tv_current_Gain_16k})
    List<TextView>              currentGains;
    //    当前对应的频率
    @BindView(R.id.tv_db_31)
    TextView                    tvDb31;
    @BindView(R.id.tv_db_62)
    TextView                    tvDb62;
    @BindView(R.id.tv_db_125)
    TextView                    tvDb125;
    @BindView(R.id.tv_db_250)
    TextView                    tvDb250;
    @BindView(R.id.tv_db_500)
    TextView                    tvDb500;
    @BindView(R.id.tv_db_1k)
    TextView                    tvDb1k;
    @BindView(R.id.tv_db_2k)
    TextView                    tvDb2k;
    @BindView(R.id.tv_db_4k)
    TextView                    tvDb4k;
    @BindView(R.id.tv_db_8k)
    TextView                    tvDb8k;
    @BindView(R.id.tv_db_16k)
    TextView                    tvDb16k;
    //    增大减小的小图标
    @BindViews({
            // Two views per band, reduce then increase, in band order. Only index 0 is ever read,
            // in onModeChoose, to tell whether the whole group is enabled; this works because
            // every call here enables or disables the list as one.
            R.id.img_db31_reduce,
            R.id.img_db31_increase,
            R.id.img_db62_reduce,
            R.id.img_db62_increase,
            R.id.img_db125_reduce,
            R.id.img_db125_increase,
            R.id.img_db250_reduce,
            R.id.img_db250_increase,
            R.id.img_db500_reduce,
            R.id.img_db500_increase,
            R.id.img_db1k_reduce,
            R.id.img_db1k_increase,
            R.id.img_db2k_reduce,
            R.id.img_db2k_increase,
            R.id.img_db4k_reduce,
            R.id.img_db4k_increase,
            R.id.img_db8k_reduce,
            R.id.img_db8k_increase,
            R.id.img_db16k_reduce,
            R.id.img_db16k_increase}) List<ImageView> reduceAndIncrease;
    //    底部的seekbar
    @BindViews({
            // Each slider's progress is the raw band gain, and the callbacks find a slider's band
            // by matching its id against this list.
            R.id.sb_31,
            R.id.sb_62,
            R.id.sb_125,
            R.id.sb_250,
            R.id.sb_500,
            R.id.sb_1k,
            R.id.sb_2k,
            R.id.sb_4k,
            R.id.sb_8k,
            R.id.sb_16k}) List<SeekBar> seekBars;
    //    saved checkbox
    int checkedId;
    //选择监听当选择了某项后，之前选择的状态取消
    Action<View>                selectionAction    = new
            Action<View>() {
                // Runs for each checkbox after a click. Every box whose id differs from checkedId
                // is unchecked and re-enabled, while the clicked box is disabled, so tapping it
                // again cannot toggle it off while it stays disabled.
                @Override
                public void apply(@NonNull View view, int index) {
                    if (view.getId() != checkedId) {
                        ((CheckBox) view).setChecked(false);
                        view.setEnabled(true);
                    } else {
                        view.setEnabled
                                (false);
                    }
                }
            };
    //启用或禁用视图
    Setter<View, Boolean>       enabledSetter      = new Setter<View,
            Boolean>() {
        // Lets ButterKnife.apply give every view of a list the same enabled value.
        @Override
        public void set(@NonNull View view, Boolean value, int index) {
            applyEnabled(view, value, index);
        }
        private void applyEnabled(View view, Boolean value, int index) {
            view.setEnabled(value);
        }
    };
    /**
     * Generated data-binding object for activity_simplemode; setSimpleMode hands it the model the
     * layout reads.
     */
    EqualizerBindingBase        binding;
    /**
     * The very instance the device object holds, not a copy made here, so gains written into its
     * array change the device object's model too.
     */
    SimpleMode                  simpleMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the content view and returns the binding; the layout has to be in place before
        // ButterKnife.bind can look the views up by id.
        binding = DataBindingUtil.setContentView(this, R.layout
                .activity_simplemode);
        // Must run after setContentView and before setSeekBarListeners, because the bound view lists are
        // null until bind() fills them.
        ButterKnife.bind(this);
        // bindSimpleMode needs the binding made above and setSeekBarListeners needs the bound
        // list. The device is queried last, so the model and views are ready before its reply is
        // handled.
        bindSimpleMode();
        setSeekBarListeners();
        requestSimpleMode();
    }

    /**
     * Opens the loading dialog, then sends two queries: the sound effect at once and the equalizer
     * gains 100 ms later.
     */
    private void requestSimpleMode() {
        guardedShowLoading(2000, 2000, SimpleModeActivity.this);
        autoDspManager.querySoundEffect();
        // A Handler built this way uses the calling thread's looper; since this runs from
        // onCreate, querySimpleEq runs on the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                autoDspManager.querySimpleEq();
            }
        }, 100L);
    }

    /**
     * Every slider reports to this activity, and the callbacks tell bands apart by the slider's
     * id.
     */
    private void setSeekBarListeners() {
        for (int i = 0; i < seekBars.size(); i++) {
            seekBars.get(i).setOnSeekBarChangeListener(this);
        }

    }

    //    绑定设备的均衡数据
    private void bindSimpleMode() {
        simpleMode = new SimpleMode();
        // Takes the device's SimpleMode as this screen's model and gives it to the layout through
        // the binding.
        simpleMode = autoDspManager.getDevice().simpleMode;
        binding.setSimpleMode(simpleMode);

    }
    //    刷新seekbar上的显示的数字,同时更新seekbar的进度
    private void refreshGainLabels() {
        // Copies each band from the model to its label and slider. Example: raw 7 shows "-5 dB"
        // and sets progress 7. The setProgress call reaches onProgressChanged with fromUser false,
        // so it is not written back.
        for (int i = 0; i < seekBars.size(); i++) {
            currentGains.get(i).setText(String.valueOf(simpleMode.getSoundDBGain()[i] - DB_OFFSET) + " " +
                    getString(R.string.db));
            seekBars.get(i).setProgress(simpleMode.getSoundDBGain()[i]);
        }
    }

    /**
     * 对底部的图标的选择
     */
    @OnClick({R.id.cb_rock,
            R.id.cb_vocal,
            R.id.cb_jazz,
            R.id.cb_ballad,
            R.id.cb_classic,
            R.id.cb_dance,
            R.id.cb_popular,
            R.id.cb_electronic,
            R.id.cb_close,
            R.id.cb_custom,
            R.id.cb_enhance_high,
            R.id.cb_enhance_bass})
    public void onModeChoose(CheckBox checkBox) {
        // checkedId must be set before apply, so that selectionAction can tell the clicked box
        // from the others.
        checkedId = checkBox.getId();
        // Read after the tap has already toggled the box; false means the tap unchecked it, and
        // then no effect is stored or sent.
        boolean isChecked = checkBox.isChecked();
        apply(checkBoxes, selectionAction);
//        若底部seekbar及增减按钮已禁用，重新启用
        if (!reduceAndIncrease.get(0).isEnabled()) {
            // Re-enabling comes before the switch, so that the close case below can disable the
            // controls again; for any other preset they stay enabled.
            apply
                    (reduceAndIncrease, enabledSetter, true);
            apply(seekBars, enabledSetter, true);
        }

        // Each checked preset stores its code in the model and sends the same code to the device;
        // for example, rock stores and sends 2.
        switch (checkBox.getId()) {
            case R.id.cb_rock:
                if (isChecked) {
                    Log.v(TAG, "onModeChoose: isChecked");
                    simpleMode.setSoundEffect(2);
                    autoDspManager.sendSoundEffect(2);
                } else {
                    Log.v(TAG, "onModeChoose: ");
                }
                break;
            case R.id.cb_vocal:
                if (isChecked) {
                    simpleMode.setSoundEffect(7);
                    autoDspManager.sendSoundEffect(7);
                }
                break;
            case R.id.cb_jazz:
                if (isChecked) {
                    simpleMode.setSoundEffect(3);
                    autoDspManager.sendSoundEffect(3);
                }
                break;
            case R.id.cb_ballad:
                if (isChecked) {
                    simpleMode.setSoundEffect(6);
                    autoDspManager.sendSoundEffect(6);
                }

                break;
            case R.id.cb_classic:
                if (isChecked) {
                    simpleMode.setSoundEffect(4);
                    autoDspManager.sendSoundEffect(4);
                }
                break;
            case R.id.cb_dance:
                if (isChecked) {
                    simpleMode.setSoundEffect(5);
                    autoDspManager.sendSoundEffect(5);
                }
                break;
            case R.id.cb_popular:
                if (isChecked) {
                    simpleMode.setSoundEffect(1);
                    autoDspManager.sendSoundEffect(1);
                }
                break;
            case R.id.cb_electronic:
                if (isChecked) {
                    simpleMode.setSoundEffect(8);
                    autoDspManager.sendSoundEffect(8);
                }
                break;
            case R.id.cb_close:
                if (isChecked) {
                    // Closing locks all band sliders and step buttons; onSoundDBEvent does the
                    // same when the device reports 127.
                    apply(reduceAndIncrease, enabledSetter, false);
                    apply(seekBars, enabledSetter, false);
                    simpleMode.setSoundEffect(127);
                    autoDspManager.sendSoundEffect(127);
                }
                break;
            case R.id.cb_custom:
                if (isChecked) {
                    // 128 is also written into the model by the step buttons and by slider
                    // releases, so a manual band edit counts as the custom preset.
                    simpleMode.setSoundEffect(128);
                    autoDspManager.sendSoundEffect(128);
                }
                break;
            case R.id.cb_enhance_high:
                if (isChecked) {
                    simpleMode.setSoundEffect(9);
                    autoDspManager.sendSoundEffect(9);
                }
                break;
            case R.id.cb_enhance_bass:
                if (isChecked) {
                    simpleMode.setSoundEffect(10);
                    autoDspManager.sendSoundEffect(10);
                }
                break;
        }
    }

    @OnClick({R.id.img_back, R.id.tv_reset})
    public void backOrReset(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_reset:
                resetEqualizer();
                break;
        }
    }
    //复位均衡

    private void resetEqualizer() {
        guardedShowLoading(2000, 2000, this);
        // The preset chosen before the reset is no longer locked.
        apply(checkBoxes, enabledSetter, true);
        // After the reset request the labels and sliders are only redrawn once the device replies
        // with a SimpleMode event.
        autoDspManager.resetSimpleEq();
    }
    /**
     * 对各频段增减按钮的监听器
     */

    @OnClick({R.id.img_db31_reduce,
            R.id.img_db31_increase,
            R.id.img_db62_reduce,
            R.id.img_db62_increase,
            R.id.img_db125_reduce,
            R.id.img_db125_increase,
            R.id.img_db250_reduce,
            R.id.img_db250_increase,
            R.id.img_db500_reduce,
            R.id.img_db500_increase,
            R.id.img_db1k_reduce,
            R.id.img_db1k_increase,
            R.id.img_db2k_reduce,
            R.id.img_db2k_increase,
            R.id.img_db4k_reduce,
            R.id.img_db4k_increase,
            R.id.img_db8k_reduce,
            R.id.img_db8k_increase,
            R.id.img_db16k_reduce,
            R.id.img_db16k_increase})
    public void customControl(View view) {
        // Any step button marks the model custom (128) before the band changes; here the code is
        // only stored, not sent.
        simpleMode.setSoundEffect(128);
        // Each id maps to a band index 0 to 9 and a direction, in the same order as currentGains
        // and seekBars.
        switch (view.getId()) {
            case R.id.img_db31_reduce:
                decreaseGain(0);
                break;
            case R.id.img_db31_increase:
                increaseGain(0);
                break;
            case R.id.img_db62_reduce:
                decreaseGain(1);
                break;
            case R.id.img_db62_increase:
                increaseGain(1);
                break;
            case R.id.img_db125_reduce:
                decreaseGain(2);
                break;
            case R.id.img_db125_increase:
                increaseGain(2);
                break;
            case R.id.img_db250_reduce:
                decreaseGain(3);
                break;
            case R.id.img_db250_increase:
                increaseGain(3);
                break;
            case R.id.img_db500_reduce:
                decreaseGain(4);
                break;
            case R.id.img_db500_increase:
                increaseGain(4);
                break;
            case R.id.img_db1k_reduce:
                decreaseGain(5);
                break;
            case R.id.img_db1k_increase:
                increaseGain(5);
                break;
            case R.id.img_db2k_reduce:
                decreaseGain(6);
                break;
            case R.id.img_db2k_increase:
                increaseGain(6);
                break;
            case R.id.img_db4k_reduce:
                decreaseGain(7);
                break;
            case R.id.img_db4k_increase:
                increaseGain(7);
                break;
            case R.id.img_db8k_reduce:
                decreaseGain(8);
                break;
            case R.id.img_db8k_increase:
                increaseGain(8);
                break;
            case R.id.img_db16k_reduce:
                decreaseGain(9);
                break;
            case R.id.img_db16k_increase:
                increaseGain(9);
                break;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser filters out the setProgress calls made by refreshGainLabels and the step
        // methods. During a drag only the model and the label follow the slider, and nothing is
        // sent until onStopTrackingTouch.
        if (fromUser) {
            for (int i = 0; i < seekBars.size(); i++) {
                if (seekBar.getId() == seekBars.get(i).getId()) {

                    // Example: progress 15 stores raw 15 and shows "3 dB".
                    simpleMode.getSoundDBGain()[i] = progress;
                    currentGains.get(i).setText(String.valueOf(progress - DB_OFFSET) + " " +
                            getString(R.string.db));

                    Log.v(TAG, "onProgressChanged: " + progress);
                    break;
                }
            }
        }

    }

    /**
     * Nothing happens when a drag starts; the listener interface requires the method.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Sends one gain per drag, the final progress, after marking the model custom. Example:
     * releasing the 1k slider (index 5) at 18 stores 18 and sends parameter 45 with value 18.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        simpleMode.setSoundEffect(128);
        for (int i = 0; i < seekBars.size(); i++) {
            if (seekBar.getId() == seekBars.get(i).getId()) {
                simpleMode.getSoundDBGain()[i] = seekBar.getProgress();
                // 频段参数号从40开始
                autoDspManager.setSimpleEqGain(i + 40, seekBar.getProgress());
                Log.v("SimpleModeA\u3001ctivity", "onStopTrackingTouch: " + seekBar.getProgress());
                break;
            }
        }
    }

    /**
     * EventBus delivers this on the main thread, so views may be changed here. The event's object
     * feeds only the log and the 127 check; labels and sliders are redrawn from the simpleMode
     * field by refreshGainLabels.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSoundDBEvent(SimpleMode simpleMode) {
        Log.v(TAG, "onSoundDBEvent: " + Arrays.toString(simpleMode
                .getSoundDBGain()));
        // 127 is the code the close preset sends; any other code re-enables the band controls.
        if (simpleMode.getSoundEffect() == 127) {
            apply(reduceAndIncrease, enabledSetter, false);
            apply(seekBars, enabledSetter, false);
        } else {
            apply(reduceAndIncrease, enabledSetter, true);
            apply(seekBars, enabledSetter, true);
        }
        refreshGainLabels();
        // Closes the dialog opened by requestSimpleMode or resetEqualizer.
        dismissLoadingDialog();
    }

    /**
     * Lowers one band by one raw step, updating label, slider, model and device in that order,
     * like increaseGain. At raw 0 ("-12 dB") the check fails and nothing changes; raw 12 becomes
     * 11, shows "-1 dB" and is sent as parameter band + 40.
     */
    private void decreaseGain(int band) {
        int size = simpleMode.getSoundDBGain()[band];
        if (isGainValid(size - 1)) {
            size -= 1;
            currentGains.get(band).setText(String.valueOf(size - DB_OFFSET)
                    + " " + getString(R.string
                    .db));
            seekBars.get(band).setProgress(size);
            simpleMode.getSoundDBGain()[band] = size;
            autoDspManager.setSimpleEqGain(band + 40, size);
            Log.v(TAG, "customEqReduce: " + band);
        }
    }

    /**
     * Raises band idx by one raw step. It does nothing at raw 24 ("12 dB"). For example, raw 12
     * becomes 13 and shows "1 dB".
     */
    private void increaseGain(int idex) {
        int size = simpleMode.getSoundDBGain()[idex];
        if (isGainValid(size + 1)) {
            size += 1;
            currentGains.get(idex).setText(String.valueOf(size - DB_OFFSET) + " " +
                    getString(R.string.db));
            seekBars.get(idex).setProgress(size);
            simpleMode.getSoundDBGain()[idex] = size;
            autoDspManager.setSimpleEqGain(idex + 40, size);
            Log.v(TAG, "customEqIncrease: " + idex);
        }
    }

    /**
     * The raw band range is 0 to 24 inclusive (-12 to 12 dB, the sliders' range), and both step
     * methods check the next value against it.
     */
    private boolean isGainValid(int size) {

        return size >= 0 && size <= 24;
    }
}
