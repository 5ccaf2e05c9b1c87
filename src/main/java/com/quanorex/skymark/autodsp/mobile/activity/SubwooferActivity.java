/*
 * Runs the subwoofer screen: an on/off toggle, a crossover frequency picked by index from a string
 * array, and a gain kept as the subwoofer channel volume in 0..100. onCreate sets the data-binding
 * layout, binds views with ButterKnife, installs the toggle and seek-bar listeners, gives the
 * layout the Subwoofer and Volume objects read from autoDspManager.getDevice(), and then queries
 * both. Each user change writes the shared model first and then sends a command through
 * autoDspManager. A Subwoofer event delivered by EventBus on the main thread enables or disables
 * the controls by its switch state and closes the loading dialog.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.binding.SubwooferBinding;
import com.quanorex.skymark.autodsp.mobile.modle.Subwoofer;
import com.quanorex.skymark.autodsp.mobile.modle.Volume;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubwooferActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener {
    /**
     * Frequency labels in resource order, so a label's position is the index passed to
     * setSubwooferFrequency.
     */
    List<String> frequencies = new ArrayList<>();
    /**
     * Bounds, 0 to 7 inclusive, that clampFrequencyIndex keeps a stepped index in.
     */
    int maxFrequencyIndex = 7, minFrequencyIndex = 0;
    @BindView(R.id.edt_freq)
    TextView tvFreq;
    /**
     * Inclusive gain range that clampGain enforces before any gain is sent.
     */
    int maxGainValue = 100, minGainValue = 0;

    @BindView(R.id.sb_subwoofer_gain)
    SeekBar sbSubwooferGain;
    @BindView(R.id.img_subwoofer_freq_reduce)
    ImageView imgSubwooferFreqReduce;

    @BindView(R.id.img_subwoofer_freq_increase)
    ImageView imgSubwooferFreqIncrease;

    @BindView(R.id.img_subwoofer_gain_reduce)
    ImageView imgSubwooferGainReduce;

    @BindView(R.id.img_subwoofer_gain_increase)
    ImageView imgSubwooferGainIncrease;
    /**
     * Views enabled or disabled together by the toggle and by onSubWooferEvent; the toggle and the
     * reset text are not in this list, so they stay usable while the rest is disabled.
     */
    @BindViews({R.id.img_subwoofer_freq_reduce, R.id.img_subwoofer_freq_increase, R.id.img_subwoofer_gain_increase, R.id.img_subwoofer_gain_reduce, R.id.sb_subwoofer_gain})
    List<View> controls;
    @BindView(R.id.rl_lowPass)
    RelativeLayout rlLowPass;
    @BindView(R.id.tv_reset)
    TextView tvReset;
 @BindView(R.id.tv_gain_value)
    TextView tvGainValue;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tgl_subwoofer_Switch)
    ToggleButton tglSubwooferSwitch;
    @BindView(R.id.tv_freq_subwoofer)
    TextView tvFreqSubwoofer;
    /**
     * Replaced in bindSubwooferAndVolume, so writes to these fields go to the objects read from
     * autoDspManager.getDevice().
     */
    Subwoofer subwoofer;
    Volume volume;
    SubwooferBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view must be set before ButterKnife.bind looks up views, and both must be in
        // place before listeners, binding and queries run.
        binding= DataBindingUtil.setContentView(this, R.layout.activity_subwoofer);
        ButterKnife.bind(this);
        setupSwitchAndGainListeners();
        bindSubwooferAndVolume();
        requestSubwooferAndVolume();
    }

    private void requestSubwooferAndVolume() {
        // The dialog stays up until onSubWooferEvent dismisses it. The gain is the SUB volume, so
        // the volumes are asked for too, as the reset does.
        guardedShowLoading(2000, 2000, this);
        autoDspManager.queryVolume();
        autoDspManager.querySubwoofer();
    }

    /**
     * The fresh Subwoofer and Volume are overwritten a few lines later, so the layout ends up
     * bound to the device's objects.
     */
    private void bindSubwooferAndVolume() {
        subwoofer = new Subwoofer();
         volume=new Volume();
        for (int i = 0; i < getResources().getStringArray(R.array.subwoofer_frequency).length; i++) {
            frequencies.add(getResources().getStringArray(R.array.subwoofer_frequency)[i]);
        }
        subwoofer = autoDspManager.getDevice().mSubwoofer;
        volume=autoDspManager.getDevice().volume;
        binding.setSubwoofer(subwoofer);
        binding.setVolume(volume);

    }


    private void setupSwitchAndGainListeners() {
        // Each toggle change enables or disables the controls, records the state in the model and
        // sends it to the device.
        tglSubwooferSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ButterKnife.apply(controls, enabledSetter, true);
                } else {
                    ButterKnife.apply(controls, enabledSetter, false);
                }
                subwoofer.setSubwooferSwitchOn(isChecked);
                autoDspManager.setSubwooferSwitch(isChecked);
            }


        });
        sbSubwooferGain.setOnSeekBarChangeListener(this);
    }


    // Enables or disables every view it is applied to
    ButterKnife.Setter<View, Boolean> enabledSetter = new ButterKnife.Setter<View, Boolean>() {
        @Override
        public void set(View view, Boolean value, int index) {
            applyEnabled(view, value, index);
        }

        public void applyEnabled(View view, Boolean value, int index) {
            view.setEnabled(value);
        }
    };

    /**
     * Stores the label for display and sends only the index; for example, index 2 stores
     * frequencies.get(2) and sends 2.
     */
    private void applyFrequency(int index) {
        subwoofer.setFrequency(frequencies.get(index));
        autoDspManager.setSubwooferFrequency(index);
    }

    /**
     * The gain goes out as the volume of channel 16, the same channel VolumeActivity uses for its
     * subwoofer slider.
     */
    private void applyGain(int opearte) {
        volume.setSubwooferVolume(opearte);
        autoDspManager.setChannelVolume(16, opearte);
    }

    @OnClick({R.id.img_back, R.id.img_subwoofer_freq_reduce, R.id.img_subwoofer_freq_increase, R.id.tv_freq_subwoofer, R.id.tv_gain_value, R.id.img_subwoofer_gain_reduce, R.id.img_subwoofer_gain_increase})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_subwoofer_freq_reduce:
                // indexOf gives -1 when the model's label is not in the list, so reducing gives
                // -2, which is clamped to 0; from index 0 the result is also 0 and is sent again.
                int currFrequencyIndex = frequencies.indexOf(subwoofer.getFrequency());
                int minusIndex = currFrequencyIndex - 1;
                minusIndex = clampFrequencyIndex(minusIndex);
                applyFrequency(minusIndex);
                break;
            case R.id.img_subwoofer_freq_increase:
                // From index 7 the step to 8 is clamped back to 7; an unknown label (-1) steps to
                // 0.
                int currGainIndex = frequencies.indexOf(subwoofer.getFrequency());
                int plusIndex = currGainIndex + 1;
                plusIndex = clampFrequencyIndex(plusIndex);
                applyFrequency(plusIndex);
                break;
            case R.id.img_subwoofer_gain_reduce:
                // A gain of 0 minus 1 is -1, which is clamped to 0 and sent again as 0; 100 plus 1
                // likewise stays 100.
                int minusVol = volume.getSubwooferVolume() - 1;
                minusVol = clampGain(minusVol);
                applyGain(minusVol);
                break;
            case R.id.img_subwoofer_gain_increase:
              int plusVol=volume.getSubwooferVolume()+1;
                plusVol=clampGain(plusVol);
                applyGain(plusVol);
                break;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // While the user drags, only the model changes; the device gets nothing until the touch
        // ends.
        if (fromUser) {
            volume.setSubwooferVolume(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // One command per drag, sent on release with the clamped progress.
        int progress=seekBar.getProgress();
        progress=clampGain(progress);
        applyGain(progress);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubWooferEvent(Subwoofer SubWooferEvent) {
        // Uses the event's switch state directly; the subwoofer field is not updated from the
        // event here.
        if (SubWooferEvent.isSubwooferSwitchOn()) {
            ButterKnife.apply(controls, enabledSetter, true);
        } else {
            ButterKnife.apply(controls, enabledSetter, false);
        }
        dismissLoadingDialog();
    }

    /**
     * Keeps an index within minFrequencyIndex..maxFrequencyIndex; for example, 9 becomes 7 and -2
     * becomes 0.
     */
    private int clampFrequencyIndex(int index) {
        if (index > maxFrequencyIndex) {
            index = maxFrequencyIndex;
        } else if (index < minFrequencyIndex) {
            index = minFrequencyIndex;
        }
        return index;
    }

    /**
     * Same clamping for gain: 150 becomes 100 and -5 becomes 0.
     */
    private int clampGain(int gainValue) {
        if (gainValue > maxGainValue) {
            gainValue = maxGainValue;
        } else if (gainValue < minGainValue) {
            gainValue = minGainValue;
        }
        return gainValue;
    }

    @OnClick(R.id.tv_reset)
    public void onClick() {
        // The dialog stays up until the next Subwoofer event arrives.
        guardedShowLoading(2000, 2000, this);
        autoDspManager.resetSubwoofer();
        autoDspManager.queryVolume();
    }
}
