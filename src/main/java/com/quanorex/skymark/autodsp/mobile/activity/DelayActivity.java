/*
 * Screen for per-channel speaker delay. Five checkboxes act as a radio group that picks
 * cb_front_left, cb_front_right, cb_behind_left, cb_behind_right or cb_sub. The tap and max tap of
 * the picked channel are shown from the device's Delay model through data binding. Each edit goes
 * through a clamp, is written into the model's selected-channel fields, and is then sent to
 * autoDspManager. On create the screen shows a loading dialog and requests the delay settings;
 * onDelayEvent refreshes enabled states, copies the picked channel's values and dismisses the
 * dialog. The toggle enables or disables the editing controls and sends the switch state.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.binding.DelayBinding;
import com.quanorex.skymark.autodsp.mobile.modle.Delay;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DelayActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {


    @BindView(R.id.tgb_delay_switch)
    ToggleButton         tgbDelaySwitch;
    @BindViews({R.id.cb_front_left
            , R.id.cb_front_right
            , R.id.cb_behind_left
            , R.id.cb_behind_right
            , R.id.cb_sub})
    List<CheckBox>      speakerList;
    @BindView(R.id.img_Tap_reduce)
    ImageView            img_Tap_reduce;
    @BindView(R.id.img_Tap_increase)
    ImageView            img_Tap_increase;
    @BindView(R.id.img_maxTap_reduce)
    ImageView            img_maxTap_reduce;
    @BindView(R.id.img_maxTap_increase)
    ImageView            img_maxTap_increase;
    @BindView(R.id.edt_Tap)
     TextView             edtTap;
    @BindView(R.id.edt_maxTap)
     TextView             edtMaxTap;
    @BindView(R.id.tv_reset)
    TextView             tvReset;
    @BindView(R.id.img_back)
    ImageView            img_back;
    @BindView(R.id.tv_controlType)
    TextView             tv_controlType;
    /**
     * Controls that follow the delay switch. cb_sub is not in this list, so the switch handlers
     * leave its enabled state as speakerAction set it.
     */
    @BindViews({R.id.cb_front_left
            , R.id.cb_front_right
            , R.id.cb_behind_left
            , R.id.cb_behind_right
            , R.id.img_Tap_increase
            , R.id.edt_Tap
            , R.id.img_Tap_reduce})
    List<View> views;
    /**
     * activity databinding to bind view with data provider
     */
    DelayBinding binding;

    /**
     * Holds the device's own Delay instance, assigned in initControls, so writes made here change
     * that device model and not a private copy.
     */
    Delay delay;

    /**
     * View id of the selected channel checkbox. speakerAction, applyChannelSettings, setTap and
     * setMaxTap all switch on it, so it must be updated before any of them run.
     */
    int checkedId;
    /**
     * Makes the checkboxes behave as a radio group. The box whose id equals checkedId is checked
     * and disabled, so tapping it again cannot uncheck it. Every other box is unchecked, and
     * enabled while the delay switch is on; cb_sub is always enabled.
     */
    ButterKnife.Action<View> speakerAction = new ButterKnife.Action<View>() {

        @Override
        public void apply(View view, int index) {
            CheckBox checkBox = (CheckBox) view;
            if (view.getId() != checkedId) {
                checkBox.setChecked(false);
                view.setEnabled(view.getId() == R.id.cb_sub || tgbDelaySwitch.isChecked());
            } else {
                checkBox.setChecked(true);
                view.setEnabled(false);
            }
        }
    };

    /**
     * Passed to ButterKnife.apply with a Boolean, it gives every view in a list the same enabled
     * flag.
     */
    ButterKnife.Setter<View, Boolean> enabledSetter = new ButterKnife.Setter<View, Boolean>() {

        @Override
        public void set(View view, Boolean value, int index) {
            view.setEnabled(value);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set through data binding first, so the views exist when ButterKnife.bind
        // looks them up. initControls needs both the binding and the bound views. resetDefaults
        // comes last, so the request goes out only once the model and listeners are in place.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_delay);
        ButterKnife.bind(this);
        initControls();
        bindEditors();
        resetDefaults();
    }


    @OnClick(R.id.tv_reset)
    public void onClick() {
        // Asks the device to reset its delays. The loading dialog is closed by onDelayEvent, which
        // also copies the channel values back into the tap fields.
        guardedShowLoading(2000, 2000, this);
        autoDspManager.resetDelay();
        // Reset returns the selection, and its label, to the first channel in speakerList.
        checkedId = speakerList.get(0).getId();
        delay.setCheckId(checkedId);
        ButterKnife.apply(speakerList, speakerAction);
        tv_controlType.setText(speakerList.get(0).getText());
    }

    private void resetDefaults() {
        // The loading dialog opened here is dismissed in onDelayEvent when a Delay event is
        // posted.
        guardedShowLoading(2000, 2000, this);
        autoDspManager.requestDelay();
    }

    private void bindEditors() {
        makeMaxTapReadOnly();
        // Only edtTap gets the editor listener; edtMaxTap was just made non-editable.
        edtTap.setOnEditorActionListener(editorListener);
    }

    /**
     * Makes the max tap controls read-only.
     */
    public void makeMaxTapReadOnly() {
        img_maxTap_increase.setEnabled(false);
        img_maxTap_reduce.setEnabled(false);
        // Without a key listener and focus, the field can still show bound text but cannot be
        // typed into.
        edtMaxTap.setKeyListener(null);
        edtMaxTap.setFocusable(false);
    }

    private void initControls() {
        delay = new Delay();
        // The same object is handed to the binding, so the layout reads from the model that the
        // handlers write.
        delay = autoDspManager.getDevice().mDelay;
        binding.setDelay(delay);

        tgbDelaySwitch.setOnCheckedChangeListener(this);

        // Starts with the first box in speakerList selected, before any Delay event arrives.
        checkedId = speakerList.get(0).getId();
        delay.setCheckId(checkedId);
        ButterKnife.apply(speakerList, speakerAction);
        tv_controlType.setText(speakerList.get(0).getText());

    }

    /**
     * Bounds for max tap. The tap handlers instead clamp tap to 0 through the selected channel's
     * current max tap.
     */
    int      maxTapLimit         = 2000;
    int      minTapLimit         = 0;


    @OnClick(R.id.img_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.img_maxTap_reduce)
    public void maxTapReduce() {
        // setMaxTap stores the value as the selected channel's max tap and sends it; for
        // cb_sub nothing is sent.
        setMaxTap(clampMaxTap(delay.getMaxTapByCheckId() - 1));
    }

    @OnClick(R.id.img_maxTap_increase)
    public void maxTapIncrease() {
        // Example: a max tap of 2000 plus one gives 2001, which clampMaxTap turns back into 2000
        // and shows the range toast.
        setMaxTap(clampMaxTap(delay.getMaxTapByCheckId() + 1));
    }

    @OnClick(R.id.img_Tap_reduce)
    public void TapReduce() {
        // Example: a tap of 0 minus one gives -1, which clampTap raises to 0 with a toast.
        setTap(clampTap((delay.getTapByCheckId() - 1), delay.getMaxTapByCheckId()));
    }

    @OnClick(R.id.img_Tap_increase)
    public void TapIncrease() {
        // Example: with max tap 50 and tap 50, increase gives 51, which is clamped back to 50.
        setTap(clampTap((delay.getTapByCheckId() + 1), delay.getMaxTapByCheckId()));
    }

    @OnClick({R.id.cb_front_left, R.id.cb_front_right, R.id.cb_behind_left, R.id.cb_behind_right, R.id.cb_sub})
    public void controlChanged(CheckBox checkBox) {
        // checkedId is set first because speakerAction compares each box's id against it. The
        // model's check id is set before applyChannelSettings copies the new channel's stored
        // values.
        checkedId = checkBox.getId();
        ButterKnife.apply(speakerList, speakerAction);
        tv_controlType.setText(checkBox.getText());
        delay.setCheckId(checkedId);
        applyChannelSettings();
    }


    /**
     * Copies the selected channel's stored max tap and tap into the model's selected-channel
     * fields, which the tap controls read and clamp against. An id that matches no case leaves
     * those fields unchanged.
     */
    private void applyChannelSettings() {
        switch (checkedId) {
            case R.id.cb_front_left:
                delay.setMaxTapByCheckId(delay.getFlMaxTap());
                delay.setTapByCheckId(delay.getFlTap());
                break;
            case R.id.cb_front_right:
                delay.setMaxTapByCheckId(delay.getFrMaxTap());
                delay.setTapByCheckId(delay.getFrTap());
                break;
            case R.id.cb_behind_left:
                delay.setMaxTapByCheckId(delay.getRlMaxTap());
                delay.setTapByCheckId(delay.getRlTap());
                break;
            case R.id.cb_behind_right:
                delay.setMaxTapByCheckId(delay.getRrMaxTap());
                delay.setTapByCheckId(delay.getRrTap());
                break;
            case R.id.cb_sub:
                delay.setMaxTapByCheckId(delay.getSubMax());
                delay.setTapByCheckId(delay.getSub());
                break;
        }
    }

    private TextView.OnEditorActionListener editorListener = new TextView.OnEditorActionListener() {

        @Override
        public boolean onEditorAction(TextView view, int keyCode, KeyEvent event) {
            boolean result = false;
            // Fires on send, done or an enter key. Returning true consumes the action, and the
            // keyboard is hidden before the value is applied.
            if ((keyCode == EditorInfo.IME_ACTION_SEND)
                    ||
                    (keyCode == EditorInfo.IME_ACTION_DONE)
                    ||
                    (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
                result = true;
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                {
                    if (imm.isActive())
                        imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                }
                Log.v("EnhancementActivity", "onKey: ");
                switch (view.getId()) {
                    case R.id.edt_Tap:
                        applyTapInput();
                        break;
                    case R.id.edt_maxTap:
                        applyMaxTapInput();
                        break;
                }
            }
            return result;
        }
    };

    void applyMaxTapInput() {
        // Empty text sets max tap 0; any other text is parsed and clamped to 0..2000.
        if (edtMaxTap.getText().toString().isEmpty()) {
            setMaxTap(0);
        } else {
            setMaxTap(clampMaxTap(Integer.valueOf(edtMaxTap.getText().toString())));
        }
    }

    /**
     * Empty text sets tap 0. Text that is not an integer shows the range toast and leaves the tap
     * unchanged. Otherwise the number is clamped to 0 through the channel's max tap, so 75 with
     * max tap 60 becomes 60.
     */
    void applyTapInput() {
        if (edtTap.getText().toString().isEmpty()) {
            setTap(0);
        } else {
            int value;
            try {
                value = Integer.valueOf(edtTap.getText().toString());
            } catch (NumberFormatException e) {
                toast.showResource(R.string.delay_tap_value_valid_range);
                return;
            }
            setTap(clampTap(value, delay.getMaxTapByCheckId()));
        }
    }


    /**
     * Writes into the model's selected-channel field first, then sends the value read from that
     * channel's own getter.
     */
    private void setMaxTap(int value) {
        delay.setMaxTapByCheckId(value);
        switch (checkedId) {
            case R.id.cb_front_left:
                autoDspManager.setFlMaxTap(delay.getFlMaxTap());
                break;
            case R.id.cb_front_right:
                autoDspManager.setFrMaxTap(delay.getFrMaxTap());
                break;
            case R.id.cb_behind_left:
                autoDspManager.setRlMaxTap(delay.getRlMaxTap());
                break;
            case R.id.cb_behind_right:
                autoDspManager.setRrMaxTap(delay.getRrMaxTap());
                break;
        }

    }

    /**
     * Same order as setMaxTap, covering all five channels including cb_sub.
     */
    private void setTap(int value) {
        delay.setTapByCheckId(value);
        switch (checkedId) {
            case R.id.cb_front_left:
                autoDspManager.setFlTap(delay.getFlTap());
                break;
            case R.id.cb_front_right:
                autoDspManager.setFrTap(delay.getFrTap());
                break;
            case R.id.cb_behind_left:
                autoDspManager.setRlTap(delay.getRlTap());
                break;
            case R.id.cb_behind_right:
                autoDspManager.setRrTap(delay.getRrTap());
                break;
            case R.id.cb_sub:
                autoDspManager.setSubTap(delay.getSub());
                break;
        }
    }

    /**
     * Bounds max tap to 0..2000 and shows the range toast only when the value had to be changed.
     */
    private int clampMaxTap(int value) {
        if (value > maxTapLimit) {
            toast.showResource(R.string.delay_maxTap_value_valid_range);
            value = maxTapLimit;
        } else if (value < minTapLimit) {
            toast.showResource(R.string.delay_maxTap_value_valid_range);
            value = minTapLimit;
        }
        return value;
    }

    /**
     * Bounds a tap to 0..maxTap; both out-of-range branches show the same message.
     */
    private int clampTap(int value, int maxTap) {
        Log.v("DelayActivity", "tapValueValid: value:" + value);
        Log.v("DelayActivity", "tapValueValid: maxTap:" + maxTap);
        if (value > maxTap) {
            toast.showResource(R.string.delay_tap_value_valid_range);
            value = maxTap;
        } else if (value < 0) {
            toast.showResource(R.string.delay_tap_value_valid_range);
            value = 0;
        }
        return value;
    }

    /**
     *  on delay event.
     *
     * @param event the event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDelayEvent(Delay event) {
        // speakerAction runs first so the unselected boxes pick up the current switch state. Then
        // the views list follows the event's switch flag. That list holds four of the checkboxes,
        // so it overrides the disabled state speakerAction gave the selected box when that box is
        // one of those four.
        ButterKnife.apply(speakerList, speakerAction);
        if (event.isDelaySwitch()) {
            ButterKnife.apply(views, enabledSetter, true);
        } else {
            ButterKnife.apply(views, enabledSetter, false);
        }
        // Re-asserts the read-only state of the max tap controls after the enabled updates.
        makeMaxTapReadOnly();
        // Copies the selected channel's values into the tap fields, then closes the dialog opened
        // by resetDefaults or by the reset click.
        applyChannelSettings();
        dismissLoadingDialog();

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the views list changes, which leaves cb_sub and the max tap controls as they were;
        // the new state is then sent to the device.
        if (isChecked) {
            ButterKnife.apply(views, enabledSetter, true);
        } else {
            ButterKnife.apply(views, enabledSetter, false);
        }
        autoDspManager.setDelaySwitch(isChecked);
    }
}
