/*
 * Runs a screen for editing a high-pass and a low-pass filter, each with an on/off switch, a
 * frequency and a Q value, stored in the HighLowPass model taken from autoDspManager's device and
 * handed to the layout binding. onCreate binds the views, installs the switch and editor
 * listeners, then asks autoDspManager for the current settings behind a loading dialog. The
 * onHighLowPassEvent bus callback enables or disables each filter's controls from the posted flags
 * and closes that dialog. Arrow clicks step frequency by 1 and Q by 0.1, and typed values are
 * applied on the keyboard's done, send or enter action. Values that reach the apply methods are
 * clamped to 20–20000 for frequency and 0.1–100 for Q, written to the model and sent through
 * autoDspManager.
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
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.binding.HighLowPassBinding;
import com.quanorex.skymark.autodsp.mobile.util.AppUtils;
import com.quanorex.skymark.autodsp.mobile.modle.HighLowPass;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HighLowPassActivity extends BaseActivity {

    /**
     * Model shared by the layout binding and every click, switch and editor handler;
     * bindHighLowPass sets it, and the handlers dereference it, so it must be set before the user
     * can interact.
     */
    HighLowPass highLowPass;
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.img_low_freq_reduce)
    ImageView img_low_freq_reduce;
    @BindView(R.id.img_low_freq_increase)
    ImageView img_low_freq_increase;
    @BindView(R.id.img_low_q_increase)
    ImageView img_low_q_increase;
    @BindView(R.id.img_low_q_reduce)
    ImageView img_low_q_reduce;
    @BindView(R.id.img_high_freq_increase)
    ImageView img_high_freq_increase;
    @BindView(R.id.img_high_freq_reduce)
    ImageView img_high_freq_reduce;
    @BindView(R.id.img_high_q_reduce)
    ImageView img_high_q_reduce;
    @BindView(R.id.img_high_q_increase)
    ImageView img_high_gain_increase;
    @BindView(R.id.edt_freq_low)
    TextView edt_freq_low;
    @BindView(R.id.edt_q_low)
    TextView edt_q_low;
    @BindView(R.id.edt_freq_high)
    TextView edt_freq_high;
    @BindView(R.id.edt_q_high)
    TextView edt_q_high;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tgl_lowPassSwitch)
    ToggleButton tgl_lowPassSwitch;
    @BindView(R.id.tgl_highPassSwitch)
    ToggleButton tgl_highPassSwitch;
    /**
     * The four low-pass step buttons and its two input fields, enabled or disabled together; the
     * switch is not in the list, so it stays usable to turn the filter back on.
     */
    @BindViews({R.id.img_low_freq_reduce, R.id.img_low_freq_increase, R.id.img_low_q_reduce, R.id.img_low_q_increase,
            R.id.edt_freq_low, R.id.edt_q_low})
    List<View> lowPassControls;
    /**
     * High-pass counterpart of lowPassControls, changed by its switch and by onHighLowPassEvent.
     */
    @BindViews({R.id.img_high_freq_reduce, R.id.img_high_freq_increase, R.id.img_high_q_reduce, R.id.img_high_q_increase,
            R.id.edt_freq_high, R.id.edt_q_high})
    List<View> highPassControls;
    HighLowPassBinding binding;
    /**
     * ButterKnife.apply calls set once per view in a list, so one apply call with this setter
     * enables or disables a whole control group.
     */
    ButterKnife.Setter<View, Boolean> enabledSetter = new ButterKnife.Setter<View, Boolean>() {
        @Override public void set(View view, Boolean value, int index) {
            view.setEnabled(value);
        }
    };
    /**
     * Inclusive clamping bounds: Q from 0.1 to 100 and frequency from 20 to 20000; clampQ and
     * clampFrequency snap to them.
     */
    float maxQ = 100.0f;
    float minQ = 0.1f;
    int maxFrequency = 20000;
    int minFrequency = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind so the views exist in the inflated
        // layout; the switch listeners read highLowPass only when fired, and the settings request
        // goes out last, after the editors are wired.
        super.onCreate(savedInstanceState);
        binding  = DataBindingUtil.setContentView(HighLowPassActivity.this,R.layout.activity_high_low_pass);
        ButterKnife.bind(this);
        setupPassSwitches();
        bindHighLowPass();
        setupEditors();
        requestHighLowPass();
    }

    private void requestHighLowPass() {
        // The loading dialog opened here is closed in onHighLowPassEvent, the only
        // dismissLoadingDialog call in this class.
        guardedShowLoading(2000,2000,this);
        autoDspManager.requestHighLowPass();
    }

    private void bindHighLowPass() {
        highLowPass = new HighLowPass();
        highLowPass = autoDspManager.getDevice().mHighLowPass;
        // The layout and the handlers work on this one object taken from the device.
        binding.setHighLowPass(highLowPass);
    }


    private void setupPassSwitches() {

        // OnCheckedChangeListener runs on every checked change, including ones made from code, and
        // each run toggles the low-pass group, stores the flag in the model and sends it to
        // autoDspManager.
        tgl_lowPassSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ButterKnife.apply(lowPassControls,enabledSetter,true);
                } else {
                    ButterKnife.apply(lowPassControls, enabledSetter, false);
                }
                highLowPass.setLowPassOn(isChecked);
                autoDspManager.sendLowPassSwitch(isChecked);
            }
        });

        tgl_highPassSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ButterKnife.apply(highPassControls,enabledSetter,true);
                } else {
                    ButterKnife.apply(highPassControls,enabledSetter,false);
                }
                highLowPass.setHighPassOn(isChecked);
                autoDspManager.sendHighPassSwitch(isChecked);
            }
        });
    }

    private void setupEditors() {
        // All four fields share editorListener, which tells them apart by view id.
        edt_freq_high.setOnEditorActionListener(editorListener);
        edt_freq_low.setOnEditorActionListener(editorListener);
        edt_q_high.setOnEditorActionListener(editorListener);
        edt_q_low.setOnEditorActionListener(editorListener);
    }

    @OnClick(R.id.img_low_freq_reduce)
    public void freqReduce(){
        // Steps by 1 Hz. clampFrequency runs here and again inside applyLowPassFrequency; the
        // first call already returns an in-range value, so the second never toasts. Example: at
        // 20, reduce gives 19, clamped back to 20 with one toast, and 20 is sent again.
        applyLowPassFrequency(clampFrequency(highLowPass.getLowPassFrequency()-1));
    }

    @OnClick(R.id.img_low_freq_increase)
    public void freqIncrease(){
        applyLowPassFrequency(clampFrequency(highLowPass.getLowPassFrequency()+1));
    }

    @OnClick(R.id.img_low_q_reduce)
    public void lowPassQValueReduce(){
        // Steps Q by 0.1 through AppUtils.round with 2 before clampQ; example: from 0.1, reduce
        // gives 0.0, which clampQ raises to 0.1 with a toast, and 0.1 is sent again.
        applyLowPassQ(AppUtils.round(highLowPass.getLowPassQValue()-0.1f,2));
    }

    @OnClick(R.id.img_low_q_increase)
    public void lowPassQValueIncrease(){
        applyLowPassQ(AppUtils.round(highLowPass.getLowPassQValue()+0.1f,2));
    }

    @OnClick(R.id.img_high_freq_reduce)
    public void high_freqReduce(){
        // High-pass handlers mirror the low-pass ones: same 1 Hz and 0.1 steps, same rounding and
        // clamping.
        applyHighPassFrequency(clampFrequency(highLowPass.getHighPassFrequency()-1));
    }

    @OnClick(R.id.img_high_freq_increase)
    public void high_freqIncrease(){
        applyHighPassFrequency(clampFrequency(highLowPass.getHighPassFrequency()+1));
    }

    @OnClick(R.id.img_high_q_reduce)
    public void highPassQValueReduce(){
        applyHighPassQ(AppUtils.round(highLowPass.getHighPassQValue()-0.1f,2));
    }

    @OnClick(R.id.img_high_q_increase)
    public void highPassQValueIncrease(){
        applyHighPassQ(AppUtils.round(highLowPass.getHighPassQValue()+0.1f,2));
    }

    @OnClick(R.id.img_back)
    public void back(){finish();}

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHighLowPassEvent(HighLowPass event){
        if (event.isLowPassOn()) {
            ButterKnife.apply(lowPassControls,enabledSetter,true);
        } else {
            ButterKnife.apply(lowPassControls,enabledSetter,false);
        }
        if (event.isHighPassOn()) {
            ButterKnife.apply(highPassControls,enabledSetter,true);
        } else {
            ButterKnife.apply(highPassControls,enabledSetter,false);
        }
        dismissLoadingDialog();
    }

    private void applyLowPassFrequency(int frequency) {
        // Clamps again here, so callers may pass any int; the value sent is read back from the
        // model getter after the setter.
        highLowPass.setLowPassFrequency(clampFrequency(frequency));
        autoDspManager.sendLowPassFrequency(highLowPass.getLowPassFrequency());
    }

    private void applyHighPassFrequency(int frequency) {
        highLowPass.setHighPassFrequency(clampFrequency(frequency));
        autoDspManager.sendHighPassFrequency(highLowPass.getHighPassFrequency());
    }

    private void applyLowPassQ(float value) {
        // Q is clamped but not rounded here: the step handlers round before calling, while the
        // typed path passes the parsed float unchanged.
        highLowPass.setLowPassQValue(clampQ(value));
        autoDspManager.sendLowPassQValue(highLowPass.getLowPassQValue());
    }

    private void applyHighPassQ(float value) {
        highLowPass.setHighPassQValue(clampQ(value));
        autoDspManager.sendHighPassQValue(highLowPass.getHighPassQValue());
    }

    // Applies the typed value once the user confirms the input
    private TextView.OnEditorActionListener editorListener = new TextView.OnEditorActionListener() {
        // Acts on IME done or send, or any key event carrying ENTER, and returns true in those
        // cases to consume the action. The field is initialized at construction, before onCreate
        // calls setupEditors, so the listener it installs is non-null.
        @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            boolean consumed = false;
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard only while the input method reports itself active, so
                // confirming a field also closes it.
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                consumed = true;
                Log.v("EnhancementActivity", "onKey: ");
                switch (v.getId()){
                    case R.id.edt_freq_low:
                        applyLowFrequencyInput();
                        break;
                    case R.id.edt_q_low:
                        applyLowQInput();
                        break;
                    case R.id.edt_freq_high:
                        applyHighFrequencyInput();
                        break;
                    case R.id.edt_q_high:
                        applyHighQInput();
                        break;
                }
            }
            return consumed;
        }
    };

    /**
     * Empty text applies 20, the minimum. A parsed value equal to the current frequency only calls
     * the setter with the unchanged value and sends nothing. Anything else is parsed, clamped and
     * sent. Example: "25000" parses to 25000, clampFrequency toasts and returns 20000, and 20000
     * is sent.
     */
    private void applyHighFrequencyInput() {
        if (edt_freq_high.getText().toString().isEmpty()) {
            applyHighPassFrequency(20);
        } else if (parseFrequencyInput(edt_freq_high.getText().toString()) == highLowPass.getHighPassFrequency()) {
            highLowPass.setHighPassFrequency(highLowPass.getHighPassFrequency());
        } else {
            applyHighPassFrequency(clampFrequency(parseFrequencyInput(edt_freq_high.getText().toString())));
        }
    }

    /**
     * Same three cases for the low-pass frequency field.
     */
    private void applyLowFrequencyInput() {
        if (edt_freq_low.getText().toString().isEmpty()) {
            applyLowPassFrequency(20);
        } else if (parseFrequencyInput(edt_freq_low.getText().toString()) == highLowPass.getLowPassFrequency()) {
            highLowPass.setLowPassFrequency(highLowPass.getLowPassFrequency());
        } else {
            applyLowPassFrequency(clampFrequency(parseFrequencyInput(edt_freq_low.getText().toString())));
        }
    }

    /**
     * Empty text applies 0.0, which clampQ raises to 0.1 with a toast. Both sides of the equality
     * test go through the same AppUtils.round call, so the match is judged on the rounded values;
     * a match sends nothing.
     */
    private void applyHighQInput() {
        if (edt_q_high.getText().toString().isEmpty()) {
            applyHighPassQ(0.0f);
        } else if (AppUtils.round(parseQInput(edt_q_high.getText().toString()),2) == AppUtils.round(highLowPass.getHighPassQValue(),2)) {
            highLowPass.setHighPassQValue(highLowPass.getHighPassQValue());
        } else {
            applyHighPassQ(parseQInput(edt_q_high.getText().toString()));
        }
    }

    /**
     * Low-pass counterpart of applyHighQInput, with the same empty, unchanged and changed cases.
     */
    private void applyLowQInput() {
        if (edt_q_low.getText().toString().isEmpty()) {
            applyLowPassQ(0.0f);
        } else if (AppUtils.round(parseQInput(edt_q_low.getText().toString()),2) == AppUtils.round(highLowPass.getLowPassQValue(),2)) {
            highLowPass.setLowPassQValue(highLowPass.getLowPassQValue());
        } else {
            applyLowPassQ(parseQInput(edt_q_low.getText().toString()));
        }
    }

    // Digits beyond the int range become the matching int bound, so clampFrequency snaps them;
    // other unparsable text is treated like empty text.
    private int parseFrequencyInput(String text) {
        // Example: "99999999999" overflows parseInt, matches the digit pattern and returns
        // Integer.MAX_VALUE; "-99999999999" returns Integer.MIN_VALUE; "20.5" matches neither
        // pattern and returns minFrequency, 20.
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            if (text.matches("\\+?\\d+")) {
                return Integer.MAX_VALUE;
            }
            return text.matches("-\\d+") ? Integer.MIN_VALUE : minFrequency;
        }
    }

    // Unparsable text is treated like empty text, which clampQ raises to minQ.
    private float parseQInput(String text) {
        try {
            // Float.parseFloat also accepts exponent forms: "1e3" gives 1000, which clampQ then
            // lowers to 100.
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return 0.0f;
        }
    }

    private int clampFrequency(int value) {
        // Values inside 20..20000 return unchanged with no toast; out-of-range values snap to the
        // nearer bound with one range toast per call.
        if (value > maxFrequency) {
            value = maxFrequency;
            toast.showMessage(R.string.high_low_pass_frequency_valid_range);
        }else if (value < minFrequency) {
            value = minFrequency;
            toast.showMessage(R.string.high_low_pass_frequency_valid_range);
        }
        return value;
    }

    private float clampQ(float value) {
        // Same rule for Q: 0.1..100 passes unchanged, anything outside snaps to the nearer bound
        // with one toast.
        if (value > maxQ) {
            value = maxQ;
            toast.showMessage(R.string.high_low_pass_q_valid_range);
        } else if (value < minQ) {
            value = minQ;
            toast.showMessage(R.string.high_low_pass_q_valid_range);
        }
        return value;
    }

    @OnClick(R.id.tv_reset)
    public void onClick() {
        // Reset opens the same loading dialog as the initial request; onHighLowPassEvent is where
        // this class closes it.
        guardedShowLoading(2000,2000,this);
        autoDspManager.resetHighLowPass();
    }
}
