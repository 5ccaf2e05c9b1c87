/*
 * Screen for the device's 3D enhancement parameters. iGain, tGain, lGain and hGain are kept within
 * -144..0, fc within 100..4000 in steps of 10, and mGain within 0..2 in steps of 0.01. Each step
 * button or confirmed text edit goes through a clamp, then a set method that writes the shared
 * model and sends the value to autoDspManager. The bypass toggle enables or disables every control
 * and sends the bypass flag. On create the screen requests the current values under a loading
 * dialog, which onEnhancementEvent dismisses after setting the enabled state from the event.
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
import com.quanorex.skymark.autodsp.mobile.binding.AutoDspBinding;
import com.quanorex.skymark.autodsp.mobile.util.AppUtils;
import com.quanorex.skymark.autodsp.mobile.modle._3DEnhancement;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnhancementActivity extends BaseActivity {

    @BindView(R.id.tgl_3Dswitcher)
    ToggleButton   tgl3DSwitch;
    /**
     * Every step button and edit field. The bypass switch and onEnhancementEvent enable or disable
     * them together, and bindEditors picks out the EditText entries.
     */
    @BindViews({R.id.img_iGain_increase
            , R.id.img_iGain_reduce
            , R.id.img_fc_increase
            , R.id.img_fc_reduce
            , R.id.img_mGain_increase
            , R.id.img_mGain_reduce
            , R.id.img_tGain_increase
            , R.id.img_tGain_reduce
            , R.id.img_lGain_increase
            , R.id.img_lGain_reduce
            , R.id.img_hGain_increase
            , R.id.img_hGain_reduce
            , R.id.edt_iGain
            , R.id.edt_fc
            , R.id.edt_mGain
            , R.id.edt_tGain
            , R.id.edt_lGain
            , R.id.edt_hGain})
    List<View> controls;
    @BindView(R.id.edt_iGain)
    EditText       edtIGain;
    @BindView(R.id.edt_fc)
    EditText       edtFc;
    @BindView(R.id.edt_mGain)
    EditText       edtMGain;
    @BindView(R.id.edt_tGain)
    EditText       edtTGain;
    @BindView(R.id.edt_lGain)
    EditText       edtLGain;
    @BindView(R.id.edt_hGain)
    EditText       edtHGain;
    @BindView(R.id.tv_reset)
    TextView       tvReset;
    @BindView(R.id.img_back)
    ImageView      imgBack;
    /**
     * activity databinding to bind view with data provider
     */
    AutoDspBinding binding;
    /**
     * the 3D enhancement model shown by the layout
     */
    _3DEnhancement enhancement;

    ButterKnife.Setter<View, Boolean> enabledSetter = new ButterKnife.Setter<View, Boolean>() {

        @Override
        public void set(View view, Boolean value, int index) {
            view.setEnabled(value);
        }
    };

    /**
     * Shared range for iGain, tGain, lGain and hGain; clampItlhGain pins out-of-range values to
     * the nearer bound.
     */
    int   maxItlhGain = 0;
    int   minItlhGain = -144;
    /**
     * mGain range, checked in clampMGain.
     */
    float maxMGain       = 2;
    float minMGain       = 0;
    /**
     * fc range; the step buttons move fc by 10.
     */
    int   maxFc          = 4000;
    int   minFc          = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ButterKnife.bind needs the layout set first. The switch listener uses enhancement, which
        // loadEnhancement assigns, so the switch must not change before that. loadDefaults runs
        // last.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enhancement);
        ButterKnife.bind(this);
        bindBypassSwitch();
        bindEditors();
        loadEnhancement();
        loadDefaults();
    }

    private void loadDefaults() {
        // Shows the loading dialog and asks the device for the 3D enhancement values;
        // onEnhancementEvent dismisses the dialog.
        guardedShowLoading(2000, 2000, this);
        autoDspManager.request3DEnhancement();
    }

    private void bindBypassSwitch() {
        tgl3DSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The checked state is both the enabled flag for the controls and the bypass
                // value. It is stored in the model first and then sent as read back through
                // getIsBypass.
                if (isChecked) {
                    ButterKnife.apply(controls, enabledSetter, true);
                } else {
                    ButterKnife.apply(controls, enabledSetter, false);
                }
                enhancement.setBypass(isChecked);
                autoDspManager.set3DBypass(enhancement.getIsBypass());
            }
        });
    }

    private void bindEditors() {
        // Attaches the editor listener to each EditText in controls, which are the six edt_
        // fields; image buttons are skipped.
        for (int i = 0; i < controls.size(); i++) {
            if (controls.get(i) instanceof EditText) {
                ((EditText) controls.get(i)).setOnEditorActionListener(editorListener);
            }
        }
    }

    private void loadEnhancement() {
        enhancement = new _3DEnhancement();
        // Uses the device's own enhancement instance, so the binding, the handlers and the device
        // object all share one model.
        enhancement = autoDspManager.getDevice().m3DEnhancement;
        binding.setEnhancement(enhancement);
    }

    @OnClick({R.id.img_back
            , R.id.tv_reset
            , R.id.img_iGain_increase
            , R.id.img_iGain_reduce
            , R.id.img_fc_increase
            , R.id.img_fc_reduce
            , R.id.img_mGain_increase
            , R.id.img_mGain_reduce
            , R.id.img_lGain_increase
            , R.id.img_lGain_reduce
            , R.id.img_tGain_increase
            , R.id.img_tGain_reduce
            , R.id.img_hGain_increase
            , R.id.img_hGain_reduce})
    public void onClick(View view) {
        // Each step reads the current model value, adds or subtracts one step, clamps and sends.
        // For example, an iGain of 0 plus 1 gives 1, clamped to 0 with a toast; an fc of 4000 plus
        // 10 gives 4010, clamped to 4000.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_reset:
                // Reset only asks the device and shows the loading dialog; the model is not
                // changed here.
                guardedShowLoading(2000, 2000, this);
                autoDspManager.reset3DEnhancement();
                break;
            case R.id.img_iGain_reduce:
                setIGain(clampItlhGain(enhancement.getIGain() - 1));
                break;
            case R.id.img_iGain_increase:
                setIGain(clampItlhGain(enhancement.getIGain() + 1));
                break;
            case R.id.img_fc_reduce:
                setFc(clampFc(enhancement.getFc() - 10));
                break;
            case R.id.img_fc_increase:
                setFc(clampFc(enhancement.getFc() + 10));
                break;
            case R.id.img_mGain_reduce:
                // mGain steps by 0.01; the result goes through AppUtils.round with 2 places, and
                // setMGain then clamps it to 0..2.
                setMGain(AppUtils.round((float) (enhancement.getMGain() - 0.01), 2));
                break;
            case R.id.img_mGain_increase:
                setMGain(AppUtils.round((float) (enhancement.getMGain() + 0.01), 2));
                break;
            case R.id.img_lGain_reduce:
                setLGain(clampItlhGain(enhancement.getLGain() - 1));
                break;
            case R.id.img_lGain_increase:
                setLGain(clampItlhGain(enhancement.getLGain() + 1));
                break;
            case R.id.img_tGain_reduce:
                setTGain(clampItlhGain(enhancement.getTGain() - 1));
                break;
            case R.id.img_tGain_increase:
                setTGain(clampItlhGain(enhancement.getTGain() + 1));
                break;
            case R.id.img_hGain_reduce:
                setHGain(clampItlhGain(enhancement.getHGain() - 1));
                break;
            case R.id.img_hGain_increase:
                setHGain(clampItlhGain(enhancement.getHGain() + 1));
                break;

        }
    }

    /**
     * Each of these setters writes into the shared model and then sends the same value to
     * autoDspManager. Callers pass values already in range, except to setMGain, which clamps
     * itself.
     */
    private void setIGain(int value) {
        enhancement.setIGain(value);
        autoDspManager.setIGain(value);
    }

    private void setFc(int value) {
        enhancement.setFc(value);
        autoDspManager.setFc(value);
    }

    private void setMGain(float value) {
        // The value is clamped once for the model and once for the device call, so both receive
        // the same bounded value.
        enhancement.setMGain(clampMGain(value));
        autoDspManager.setMGain(clampMGain(value));
    }

    private void setTGain(int value) {
        enhancement.setTGain(value);
        autoDspManager.setTGain(value);
    }

    private void setLGain(int value) {
        enhancement.setLGain(value);
        autoDspManager.setLGain(value);
    }

    private void setHGain(int value) {
        enhancement.setHGain(value);
        autoDspManager.setHGain(value);
    }

    private TextView.OnEditorActionListener editorListener = new TextView.OnEditorActionListener() {

        @Override
        public boolean onEditorAction(TextView view, int keyCode, KeyEvent event) {
            boolean result = false;
            // Runs on send, done or enter from one of the six fields, hides the keyboard and
            // dispatches by field id. Text that is not a number is caught below and only logged,
            // leaving model and device unchanged.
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
                try {
                switch (view.getId()) {
                    case R.id.edt_iGain:
                        onIGainEdited();
                        break;
                    case R.id.edt_mGain:
                        onMGainEdited();
                        break;
                    case R.id.edt_tGain:
                        onTGainEdited();
                        break;
                    case R.id.edt_lGain:
                        onLGainEdited();
                        break;
                    case R.id.edt_hGain:
                        onHGainEdited();
                        break;
                    case R.id.edt_fc:
                        onFcEdited();
                        break;
                }
                } catch (NumberFormatException e) {
                    Log.v("EnhancementActivity", "onKey: not a number");
                }
            }
            return result;
        }
    };


    void onIGainEdited() {
        Log.v("EnhancementActivity", "onIGainTextChange: ");
        // Empty text sets 0. Text equal to the current value is only written back into the model,
        // with nothing sent. Any other number is clamped to -144..0 and sent. The tGain, lGain and
        // hGain handlers follow the same pattern.
        if (edtIGain.getText().toString().isEmpty()) {
            setIGain(0);
        } else if (Integer.valueOf(edtIGain.getText().toString()) ==  enhancement.getIGain()){
            enhancement.setIGain(enhancement.getIGain());
        }else {
            setIGain(clampItlhGain(Integer.valueOf(edtIGain.getText().toString())));
        }
    }

    void onFcEdited() {
        // Empty text falls back to 100, the lower fc bound, rather than 0.
        if (edtFc.getText().toString().isEmpty()) {
            setFc(100);
        } else if(Integer.valueOf(edtFc.getText().toString()) == enhancement.getFc()){
            enhancement.setFc(enhancement.getFc());
        }else{
            setFc(clampFc(Integer.valueOf(edtFc.getText().toString())));
        }
    }

    void onMGainEdited() {
        // Empty text sets 0. Text and model are compared after both pass through AppUtils.round
        // with 2 places. A different value goes to setMGain, which clamps it to 0..2.
        if (edtMGain.getText().toString().isEmpty()) {
            setMGain(0f);
        } else if(AppUtils.round(Float.valueOf(edtMGain.getText().toString()),2) == AppUtils.round(enhancement.getMGain(),2)){
            enhancement.setMGain(enhancement.getMGain());
        }else{
            setMGain(Float.valueOf(edtMGain.getText().toString()));
        }
    }

    void onTGainEdited() {
        if (edtTGain.getText().toString().isEmpty()) {
            setTGain(0);
        } else if(Integer.valueOf(edtTGain.getText().toString()) == enhancement.getTGain()){
            enhancement.setTGain(enhancement.getTGain());
        }else {
            setTGain(clampItlhGain(Integer.valueOf(edtTGain.getText().toString())));

        }
    }

    void onLGainEdited() {
        if (edtLGain.getText().toString().isEmpty()) {
            setLGain(0);
        } else if (Integer.valueOf(edtLGain.getText().toString()) == enhancement.getLGain()){
            enhancement.setLGain(enhancement.getLGain());
        }else {
            setLGain(clampItlhGain(Integer.valueOf(edtLGain.getText().toString())));
        }
    }

    void onHGainEdited() {
        if (edtHGain.getText().toString().isEmpty()) {
            setHGain(0);
        } else if (Integer.valueOf(edtHGain.getText().toString()) == enhancement.getHGain()){
            enhancement.setHGain(enhancement.getHGain());
        }else {
            setHGain(clampItlhGain(Integer.valueOf(edtHGain.getText().toString())));
        }
    }

    /**
     *  on 3D enhancement event.
     *
     * @param event the event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnhancementEvent(_3DEnhancement event) {
        // Controls are enabled when the event reports bypass set, matching the switch listener.
        // The event's values are not copied into the model here.
        if (event.getIsBypass()) {
            ButterKnife.apply(controls, enabledSetter, true);
        } else {
            ButterKnife.apply(controls, enabledSetter, false);
        }
        dismissLoadingDialog();
    }

    private int clampItlhGain(int value) {
        Log.v("EnhancementActivity", "ITLHGainValueValid: " + value);
        // Example: 5 becomes 0 and -200 becomes -144, each with the range toast; values already
        // within -144..0 pass unchanged without a toast.
        if (value > maxItlhGain) {
            String message = getString(R.string._3DEnhancement_ITLHGain_value_valid_range);
            toast.showMessage(message);
            value = maxItlhGain;
        } else if (value < minItlhGain) {
            toast.showMessage(this.getString(R.string._3DEnhancement_ITLHGain_value_valid_range));
            value = minItlhGain;
        }
        return value;
    }

    private float clampMGain(float value) {
        // Same pattern for 0..2; the bounds themselves pass unchanged.
        if (value >  maxMGain) {
            toast.showMessage(this.getString(R.string._3DEnhancement_MGain_value_valid_range));
            value = maxMGain;
        } else if (value < minMGain) {
            toast.showMessage(this.getString(R.string._3DEnhancement_MGain_value_valid_range));
            value = minMGain;
        }
        return value;
    }

    private int clampFc(int value) {
        // Example: 90 becomes 100 and 4010 becomes 4000, each with the fc range toast.
        if (value > maxFc) {
            toast.showMessage(this.getString(R.string._3DEnhancement_FC_value_valid_range));
            value = maxFc;
        } else if (value < minFc) {
            toast.showMessage(this.getString(R.string._3DEnhancement_FC_value_valid_range));
            value = minFc;
        }
        return value;
    }

}
