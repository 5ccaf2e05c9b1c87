/*
 * Screen with four toggles that switch the output polarity of the front and rear speaker channels.
 * On open it binds the device's own OutputPolarity model to the layout and attaches the toggle
 * listeners. It then asks the device for its current polarity behind a loading dialog, which the
 * OutputPolarity EventBus event dismisses. Each toggle change updates that model and sends one
 * command for that channel.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.binding.OutputPolarityBindingBase;
import com.quanorex.skymark.autodsp.mobile.modle.OutputPolarity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OutputPolarityActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.tgb_front_left)
    ToggleButton tgbFrontLeft;
    @BindView(R.id.tgb_front_right)
    ToggleButton tgbFrontRight;
    @BindView(R.id.tgb_behind_left)
    ToggleButton tgbBehindLeft;
    @BindView(R.id.tgb_behind_right)
    ToggleButton tgbBehindRight;
    OutputPolarity polarity;
    @BindView(R.id.img_back)
    ImageView imgBack;
    OutputPolarityBindingBase binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil both sets the content view and returns the binding, and ButterKnife then
        // binds the toggles from that same view.
        binding = DataBindingUtil.setContentView(
                this, R.layout.activity_outputpolarity);
        ButterKnife.bind(this);
        initListeners();
        initData();
        requestPolarity();
    }

    private void requestPolarity() {
        guardedShowLoading(1000, 1000, this);
        autoDspManager.queryOutputPolarity();
    }

    private void initData() {
        polarity = new OutputPolarity();
        // polarity points at the device's own OutputPolarity object, so the setters in
        // onCheckedChanged change the model the layout is bound to.
        polarity = autoDspManager.getDevice().mOutputPolarity;
        binding.setPolarity(polarity);
    }

    private void initListeners() {
        tgbFrontLeft.setOnCheckedChangeListener(this);
        tgbFrontRight.setOnCheckedChangeListener(this);
        tgbBehindLeft.setOnCheckedChangeListener(this);
        tgbBehindRight.setOnCheckedChangeListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOutputPolarityEvent(OutputPolarity outputPolarity) {
        // The event only ends the wait; its parameter is not read here.
        dismissLoadingDialog();
    }

    // Speaker channels are sent as bit flags: 1 front left, 2 front right, 4 rear left, 8 rear right
    @Override
    public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {
        // Example: unchecking the rear-right toggle calls setReartRightOn(false) and then sends
        // setOutputPolarity(8, false). Any other view id changes nothing.
        switch (buttonView.getId()) {
            case R.id.tgb_front_left:
                polarity.setFrontLeftOn(isChecked);
                autoDspManager.setOutputPolarity(1, isChecked);
                break;
            case R.id.tgb_front_right:
                polarity.setFrontRightOn(isChecked);
                autoDspManager.setOutputPolarity(2,
                                  isChecked);
                break;
            case R.id.tgb_behind_left:
                polarity.setRearLeftOn(isChecked);
                autoDspManager.setOutputPolarity(4, isChecked);
                break;
            case R.id.tgb_behind_right:
                polarity.setReartRightOn(isChecked);
                autoDspManager.setOutputPolarity(8,
                                  isChecked);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }
}
