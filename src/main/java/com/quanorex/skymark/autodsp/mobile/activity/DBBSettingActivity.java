/*
 * Lets the user edit the DBB settings and pushes each change both into the shared dbb model and to
 * the device through autoDspManager. Changes come from the +/- buttons in onClick, from text
 * fields confirmed with Done, Send or Enter through editorActionListener, from the seek bar, and
 * from the point radio group. Each value is kept inside the limits declared below, with a toast
 * when one is hit. It then goes to a handle*Change method that sets the model, calls the matching
 * autoDspManager update and, for frequency, gain and Q, redraws the curve. Per-point values act on
 * dbb's current point, so the radio group must select it before edits reach F2 or F3.
 * refreshScreen reloads labels, enabled state and curve from dbb after a DBB event and on each
 * point switch.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.binding.ActivityDbbSettingBinding;
import com.quanorex.skymark.autodsp.mobile.customView.BezierCurveDBB;
import com.quanorex.skymark.autodsp.mobile.customView.GravityCenterRadioButton;
import com.quanorex.skymark.autodsp.mobile.util.AppUtils;
import com.quanorex.skymark.autodsp.mobile.modle.DBB;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen for the DBB settings of the shared DeviceManager DBB object. Three points (F1, F2, F3) have
 * their own frequency, Q, gain and shift. Threshold, attack, release and bias gain are shared by
 * all points.
 */
public class DBBSettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener {

