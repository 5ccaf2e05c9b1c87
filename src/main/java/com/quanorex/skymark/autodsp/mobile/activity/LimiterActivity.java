/*
 * Runs a limiter screen with an on/off switch, threshold, attack time and release time, stored in
 * the Limiter model taken from autoDspManager's device and handed to the layout binding. onCreate
 * binds views, installs the switch and editor listeners, and requests the current settings behind
 * a loading dialog. onLimiterEvent closes that dialog after enabling or disabling the ten controls
 * from the event's on flag. One onClick handles back, reset and six step buttons, which move a
 * value by 1 and clamp threshold to -90..0 and times to 1..255 before writing the model and
 * sending through autoDspManager. Typed values go through the editor listener, where text
 * Integer.valueOf rejects is caught and dropped.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.binding.LimiterBinding;
import com.quanorex.skymark.autodsp.mobile.modle.Limiter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LimiterActivity extends BaseActivity {

    /**
     * Model shared by the layout binding and every handler; bindLimiter sets it, and the click,
     * switch and editor code dereference it.
     */
    Limiter limiter;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.edt_threshold)
    EditText edtThreshold;
    @BindView(R.id.edt_attack)
    EditText edtAttack;
    @BindView(R.id.edt_release)
    EditText edtRelease;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tgl_limiteSwitcher)
    ToggleButton tglLimiteSwitcher;
    /**
     * All ten limiter controls, including the reset text but not the switch, enabled or disabled
     * together; with the limiter off, reset is disabled too.
     */
    @BindViews({R.id.img_threshold_increase, R.id.img_threshold_reduce, R.id.img_attack_increase, R.id.img_attack_reduce,
                R.id.img_release_increase, R.id.img_release_reduce, R.id.edt_threshold, R.id.edt_attack,
                R.id.edt_release, R.id.tv_reset})
    List<View> imgControls;
    ButterKnife.Setter<View, Boolean> enabledSetter = new ButterKnife.Setter<View, Boolean>() {
        @Override public void set(View view, Boolean value, int index) {
            view.setEnabled(value);
        }
    };
    /**
     * Inclusive clamping bounds: attack and release from 1 to 255, threshold from -90 to 0.
     */
    int maxTime = 255;
    int minTime = 1;
    int maxThreshold = 0;
    int minThreshold = -90;
    LimiterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must precede ButterKnife.bind so the views exist; the settings request
        // goes out last, after the switch and editor listeners are in place.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(LimiterActivity.this,R.layout.activity_limiter);
        ButterKnife.bind(this);
        setupLimiterSwitch();
        bindLimiter();
        setupEditors();
        requestLimiter();
    }

    private void requestLimiter() {
        // Opens the loading dialog that onLimiterEvent closes.
        guardedShowLoading(2000,2000,this);
        autoDspManager.requestLimiter();
    }

    private void setupLimiterSwitch() {
        // The listener reads the limiter field only when it fires. It relies on
        // bindLimiter having set that field before the user can toggle.
        tglLimiteSwitcher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Fires on every checked change, including ones set from code, and each time sends the
            // switch state to autoDspManager.
            @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {//设置可点击
                    ButterKnife.apply(imgControls,enabledSetter,true);
                } else {//禁止点击其所有控件
                    ButterKnife.apply(imgControls,enabledSetter,false);
                }
                limiter.setIsOn(isChecked);
                autoDspManager.sendLimiterSwitch(isChecked);
            }
        });
    }

    private void bindLimiter() {
       limiter = new Limiter();
        limiter = autoDspManager.getDevice().mLimiter;
        binding.setLimiter(limiter);
    }

    private void setupEditors() {
        // All three fields share editorListener, which tells them apart by view id.
        edtThreshold.setOnEditorActionListener(editorListener);
        edtAttack.setOnEditorActionListener(editorListener);
        edtRelease.setOnEditorActionListener(editorListener);
    }

    @OnClick({R.id.img_back, R.id.img_threshold_reduce,R.id.img_threshold_increase, R.id.img_attack_increase, R.id.img_attack_reduce, R.id.tv_reset,
            R.id.img_release_reduce, R.id.img_release_increase})
    public void onClick(View view) {
        // One handler for eight views, dispatched by id. Step buttons move by 1 and clamp before
        // calling the apply methods, which do not clamp. Example: threshold at -90, reduce gives
        // -91, clampThreshold toasts and returns -90, and -90 is sent again.
        switch (view.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.img_threshold_reduce:
                applyThreshold(clampThreshold(limiter.getThreshold()-1));
                break;
            case R.id.img_threshold_increase:
                applyThreshold(clampThreshold(limiter.getThreshold()+1));
                break;
            case R.id.img_attack_increase:
                applyAttack(clampTime(limiter.getAttackTime()+1));
                break;
            case R.id.img_attack_reduce:
                applyAttack(clampTime(limiter.getAttackTime()-1));
                break;
            case R.id.img_release_reduce:
                applyRelease(clampTime(limiter.getReleaseTime()-1));
                break;
            case R.id.img_release_increase:
                applyRelease(clampTime(limiter.getReleaseTime()+1));
                break;
            case R.id.tv_reset:
                // Reset reuses the loading dialog that onLimiterEvent closes.
                guardedShowLoading(2000,2000,this);;
                autoDspManager.resetLimiter();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLimiterEvent(Limiter limiter) {
        if (limiter.getIsOn()) {//设置可点击
            ButterKnife.apply(imgControls,enabledSetter,true);
        } else {//禁止点击其所有控件
            ButterKnife.apply(imgControls,enabledSetter,false);
        }
        dismissLoadingDialog();
    }

    private void applyThreshold(int threshold) {
        // Stores then sends without clamping; each caller passes a clamped value or an in-range
        // constant (0 for threshold, 1 for times).
        limiter.setThreshold(threshold);
        autoDspManager.sendLimiterThreshold(limiter.getThreshold());
    }

    private void applyAttack(int value) {
        limiter.setAttackTime(value);
        autoDspManager.sendLimiterAttackTime(limiter.getAttackTime());
    }

    private void applyRelease(int value) {
        limiter.setReleaseTime(value);
        autoDspManager.sendLimiterReleaseTime(limiter.getReleaseTime());
    }

    // Applies the typed value once the user confirms the input
    private TextView.OnEditorActionListener editorListener = new TextView.OnEditorActionListener() {
        // Acts on IME done or send, or any key event carrying ENTER, and returns true then to
        // consume the action; the keyboard is hidden first when the input method is active.
        @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            boolean consumed = false;
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                consumed = true;
                Log.v("EnhancementActivity", "onKey: ");
                // Integer.valueOf in the apply*Input methods throws NumberFormatException for text
                // it rejects, such as a lone "-" in the attack field; the catch drops it, so
                // nothing is sent and the model keeps its value.
                try {
                switch (v.getId()){
                    case R.id.edt_threshold:
                        applyThresholdInput();
                        break;
                    case R.id.edt_attack:
                        applyAttackInput();
                        break;
                    case R.id.edt_release:
                        applyReleaseInput();
                        break;
                }
                } catch (NumberFormatException e) {
                    // Digits beyond the int range are ignored.
                    Log.v("LimiterActivity", "onEditorAction: not a number: " + v.getText());
                }
            }
            return consumed;
        }
    };

    /**
     * Example: "-120" is not empty and differs from the current value, so clampThreshold toasts,
     * returns -90, and -90 is sent. A value equal to the current threshold only calls the setter
     * with itself and sends nothing.
     */
    private void applyThresholdInput() {
        if (edtThreshold.getText().toString().isEmpty() || edtThreshold.getText().toString().equals("-")) {
            // Empty text or a lone minus sign sends 0, the top of the threshold range, without
            // going through clampThreshold.
            applyThreshold(0);
        } else if (Integer.valueOf(edtThreshold.getText().toString()) == limiter.getThreshold()) {
            limiter.setThreshold(limiter.getThreshold());
        } else {
            applyThreshold(clampThreshold(Integer.valueOf(edtThreshold.getText().toString())));
        }
    }

    private void applyAttackInput() {
        // Empty text applies 1, the minimum time, without clampTime; "300" is clamped to 255 with
        // a toast and 255 is sent.
        if (edtAttack.getText().toString().isEmpty()) {
            applyAttack(1);
        } else if (Integer.valueOf(edtAttack.getText().toString()) == limiter.getAttackTime()) {
            limiter.setAttackTime(limiter.getAttackTime());
        } else {
            applyAttack(clampTime(Integer.valueOf(edtAttack.getText().toString())));
        }
    }

    private void applyReleaseInput() {
        // Same empty, unchanged and changed cases as applyAttackInput, for the release time.
        if (edtRelease.getText().toString().isEmpty()) {
            applyRelease(1);
        } else if (Integer.valueOf(edtRelease.getText().toString()) == limiter.getReleaseTime()) {
            limiter.setReleaseTime(limiter.getReleaseTime());
        } else {
            applyRelease(clampTime(Integer.valueOf(edtRelease.getText().toString())));
        }
    }

    private int clampTime(int value) {
        // In-range values return unchanged; anything outside 1..255 snaps to the nearer bound with
        // one range toast.
        if (value > maxTime) {
            value = maxTime;
            toast.showText(getString(R.string.attack_and_release_value_valid_range));
        }else if (value < minTime) {
            value = minTime;
            toast.showText(getString(R.string.attack_and_release_value_valid_range));
        }
        return value;
    }

    private int clampThreshold(int value) {
        // Snaps to -90..0; for example 5 becomes 0 and -100 becomes -90, each with a toast.
        if (value > maxThreshold) {
            value = maxThreshold;
            toast.showText(getString(R.string.threshold_value_valid_range));
        } else if (value < minThreshold) {
            value = minThreshold;
            toast.showText(getString(R.string.threshold_value_valid_range));
        }
        return value;
    }
}