    //Component
    @BindView(R.id.tgb_dbb_setting)
    ToggleButton tgbDbbSetting;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.text_shift)
    TextView textShitf;
    @BindView(R.id.img_freq_reduce)
    ImageView imgFreqReduce;
    @BindView(R.id.img_freq_add)
    ImageView imgFreqAdd;
    @BindView(R.id.img_q_reduce)
    ImageView imgQReduce;
    @BindView(R.id.img_q_add)
    ImageView imgQAdd;
    @BindView(R.id.img_gain_db_reduce)
    ImageView imgGainDbReduce;
    @BindView(R.id.img_gain_db_add)
    ImageView imgGainDbAdd;
    @BindView(R.id.img_shift_reduce)
    ImageView imgShitfReduce;
    @BindView(R.id.img_shift_add)
    ImageView imgShitfAdd;
    @BindView(R.id.tv_freq_point)
    TextView tvFreqPoint;
    @BindView(R.id.img_threshold_db_add)
    ImageView imgThresholdDbAdd;
    @BindView(R.id.img_threshold_db_reduce)
    ImageView imgThresholdDbReduce;
    @BindView(R.id.img_attack_time_add)
    ImageView imgAttackTimeAdd;
    @BindView(R.id.img_attack_time_reduce)
    ImageView imgAttackTimeReduce;
    @BindView(R.id.tv_limiter)
    TextView tvLimiter;
    @BindView(R.id.img_release_time_add)
    ImageView imgReleaseTimeAdd;
    @BindView(R.id.img_release_time_reduce)
    ImageView imgReleaseTimeReduce;
    @BindView(R.id.bezier_curve_dbb)
    BezierCurveDBB bezierCurveDbb;
    @BindView(R.id.sb_control)
    SeekBar sbControl;
    @BindView(R.id.img_bias_gain_db_add)
    ImageView imgBiasGainDbAdd;
    @BindView(R.id.et_bias_gain_db)
    EditText etBiasGainDb;
    @BindView(R.id.img_bias_gain_db_reduce)
    ImageView imgBiasGainDbReduce;
    @BindView(R.id.img_dbb_gain_reduce)
    ImageView imgDbbGainReduce;
    @BindView(R.id.sb_dbb_gain)
    SeekBar sbDbbGain;
    @BindView(R.id.img_dbb_gain_add)
    ImageView imgDbbGainAdd;
    @BindView(R.id.text_bias_gain_db)
    TextView textBiasGainDb;
    @BindView(R.id.text_attack_time)
    TextView textAttackTime;
    @BindView(R.id.text_gain_db)
    TextView textGainDb;
    @BindView(R.id.text_release_time)
    TextView textReleaseTime;
    @BindView(R.id.text_threshold_db)
    TextView textThresholdDb;
    @BindView(R.id.edt_freq)
    EditText edtFreq;
    @BindView(R.id.et_threshold_db)
    EditText etThresholdDb;
    @BindView(R.id.et_attack_time)
    EditText etAttackTime;
    @BindView(R.id.et_release_time_db)
    EditText etReleaseTimeDb;
    @BindView(R.id.edt_q)
    EditText edtQ;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.rg_FValue)
    RadioGroup rgFValue;
    @BindView(R.id.rb_f1)
    GravityCenterRadioButton rbF1;
    @BindView(R.id.rb_f2)
    GravityCenterRadioButton rbF2;
    @BindView(R.id.rb_f3)
    GravityCenterRadioButton rbF3;
    /**
     * The controls that the bypass toggle enables or disables as one group through enabledSetter.
     * rb_f1 to rb_f3 are included, so the user cannot switch points while the group is disabled.
     */
    @BindViews({R.id.img_freq_add, R.id.edt_freq, R.id.img_freq_reduce, R.id.img_q_add, R.id.edt_q, R.id.img_q_reduce, R.id.img_gain_db_add, R.id.et_gain_db, R.id.img_gain_db_reduce, R.id.img_shift_add, R.id.edt_shift_value, R.id.img_shift_reduce, R.id.tv_freq_point, R.id.img_threshold_db_add, R.id.et_threshold_db, R.id.img_threshold_db_reduce, R.id.img_attack_time_add, R.id.et_attack_time, R.id.img_attack_time_reduce, R.id.img_release_time_add, R.id.et_release_time_db, R.id.img_release_time_reduce, R.id.tv_limiter, R.id.img_dbb_gain_reduce, R.id.sb_dbb_gain, R.id.img_dbb_gain_add, R.id.img_bias_gain_db_add, R.id.et_bias_gain_db, R.id.img_bias_gain_db_reduce,R.id.rb_f1,R.id.rb_f2,R.id.rb_f3})
    List<View> views;

    @BindView(R.id.edt_shift_value)
    EditText edtShift;
    @BindView(R.id.et_gain_db)
    EditText edtGainDb;


    ActivityDbbSettingBinding binding;
    /**
     * Holds the device's shared DBB once bindDbb has run; every handler below reads and writes
     * through it.
     */
    DBB dbb;

    /**
     * Inclusive limits used by the clamp methods. Gain and bias gain are in stored units, while
     * their text fields show them offset by -12 and -30. Attack and release run from 1 to 0xff
     * (255).
     */
    int maxFrequency = 500;
    int minFrequency = 20;
    float maxQ = 100;
    float minQ = 0.1f;
    int maxGain = 24;
    int minGain = 0;
    int maxShift = 4;
    int minShift = 0;
    int maxThreshold = 0;
    int minThreshold = -90;
    int maxAttackReleaseTime = 0xff;
    int minAttackReleaseTime = 1;
    int maxReleaseTime = 0xff;
    int minReleaseTime = 1;
    int maxBiasGain = 60;
    int minBiasGain = 0;
    /**
     * Valid point numbers for isFValueValid, matching the 1 to 3 cases in the switches on
     * getCurrentFValue.
     */
    int maxFValue = 3;
    int minFValue = 1;

    Map<Integer, Point> pointMapF1 = new LinkedHashMap<>();
    Map<Integer, Point> pointMapF2 = new LinkedHashMap<>();
    Map<Integer, Point> pointMapF3 = new LinkedHashMap<>();

    /**
     * Lets ButterKnife.apply call setEnabled with one flag on every view in views.
     */
    ButterKnife.Setter<View, Boolean> enabledSetter = new ButterKnife.Setter<View, Boolean>() {
        @Override
        public void set(View view, Boolean value, int index) {
            applyEnabled(view, value, index);
        }

        public void applyEnabled(View view, Boolean enabled, int index) {
            view.setEnabled(enabled);
        }
    };

    /**
     * The content view must be set before ButterKnife.bind so the bound views exist. bindDbb
     * must assign dbb before initPresets, because the load result arrives in onDbbEvent, which
     * reads dbb.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dbb_setting);
        ButterKnife.bind(this);
        setupPointAndSeekBarListeners();
        setupEditListeners();
        bindDbb();
        initPresets();
    }


    /**
     * The activity handles point selection and seek bar moves itself, through the RadioGroup
     * overload of onCheckedChanged and through onProgressChanged.
     */
    private void setupPointAndSeekBarListeners() {
        rgFValue.setOnCheckedChangeListener(this);
        sbControl.setOnSeekBarChangeListener(this);
    }

    /**
     * dbb ends up as the same object as autoDspManager.getDevice().mDBB, so every edit here also
     * changes the shared model. Editing starts on point F1.
     */
    private void bindDbb() {
        dbb = new DBB();
        dbb = autoDspManager.getDevice().mDBB;
        binding.setDbb(dbb);
        dbb.setCurrentFValue(DBB.F1);
    }


    private void refreshScreen() {


        // Controls are enabled when the bypass flag is true, the same mapping the toggle's
        // listener uses.
        if (dbb.getIsBypassOn()) {
            ButterKnife.apply(views, enabledSetter, true);
        } else {
            ButterKnife.apply(views, enabledSetter, false);
        }

        // A point number outside 1 to 3 leaves the label unchanged.
        switch (dbb.getCurrentFValue()) {
            case 1:
                tvFreqPoint.setText(getString(R.string.f1));
                break;
            case 2:
                tvFreqPoint.setText(getString(R.string.f2));
                break;
            case 3:
                tvFreqPoint.setText(getString(R.string.f3));
                break;
        }
        Log.v("DBBSettingActivity", "initData: currentFValue:" + dbb.getCurrentFValue());
        // Copies the selected point's stored values into dbb's point-independent frequency, Q,
        // gain and shift fields, so they follow the point switch.
        dbb.setFrequency(dbb.getFrequencyByFValue());
        dbb.setQ(dbb.getQValueByFValue());
        dbb.setGain(dbb.getGainByFValue());
        dbb.setShift(dbb.getShiftByFValue());


        // The curve is cleared at once. All three points are set again 100 ms later on a Handler
        // bound to the calling thread's looper, which is the main thread for both callers here.
        bezierCurveDbb.reset();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                bezierCurveDbb.setF1PointMap(new Point(dbb.getF1Frequency(), dbb.getF1Gain()));
                bezierCurveDbb.setF2PointMap(new Point(dbb.getF2Frequency(), dbb.getF2Gain()));
                bezierCurveDbb.setF3PointMap(new Point(dbb.getF3Frequency(), dbb.getF3Gain()));
            }
        }, 100);


    }

    /**
     * One listener serves all eight text fields and dispatches on the view id to the matching
     * apply method.
     */
    private EditText.OnEditorActionListener editorActionListener = new EditText.OnEditorActionListener() {

        @Override
        public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            boolean isConsumed = false;
            // Enter from a hardware keyboard arrives with a KeyEvent, while IME actions may come
            // with a null event, hence the null check.
            if (actionId == EditorInfo.IME_ACTION_SEND ||
                    actionId == EditorInfo.IME_ACTION_DONE ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                }
                //调用编辑事件
                Log.v("EnhancementActivity", "onKey: ");

                try {
                // Each apply method compares the parsed text with the stored value first, so
                // confirming an unchanged value sends nothing to the device.
                switch (view.getId()) {
                    case R.id.edt_freq:
                        applyFrequencyEdit();
                        break;
                    case R.id.edt_q:
                        applyQEdit();
                        break;
                    case R.id.et_gain_db:
                        applyGainEdit();
                        break;
                    case R.id.edt_shift_value:
                        applyShiftEdit();
                        break;
                    case R.id.et_threshold_db:
                        applyThresholdEdit();
                        break;
                    case R.id.et_attack_time:
                        applyAttackEdit();
                        break;
                    case R.id.et_release_time_db:
                        applyReleaseEdit();
                        break;
                    case R.id.et_bias_gain_db:
                        applyBiasGainEdit();
                        break;
                }
                } catch (NumberFormatException e) {
                    // Text that is not a number in range of its type is ignored.
                    Log.v("DBBSettingActivity", "onEditorAction: not a number: " + view.getText());
                }
                // Returning true consumes these actions; any other action returns false and gets
                // the default editor handling.
                isConsumed = true;
            }
            return isConsumed;

        }
    };

    /**
     * Also registers the bypass toggle, whose handler is the CompoundButton overload of
     * onCheckedChanged.
     */
    private void setupEditListeners() {
        tgbDbbSetting.setOnCheckedChangeListener(this);
        edtFreq.setOnEditorActionListener(editorActionListener);
        edtQ.setOnEditorActionListener(editorActionListener);
        edtGainDb.setOnEditorActionListener(editorActionListener);
        edtShift.setOnEditorActionListener(editorActionListener);
        etThresholdDb.setOnEditorActionListener(editorActionListener);
        etReleaseTimeDb.setOnEditorActionListener(editorActionListener);
        etAttackTime.setOnEditorActionListener(editorActionListener);
        etBiasGainDb.setOnEditorActionListener(editorActionListener);

    }

    /**
     * The loading dialog stays up until onDbbEvent dismisses it once autoDspManager.loadDbb delivers
     * its result.
     */
    private void initPresets() {
        guardedShowLoading(2000, 2000, this);
        autoDspManager.loadDbb();

    }


    @OnClick({R.id.img_back,
            R.id.img_freq_add, R.id.edt_freq, R.id.img_freq_reduce,
            R.id.img_q_add, R.id.edt_q, R.id.img_q_reduce,
            R.id.img_gain_db_add, R.id.et_gain_db, R.id.img_gain_db_reduce,
            R.id.img_shift_add, R.id.edt_shift_value, R.id.img_shift_reduce,
            R.id.tv_freq_point,
            R.id.img_threshold_db_add, R.id.et_threshold_db, R.id.img_threshold_db_reduce,
            R.id.img_attack_time_add, R.id.et_attack_time, R.id.img_attack_time_reduce,
            R.id.img_release_time_add, R.id.et_release_time_db, R.id.img_release_time_reduce,
            R.id.tv_limiter,
            R.id.img_dbb_gain_reduce, R.id.sb_dbb_gain, R.id.img_dbb_gain_add,
            R.id.img_bias_gain_db_add, R.id.et_bias_gain_db, R.id.img_bias_gain_db_reduce,
            R.id.tv_reset
    })
    public void onClick(View view) {
        // Each +/- step reads the stored value, moves it by one unit, clamps it and hands it to
        // the matching handle method. Per-point values use the point currently selected in dbb.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_reset:
                // The point is set to F1 before resetDbb. rbF1.setChecked fires the radio group
                // listener, and with it refreshScreen, only if F1 was not already checked.
                guardedShowLoading(2000, 2000, this);
                dbb.setCurrentFValue(DBB.F1);
                rbF1.setChecked(true);
                autoDspManager.resetDbb();
                break;
            case R.id.img_freq_reduce:
                // Example: at 500, add gives 501, and clampFrequency returns 500 and shows the
                // range toast.
                handleFrequencyChange(clampFrequency(dbb.getFrequencyByFValue() - 1));
                break;
            case R.id.img_freq_add:
                handleFrequencyChange(clampFrequency(dbb.getFrequencyByFValue() + 1));
                break;
            case R.id.img_q_reduce:
                // Q moves in steps of 0.1 and passes through AppUtils.round with 2 before
                // clamping. From 0.1, reduce drops below minQ, so clampQ returns 0.1 with a toast.
                handleQChange(clampQ(AppUtils.round(dbb.getQValueByFValue() - 0.1f, 2)));
                break;
            case R.id.img_q_add:
                handleQChange(clampQ(AppUtils.round(dbb.getQValueByFValue() + 0.1f, 2)));
                break;
            case R.id.img_gain_db_reduce:
                handleGainChange(clampGain(dbb.getGainByFValue() - 1));
                break;
            case R.id.img_gain_db_add:
                handleGainChange(clampGain(dbb.getGainByFValue() + 1));
                break;
            case R.id.img_shift_reduce:
                handleShiftChange(clampShift(dbb.getShiftByFValue() - 1));
                break;
            case R.id.img_shift_add:
                handleShiftChange(clampShift(dbb.getShiftByFValue() + 1));
                break;
            case R.id.img_threshold_db_reduce:
                // Threshold is shared by all points and ranges from -90 to 0, so add at 0 stays at
                // 0 with a toast.
                handleThresholdChange(clampThreshold(dbb.getThreshold() - 1));
                break;
            case R.id.img_threshold_db_add:
                handleThresholdChange(clampThreshold(dbb.getThreshold() + 1));
                break;
            case R.id.img_attack_time_add:
                // Attack and release share clampAttackRelease, range 1 to 255.
                handleAttackChange(clampAttackRelease(dbb.getAttackTime() + 1));
                break;
            case R.id.img_attack_time_reduce:
                handleAttackChange(clampAttackRelease(dbb.getAttackTime() - 1));
                break;
            case R.id.img_release_time_add:
                handleReleaseChange(clampAttackRelease(dbb.getReleaseTime() + 1));
                break;
            case R.id.img_release_time_reduce:
                handleReleaseChange(clampAttackRelease(dbb.getReleaseTime() - 1));
                break;
            case R.id.img_bias_gain_db_add:
                Log.v("DBBSettingActivity", "onClick: " + dbb.getBiasGain());
                // At 60, add gives 61, which is clamped back to 60.
                handleBiasGainChange(clampBiasGain(dbb.getBiasGain() + 1));
                break;
            case R.id.img_bias_gain_db_reduce:
                Log.v("DBBSettingActivity", "onClick: " + dbb.getBiasGain());
                handleBiasGainChange(clampBiasGain(dbb.getBiasGain() - 1));
                break;

        }
    }

    /**
     * Only frequency checks the point number before writing. For a point outside 1 to 3 it just
     * logs, and nothing is stored, sent or redrawn. The model is set first because
     * refreshBezierPoint reads it back.
     */
    private void handleFrequencyChange(int frequency) {
        if (isFValueValid(dbb.getCurrentFValue())) {
            Log.v("DBBSettingActivity", "handleFrequencyIncreaseOrReduce: " + frequency);
            dbb.setFrequencyByFValue(frequency);
            autoDspManager.updateDbbFrequency(dbb.getCurrentFValue(), frequency);
            refreshBezierPoint();
        } else {
            Log.v("DBBSettingActivity", "handleFrequencyIncreaseOrReduce:  FValue不对:" + dbb.getCurrentFValue());
        }
    }

    /**
     * Clamps again, so the seek bar and text paths, which pass raw values, are bounded too. For an
     * already clamped value this changes nothing and shows no second toast. The device gets the
     * value read back from dbb after the set.
     */
    private void handleQChange(float q) {

        dbb.setQValueByFValue(clampQ(q));
        autoDspManager.updateDbbQ(dbb.getCurrentFValue(), dbb.getQValueByFValue());
        refreshBezierQ();
    }

    /**
     * Gain moves the curve point's height, so the point is redrawn. Callers pass values already
     * within 0 to 24.
     */
    private void handleGainChange(int gain) {

        dbb.setGainByFValue(gain);
        autoDspManager.updateDbbGain(dbb.getCurrentFValue(), gain);
        refreshBezierPoint();

    }

    /**
     * Shift is stored per point but not drawn, so only the model and the device change.
     */
    private void handleShiftChange(int shift) {
        dbb.setShiftByFValue(shift);
        autoDspManager.updateDbbShift(dbb.getCurrentFValue(), shift);
    }

    /**
     * Threshold, attack, release and bias gain are shared by all points, so their device updates
     * carry no point number.
     */
    private void handleThresholdChange(int threshold) {
        dbb.setThreshold(threshold);
        autoDspManager.updateDbbThreshold(threshold);
    }

    private void handleAttackChange(int attack) {
        dbb.setAttackTime(attack);
        autoDspManager.updateDbbAttackTime(attack);
    }

    private void handleReleaseChange(int release) {
        dbb.setReleaseTime(release);
        autoDspManager.updateDbbReleaseTime(release);
    }

    private void handleBiasGainChange(int biasGain) {
        dbb.setBiasGain(biasGain);
        autoDspManager.updateDbbBiasGain(biasGain);
    }

    /**
     * An empty field sends the minimum, 20. Text equal to the stored value only re-sets it, with
     * no device update. Other text is clamped and sent; for example 600 becomes 500 with a toast.
     * Text that is not an integer throws NumberFormatException, which editorActionListener
     * catches.
     */
    private void applyFrequencyEdit() {
        //判断editText内容为空否
        if (edtFreq.getText().toString().isEmpty()) {
            handleFrequencyChange(minFrequency);
        } else {
            //判断editText内容是否变化
            if (Integer.valueOf(edtFreq.getText().toString()) == dbb.getFrequencyByFValue()) {
                dbb.setFrequencyByFValue(Integer.valueOf(edtFreq.getText().toString()));
            } else {
                handleFrequencyChange(clampFrequency(Integer.valueOf(edtFreq.getText().toString())));
            }
        }
    }

    /**
     * An empty field sends 0, which handleQChange raises to 0.1 with a toast. Both sides are
     * compared after AppUtils.round with 2, so a match sends nothing. Otherwise the raw float goes
     * to handleQChange, which clamps it.
     */
    private void applyQEdit() {

        //判断editText内容为空否
        if (edtQ.getText().toString().isEmpty()) {
            handleQChange(0);
        } else {
            //判断editText内容是否变化
            if (AppUtils.round(Float.valueOf(edtQ.getText().toString()), 2) == AppUtils.round(dbb.getQValueByFValue(), 2)) {
                dbb.setQValueByFValue(dbb.getQValueByFValue());
            } else {
                handleQChange((Float.valueOf(edtQ.getText().toString())));
            }
        }
    }

    /**
     * An empty field stores gain 0, which the field shows as -12. Typing -3 gives 9, which is sent
     * unless 9 is already stored. Typing 20 gives 32, clamped to 24 with a toast. The comparison
     * parses a float but the send path parses an integer, so text such as 1.5 reaches
     * Integer.valueOf and throws; the listener catches it.
     */
    private void applyGainEdit() {

        int currentFValue = dbb.getCurrentFValue();

        //判断editText内容为空否
        if (edtGainDb.getText().toString().isEmpty()) {
            handleGainChange(0);
        } else {
            //判断editText内容是否变化
            // The field shows gain - 12 dB, so the typed text is compared in that unit.
            if (Float.valueOf(edtGainDb.getText().toString()) + 12 == dbb.getGainByFValue()) {
                dbb.setGainByFValue(dbb.getGainByFValue());
            } else {
                handleGainChange(clampGain(Integer.valueOf(edtGainDb.getText().toString()) + 12));
            }
        }
    }

    /**
     * Follows the gain pattern without an offset: an empty field sends 0 and the range is 0 to 4.
     * Text 2.0 equals a stored 2 in the float comparison, while other decimals reach
     * Integer.valueOf and throw.
     */
    private void applyShiftEdit() {

        //判断editText内容为空否
        if (edtShift.getText().toString().isEmpty()) {
            handleShiftChange(0);
        } else {
            //判断editText内容是否变化
            if (Float.valueOf(edtShift.getText().toString()) == dbb.getShiftByFValue()) {
                dbb.setShiftByFValue(dbb.getShiftByFValue());
            } else {
                handleShiftChange(clampShift(Integer.valueOf(edtShift.getText().toString())));
            }
        }
    }

    /**
     * An empty field sends 0, the top of the -90 to 0 range. Typing -100 is clamped to -90 with a
     * toast.
     */
    private void applyThresholdEdit() {

        //判断editText内容为空否
        if (etThresholdDb.getText().toString().isEmpty()) {
            handleThresholdChange(0);
        } else {
            //判断editText内容是否变化
            if (Integer.valueOf(etThresholdDb.getText().toString()) == dbb.getThreshold()) {
                dbb.setThreshold(dbb.getThreshold());
            } else {
                Log.v("DBBSettingActivity", "onThresholdTextChange: " + etThresholdDb.getText().toString());
                handleThresholdChange(clampThreshold(Integer.valueOf(etThresholdDb.getText().toString())));
            }
        }
    }

    /**
     * An empty field sends the minimum attack time (1).
     */
    private void applyAttackEdit() {

        //判断editText内容为空否
        if (etAttackTime.getText().toString().isEmpty()) {
            handleAttackChange(minAttackReleaseTime);
        } else {
            //判断editText内容是否变化
            if (Integer.valueOf(etAttackTime.getText().toString()) == dbb.getAttackTime()) {
                dbb.setAttackTime(dbb.getAttackTime());
            } else {
                handleAttackChange(clampAttackRelease(Integer.valueOf(etAttackTime.getText().toString())));
            }
        }
    }

    /**
     * Like applyAttackEdit: an empty field sends 1, and values are clamped to 1 to 255 by the
     * shared attack/release clamp.
     */
    private void applyReleaseEdit() {

        //判断editText内容为空否
        if (etReleaseTimeDb.getText().toString().isEmpty()) {
            handleReleaseChange(minAttackReleaseTime);
        } else {
            //判断editText内容是否变化
            if (Integer.valueOf(etReleaseTimeDb.getText().toString()) == dbb.getReleaseTime()) {
                dbb.setReleaseTime(dbb.getReleaseTime());
            } else {
                handleReleaseChange(clampAttackRelease(Integer.valueOf(etReleaseTimeDb.getText().toString())));
            }
        }
    }

    /**
     * An empty field stores 0, shown as -30. Typing 10 gives 40, which is sent unless 40 is
     * already stored. Typing 40 gives 70, clamped to 60 with a toast.
     */
    private void applyBiasGainEdit() {

        //判断editText内容为空否
        if (etBiasGainDb.getText().toString().isEmpty()) {
            handleBiasGainChange(0);
        } else {
            //判断editText内容是否变化
            // The field shows biasGain - 30 dB, so the typed text is compared in that unit.
            if (Integer.valueOf(etBiasGainDb.getText().toString()) + 30 == dbb.getBiasGain()) {
                dbb.setBiasGain(dbb.getBiasGain());
            } else {
                Log.v("DBBSettingActivity", "onBiasGainTextChange: " + Integer.valueOf(etBiasGainDb.getText().toString()) + "30");
                handleBiasGainChange(clampBiasGain(Integer.valueOf(etBiasGainDb.getText().toString()) + 30));
            }
        }
    }

    /**
     * Redraws only the selected point from its own F1, F2 or F3 getters, and the other two points
     * keep their positions. A point number outside 1 to 3 redraws nothing.
     */
    private void refreshBezierPoint() {
        switch (dbb.getCurrentFValue()) {
            case 1:
                Log.v("DBBSettingActivity", "refreshBezierCuveFrequencyAndGain: " + new Point(dbb.getFrequencyByFValue(), dbb.getGainByFValue()));
                bezierCurveDbb.setF1PointMap(new Point(dbb.getF1Frequency(), dbb.getF1Gain()));
                break;
            case 2:
                bezierCurveDbb.setF2PointMap(new Point(dbb.getF2Frequency(), dbb.getF2Gain()));
                break;
            case 3:
                bezierCurveDbb.setF3PointMap(new Point(dbb.getF3Frequency(), dbb.getF3Gain()));
                break;
        }
    }

    /**
     * Passes Q scaled by 100 and truncated to int, so 1.5 becomes 150.
     */
    private void refreshBezierQ() {
        switch (dbb.getCurrentFValue()) {
            case 1:
                bezierCurveDbb.setF1Q(3, (int) (dbb.getQValueByFValue() * 100));
                break;
            case 2:
                bezierCurveDbb.setF2Q(3, (int) (dbb.getQValueByFValue() * 100));
                break;
            case 3:
                bezierCurveDbb.setF3Q(3, (int) (dbb.getQValueByFValue() * 100));
                break;
        }
    }


    // tgb_dbb_setting切换
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isOpen) {
        // Turning the toggle on enables the grouped controls and turning it off disables them. The
        // flag is stored in dbb as well, so a later refreshScreen applies the same state.
        if (isOpen) {
            ButterKnife.apply(views, enabledSetter, true);
        } else {
            ButterKnife.apply(views, enabledSetter, false);
        }
        dbb.setIsBypassOn(isOpen);
        autoDspManager.updateDbbBypass(isOpen);

    }

    /**
     * EventBus delivers this on the main thread. refreshScreen reads the field dbb, the device's
     * shared object, not this parameter, which shadows it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDbbEvent(DBB dbb) {
        Log.v("DBBSettingActivity", "onCompressorEvent: ");
        refreshScreen();
        dismissLoadingDialog();
    }


    /**
     * Switches the point that the per-point getters and setters act on, using the group's checked
     * id rather than the i argument, then refreshScreen reloads that point's values. With no
     * button checked (-1), no case matches.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.rb_f1:
                dbb.setCurrentFValue(DBB.F1);
                refreshScreen();
                break;
            case R.id.rb_f2:
                dbb.setCurrentFValue(DBB.F2);
                refreshScreen();
                break;
            case R.id.rb_f3:
                dbb.setCurrentFValue(DBB.F3);
                refreshScreen();
                break;

        }

    }

    /**
     * An out-of-range value shows the range toast once and snaps to the nearer limit, and an
     * in-range value passes unchanged. The other clamp methods follow the same pattern with their
     * own limits and message.
     */
    private int clampFrequency(int frequency) {
        if (frequency > maxFrequency) {
            toast.show(getString(R.string.dbb_frequency_value_valid_range));
            frequency = maxFrequency;
        } else if (frequency < minFrequency) {
            toast.show(getString(R.string.dbb_frequency_value_valid_range));
            frequency = minFrequency;
        }
        return frequency;
    }

    /**
     * Range 0.1 to 100.
     */
    private float clampQ(float q) {
        if (q > maxQ) {
            toast.show(getString(R.string.dbb_q_value_valid_range));
            q = maxQ;
        } else if (q < minQ) {
            toast.show(getString(R.string.dbb_q_value_valid_range));
            q = minQ;
        }
        return q;
    }

    private int clampGain(int gain) {
        if (gain > maxGain) {
            toast.show(getString(R.string.dbb_gain_value_valid_range));
            gain = maxGain;
        } else if (gain < minGain) {
            toast.show(getString(R.string.dbb_gain_value_valid_range));
            gain = minGain;
        }
        return gain;
    }

    private int clampShift(int shift) {
        if (shift > maxShift) {
            toast.show(getString(R.string.dbb_shift_value_valid_range));
            shift = maxShift;
        } else if (shift < minShift) {
            toast.show(getString(R.string.dbb_shift_value_valid_range));
            shift = minShift;
        }
        return shift;
    }

    private int clampThreshold(int threshold) {
        Log.v("DBBSettingActivity", "isThresholdValid: " + threshold);
        if (threshold > maxThreshold) {
            toast.show(getString(R.string.dbb_threshold_value_valid_range));
            threshold = maxThreshold;
        } else if (threshold < minThreshold) {
            toast.show(getString(R.string.dbb_threshold_value_valid_range));
            threshold = minThreshold;
        }
        return threshold;
    }

    /**
     * Used for both attack and release.
     */
    private int clampAttackRelease(int attackRelease) {
        if (attackRelease > maxAttackReleaseTime) {
            toast.show(getString(R.string.dbb_attack_time__or_release_value_valid_range));
            attackRelease = maxAttackReleaseTime;
        } else if (attackRelease < minAttackReleaseTime) {
            toast.show(getString(R.string.dbb_attack_time__or_release_value_valid_range));
            attackRelease = minAttackReleaseTime;
        }
        return attackRelease;
    }

    private int clampBiasGain(int biasGain) {
        if (biasGain > maxBiasGain) {
            toast.show(getString(R.string.dbb_bias_gain_value_valid_range));
            biasGain = maxBiasGain;
        } else if (biasGain < minBiasGain) {
            toast.show(getString(R.string.dbb_bias_gain_value_valid_range));
            biasGain = minBiasGain;
        }
        return biasGain;
    }

    /**
     * Inclusive range, 1 to 3.
     */
    private boolean isFValueValid(int currentFValue) {

        if (currentFValue > maxFValue || currentFValue < minFValue) {
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Progress is taken directly as Q, so the seek bar sets whole-number Q values. Progress 0
        // becomes 0.1 through handleQChange's clamp, with a toast. The fromUser flag is not
        // checked, so programmatic progress changes also send Q to the device.
        handleQChange(seekBar.getProgress());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
