/*
 * Runs the CS Auto settings screen, where toggles, ± buttons and number fields edit a CSAuto model
 * taken from autoDspManager's device and bound to the layout, and each change is also sent to
 * autoDspManager. onCreate inflates the layout, binds the views, attaches listeners, loads the
 * frequency list and the model, then requests the current settings behind a loading indicator.
 * Level values are stepped by 0.01 or typed in, clamped to 0.0–1.0 and rounded to two decimals
 * before they are stored and sent. Speaker sizes step through a list of frequency strings and are
 * sent as list indexes. The master switch and onCSAutoEvent enable or disable controlBtns as a
 * group, and the three mode toggles behave as a radio group with the chosen one locked.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanorex.skymark.autodsp.mobile.AppConstants;
import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.binding.ActivityCsautoBinding;
import com.quanorex.skymark.autodsp.mobile.modle.CSAuto;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Uses autoDspManager, toast and the loading helpers from BaseActivity; the view listeners and the
 * EventBus handler all run on the main thread, so none of the fields are guarded.
 */
public class CSAutoActivity extends BaseActivity {
    /**
     * Views the master switch and onCSAutoEvent turn on or off together: every ± button, the
     * feature and mode toggles and all number fields. tgl_csSwitcher is not in this list, so the
     * switch stays usable while the rest are disabled.
     */
    @BindViews({R.id.img_inputGain_increase, R.id.img_inputGain_reduce, R.id.img_front_reduce, R.id.img_front_increase,
            R.id.img_frontHZ_increase, R.id.img_frontHZ_reduce, R.id.img_rear_reduce, R.id.img_rear_increase,
            R.id.img_rearHZ_increase, R.id.img_rearHZ_reduce, R.id.img_SUB_reduce, R.id.img_SUB_increase,
            R.id.img_SUBHZ_increase, R.id.img_SUBHZ_reduce, R.id.img_focus_front_increase, R.id.img_focus_front_reduce,
            R.id.img_focus_rear_increase, R.id.img_focus_rear_reduce, R.id.img_focus_center_increase,
            R.id.img_focus_center_reduce, R.id.img_front2_increase, R.id.img_front2_reduce, R.id.img_center2_increase,
            R.id.img_center2_reduce, R.id.tgl_cinema, R.id.tgl_music, R.id.tgl_mono, R.id.tgl_front, R.id.tgl_rear,
            R.id.tgl_SUB, R.id.tgl_focus_front, R.id.tgl_focus_rear, R.id.tgl_focus_center,
            R.id.tgl_full_band_width_center, R.id.tgl_phantom, R.id.edt_inputGain, R.id.edt_front, R.id.edt_frontHZ,
            R.id.edt_rear, R.id.edt_rearHZ, R.id.edt_SUB, R.id.edt_SUBHZ, R.id.edt_focus_front, R.id.edt_focus_rear,
            R.id.edt_focus_center, R.id.edt_front2, R.id.edt_center2})
    List<View> controlBtns;
    /**
     * The nine fields that take typed values and receive editorActionListener. The three HZ fields
     * are left out because they hold frequency strings whose keyboard input is turned off in
     * bindToggleListeners.
     */
    @BindViews({R.id.edt_inputGain, R.id.edt_front, R.id.edt_rear, R.id.edt_SUB, R.id.edt_focus_front,
            R.id.edt_focus_rear, R.id.edt_focus_center, R.id.edt_front2, R.id.edt_center2})
    List<View> edtViews;
    @BindView(R.id.edt_center2)
    EditText edtCenter2;

    @BindView(R.id.edt_focus_center)
    EditText edtFocusCenter;

    @BindView(R.id.edt_focus_front)
    EditText edtFocusFront;

    @BindView(R.id.edt_focus_rear)
    EditText edtFocusRear;

    @BindView(R.id.edt_front)
    EditText edtFront;

    @BindView(R.id.edt_front2)
    EditText edtFront2;

    @BindView(R.id.edt_inputGain)
    EditText edtInputGain;

    @BindView(R.id.edt_rear)
    EditText edtRear;

    @BindView(R.id.edt_rearHZ)
    EditText edtRearHZ;

    @BindView(R.id.edt_SUB)
    EditText edtSUB;

    @BindView(R.id.edt_SUBHZ)
    EditText edtSUBHZ;

    @BindView(R.id.edt_frontHZ)
    EditText edtvFrontHZ;
    @BindView(R.id.tgl_full_band_width_center)
    ToggleButton tgFullBandWidthCenter;

    @BindView(R.id.tgl_cinema)
    ToggleButton tglCinema;

    /**
     * Master switch for the whole screen, kept out of controlBtns.
     */
    @BindView(R.id.tgl_csSwitcher)
    ToggleButton tglCsSwitcher;

    @BindView(R.id.tgl_focus_center)
    ToggleButton tglFocusCenter;

    @BindView(R.id.tgl_focus_front)
    ToggleButton tglFocusFront;

    @BindView(R.id.tgl_focus_rear)
    ToggleButton tglFocusRear;

    @BindView(R.id.tgl_front)
    ToggleButton tglFront;

    @BindView(R.id.tgl_mono)
    ToggleButton tglMono;

    @BindView(R.id.tgl_music)
    ToggleButton tglMusic;

    @BindView(R.id.tgl_phantom)
    ToggleButton tglPhantom;

    @BindView(R.id.tgl_rear)
    ToggleButton tglRear;

    @BindView(R.id.tgl_SUB)
    ToggleButton tglSUB;


    /**
     * The model the layout shows and every handler edits. After initData it is the device's own
     * instance, so edits made here change the object autoDspManager holds.
     */
    CSAuto csAuto;
    /**
     * Data binding for the layout; initData hands it csAuto to display.
     */
    ActivityCsautoBinding binding;
    @BindView(R.id.tv_reset)
    TextView tvReset;

    @BindView(R.id.rl_lowPass)
    RelativeLayout rlLowPass;

    /**
     * Used with ButterKnife.apply to give each view in a list the same enabled state; the index
     * argument is ignored.
     */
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
     * Order is fixed: 0 is cinema, 1 is music, 2 is mono. selectModeToggle and setAutoMode rely
     * on these positions. The list is filled in initData, so selectModeToggle has nothing to
     * act on before that runs.
     */
    List<ToggleButton> toggleButtons = new ArrayList<>();
    /**
     * Speaker-size choices copied in resource order from cs_auto_trubass_frequency. The model
     * stores the string, and the device is sent that string's index in this list.
     */
    List<String> frequencyValues = new ArrayList<>();
    /**
     * Bounds for clampToRange on every level value; anything outside them is replaced by the
     * nearest bound.
     */
    float maxValue = 1.0f;
    float minValue = 0.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before ButterKnife.bind, which looks the views up in the inflated layout; the
        // listener setup and initData then need those bound fields.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_csauto);

        ButterKnife.bind(this);

        bindToggleListeners();
        bindEditListeners();
        initData();
        // Runs last because lockChosenMode, called from onCSAutoEvent, reads csAuto, and only
        // initData assigns it.
        requestCsAuto();
    }

    /**
     * Shows a loading indicator, then asks autoDspManager for the current CS Auto settings; called
     * only from onCreate.
     */
    private void requestCsAuto() {
        guardedShowLoading(2000, 2000, this);
        autoDspManager.requestCsAuto();
    }

    private void initData() {
        csAuto = new CSAuto();
        // Copies the strings in order, so a position in frequencyValues equals the index sent to
        // the device.
        for (int i = 0; i < getResources().getStringArray(R.array.cs_auto_trubass_frequency).length; i++) {
            frequencyValues.add(getResources().getStringArray(R.array.cs_auto_trubass_frequency)[i]);
        }
        toggleButtons.add(tglCinema);
        toggleButtons.add(tglMusic);
        toggleButtons.add(tglMono);

        // Switches to the device's model so the screen and autoDspManager work on one object; the
        // binding then displays its values.
        csAuto = autoDspManager.getDevice().csAuto;
        binding.setCsAuto(csAuto);
        Log.v("CSAutoActivity", "initData: ");
    }

    private void bindToggleListeners() {
        tglCsSwitcher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.v("CSAutoActivity", "onCheckedChanged: tglCsSwitcher:" + isChecked);
                // apply must come first, since enabling every view would otherwise undo the lock
                // that lockChosenMode sets.
                if (isChecked) {
                    ButterKnife.apply(controlBtns, enabledSetter, true);
                    lockChosenMode();
                } else {
                    ButterKnife.apply(controlBtns, enabledSetter, false);
                }
                // The switch state is sent for both on and off.
                autoDspManager.setCsAutoSwitch(isChecked);
            }
        });
        tglCinema.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a change to checked is acted on. When selectModeToggle unchecks the
                // other two mode toggles, their listeners see false and do nothing, so each choice
                // sends exactly one mode.
                if (isChecked) {
                    autoDspManager.setCsAutoMode(AppConstants.MODE_0);
                    selectModeToggle(0);
                    setAutoMode(0);
                }
            }
        });

        tglMusic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    autoDspManager.setCsAutoMode(AppConstants.MODE_1);
                    selectModeToggle(1);
                    setAutoMode(1);
                }
            }
        });

        tglMono.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    autoDspManager.setCsAutoMode(AppConstants.MODE_2);
                    selectModeToggle(2);
                    setAutoMode(2);
                }
            }
        });

        // Each feature toggle forwards its state straight to autoDspManager; csAuto is not updated
        // by these listeners.
        tglFront.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                autoDspManager.setTruBassFrontOn(isChecked);
            }
        });

        tglRear.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                autoDspManager.setTruBassRearOn(isChecked);
            }
        });

        tglSUB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                autoDspManager.setTruBassSubWooferOn(isChecked);
            }
        });

        tglFocusFront.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                autoDspManager.setFocusFrontOn(isChecked);
            }
        });

        tglFocusRear.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                autoDspManager.setFocusRearOn(isChecked);
            }
        });

        tglFocusCenter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                autoDspManager.setFocusCenterOn(isChecked);
            }
        });
        tgFullBandWidthCenter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                autoDspManager.setFullBandwidthCenterOn(isChecked);
            }
        });
        tglPhantom.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                autoDspManager.setPhantomOn(isChecked);
            }
        });
        // Without key listeners the keyboard cannot change the three frequency fields; the HZ ±
        // buttons step them instead.
        edtvFrontHZ.setKeyListener(null);
        edtRearHZ.setKeyListener(null);
        edtSUBHZ.setKeyListener(null);
    }

    private void bindEditListeners() {
        // All fields share one listener, which picks the commit method by view id.
        for (int i = 0; i < edtViews.size(); i++) {
            if (edtViews.get(i) instanceof EditText) {
                ((EditText) edtViews.get(i)).setOnEditorActionListener(editorActionListener);
            }

        }
    }

    /**
     * Checks and disables the toggle at position, and unchecks and enables the others. When called
     * from a mode listener, the chosen toggle is already checked, so setChecked(true) fires no
     * listener and nothing recurses. A position outside 0–2 unchecks and enables all three.
     */
    private void selectModeToggle(int position) {
        for (int i = 0; i < toggleButtons.size(); i++) {
            if (i == position) {
                toggleButtons.get(i).setChecked(true);
                toggleButtons.get(i).setEnabled(false);
            } else {
                toggleButtons.get(i).setChecked(false);
                toggleButtons.get(i).setEnabled(true);
            }
        }
    }

    /**
     * Once all controls are enabled, the lit mode toggle is locked again, as selectModeToggle
     * leaves it, so a tap cannot untick it.
     */
    private void lockChosenMode() {
        // Reads the activity's csAuto, so the lock follows the last mode stored by setAutoMode or
        // held by the device model.
        tglCinema.setEnabled(!csAuto.getIsCSAutoModeCinemaOn());
        tglMusic.setEnabled(!csAuto.getIsCSAutoModeMusic());
        tglMono.setEnabled(!csAuto.getIsCSAutoModeMono());
    }

    /**
     * Keeps exactly one of the three mode flags true in csAuto, matching the positions in
     * toggleButtons. Any other mode leaves the flags unchanged. Only the local model changes here;
     * the mode listener has already sent setCsAutoMode.
     */
    private void setAutoMode(int mode) {
        switch (mode) {
            case 0:
                csAuto.setIsCSAutoModeCinemaOn(true);
                csAuto.setIsCSAutoModeMusic(false);
                csAuto.setIsCSAutoModeMono(false);
                break;
            case 1:
                csAuto.setIsCSAutoModeCinemaOn(false);
                csAuto.setIsCSAutoModeMusic(true);
                csAuto.setIsCSAutoModeMono(false);
                break;
            case 2:
                csAuto.setIsCSAutoModeCinemaOn(false);
                csAuto.setIsCSAutoModeMusic(false);
                csAuto.setIsCSAutoModeMono(true);
                break;
        }
    }

    /**
     * One handler for back, reset and every ± button. Level buttons add or subtract 0.01 from the
     * current model value and pass the result to an apply method, which clamps, stores and sends
     * it. For example, 0.50 + 0.01 is stored as 0.51, while 1.00 + 0.01 = 1.01 is clamped to 1.0
     * with a toast.
     */
    @OnClick({R.id.img_back, R.id.tv_reset, R.id.img_inputGain_increase, R.id.img_inputGain_reduce, R.id.img_front_reduce, R.id.img_front_increase,
            R.id.img_frontHZ_increase, R.id.img_rearHZ_increase, R.id.img_frontHZ_reduce, R.id.img_rearHZ_reduce,
            R.id.img_rear_reduce, R.id.img_rear_increase,
            R.id.img_SUB_increase, R.id.img_SUBHZ_increase, R.id.img_SUB_reduce, R.id.img_SUBHZ_reduce,
            R.id.img_focus_front_increase, R.id.img_focus_front_reduce,
            R.id.img_focus_rear_increase, R.id.img_focus_rear_reduce, R.id.img_focus_center_increase,
            R.id.img_focus_center_reduce, R.id.img_front2_increase, R.id.img_center2_increase, R.id.img_front2_reduce, R.id.img_center2_reduce
     })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // Reset goes through autoDspManager only; this case does not change the local model.
            case R.id.tv_reset:
                guardedShowLoading(2000, 2000, this);
                autoDspManager.resetCsAuto();
                break;
            case R.id.img_inputGain_increase:
                applyInputGain(csAuto.getInputGain() + 0.01f);
                break;
            case R.id.img_inputGain_reduce:
                applyInputGain(csAuto.getInputGain() - 0.01f);
                break;
            case R.id.img_front_reduce:
                applyFrontControl(csAuto.getTruBassFrontControl() - 0.01f);
                break;
            case R.id.img_front_increase:
                applyFrontControl(csAuto.getTruBassFrontControl() + 0.01f);
                break;
            case R.id.img_frontHZ_increase:
                // Steps from the index of the current string in frequencyValues. If the string is
                // not in the list, indexOf returns -1, so + 1 selects index 0 and - 1 gives -2,
                // which the apply method rejects with a toast.
                applyFrontSpeakerSize(frequencyValues.indexOf(csAuto.getTruBassFrontSpeakerSize()) + 1);
                break;
            case R.id.img_rearHZ_increase:
                applyRearSpeakerSize(frequencyValues.indexOf(csAuto.getTruBassRearSpeakerSize()) + 1);
                break;
            case R.id.img_frontHZ_reduce:
                applyFrontSpeakerSize((frequencyValues.indexOf(csAuto.getTruBassFrontSpeakerSize()) - 1));
                break;
            case R.id.img_rearHZ_reduce:
                applyRearSpeakerSize(frequencyValues.indexOf(csAuto.getTruBassRearSpeakerSize()) - 1);
                break;
            case R.id.img_rear_reduce:
                applyRearControl(csAuto.getTruBassRearControl() - 0.01f);
                break;
            case R.id.img_rear_increase:
                applyRearControl(csAuto.getTruBassRearControl() + 0.01f);
                break;
            case R.id.img_SUB_increase:
                Log.v("CSAutoActivity", "onClick: SUB_increase:" + (csAuto.getTruBassSubWooferControl() + 0.01f));
                applySubControl(csAuto.getTruBassSubWooferControl() + 0.01f);
                break;
            case R.id.img_SUBHZ_increase:
                applySubSpeakerSize(frequencyValues.indexOf(csAuto.getTruBassSubWooferSpeakerSize()) + 1);
                break;
            case R.id.img_SUB_reduce:
                Log.v("CSAutoActivity", "onClick: SUB_increase:" + (csAuto.getTruBassSubWooferControl() - 0.01f));
                applySubControl(csAuto.getTruBassSubWooferControl() - 0.01f);
                break;
            case R.id.img_SUBHZ_reduce:
                applySubSpeakerSize(frequencyValues.indexOf(csAuto.getTruBassSubWooferSpeakerSize()) - 1);
                break;
            case R.id.img_focus_front_increase:
                applyFocusFrontGain(csAuto.getFocusFrontBypassGain() + 0.01f);
                break;
            case R.id.img_focus_front_reduce:
                applyFocusFrontGain(csAuto.getFocusFrontBypassGain() - 0.01f);
                break;
            case R.id.img_focus_rear_increase:
                applyFocusRearGain(csAuto.getFocusRearBypassGain() + 0.01f);
                break;
            case R.id.img_focus_rear_reduce:
                applyFocusRearGain(csAuto.getFocusRearBypassGain() - 0.01f);
                break;
            case R.id.img_focus_center_increase:
                applyFocusCenterGain(csAuto.getFocusCenterBypassGain() + 0.01f);
                break;
            case R.id.img_focus_center_reduce:
                applyFocusCenterGain(csAuto.getFocusCenterBypassGain() - 0.01f);
                break;
            case R.id.img_front2_increase:
                applyFront2Mix(csAuto.getMixingFront2Rear() + 0.01f);
                break;
            case R.id.img_center2_increase:
                applyCenter2Mix(csAuto.getMixingCenter2Rear() + 0.01f);
                break;
            case R.id.img_front2_reduce:
                applyFront2Mix(csAuto.getMixingFront2Rear() - 0.01f);
                break;
            case R.id.img_center2_reduce:
                applyCenter2Mix(csAuto.getMixingCenter2Rear() - 0.01f);
                break;

        }

    }
    /**
     * Clamps and rounds first, then sends the value read back from csAuto, so the device gets the
     * stored number rather than the raw input.
     */
    private void applyInputGain(float value) {
        csAuto.setInputGain(clampToRange(value));
        autoDspManager.setInputGain(csAuto.getInputGain());
    }

    private void applyFrontControl(float value) {
        csAuto.setTruBassFrontControl(clampToRange(value));
        autoDspManager.setTruBassFrontControl(csAuto.getTruBassFrontControl());
    }

    /**
     * Accepts index 0 through 7. The model keeps the frequency string and the device gets the
     * index. Out of range, nothing changes and a toast is shown; stepping up from index 7 gives 8,
     * which is refused.
     */
    private void applyFrontSpeakerSize(int position) {
        if (isValidFrequencyIndex(position)) {
            csAuto.setTruBassFrontSpeakerSize(frequencyValues.get(position));
            autoDspManager.setTruBassFrontSpeakerSize(position);
        } else {
            toast.show(getString(R.string.frequency_value_valid_range));
        }
    }

    /**
     * Same clamp, store and send sequence as applyInputGain.
     */
    private void applyRearControl(float value) {
        csAuto.setTruBassRearControl(clampToRange(value));
        autoDspManager.setTruBassRearControl(csAuto.getTruBassRearControl());
    }

    private void applyRearSpeakerSize(int position) {
        if (isValidFrequencyIndex(position)) {
            csAuto.setTruBassRearSpeakerSize(frequencyValues.get(position));
            autoDspManager.setTruBassRearSpeakerSize(position);
        } else {
            toast.show(getString(R.string.frequency_value_valid_range));
        }
    }

    private void applySubControl(float value) {
        csAuto.setTruBassSubWooferControl(clampToRange(value));
        autoDspManager.setTruBassSubWooferControl(csAuto.getTruBassSubWooferControl());
    }

    /**
     * Same index check and string/index split as applyFrontSpeakerSize, for the subwoofer.
     */
    private void applySubSpeakerSize(int position) {
        if (isValidFrequencyIndex(position)) {
            csAuto.setTruBassSubWooferSpeakerSize(frequencyValues.get(position));
            autoDspManager.setTruBassSubWooferSpeakerSize(position);
        } else {
            toast.show(getString(R.string.frequency_value_valid_range));
        }
    }

    /**
     * The focus gains and the two mix values below also use the clamp, store and send sequence.
     */
    private void applyFocusFrontGain(float value) {
        csAuto.setFocusFrontBypassGain(clampToRange(value));
        autoDspManager.setFocusFrontBypassGain(csAuto.getFocusFrontBypassGain());
    }

    private void applyFocusRearGain(float value) {
        csAuto.setFocusRearBypassGain(clampToRange(value));
        autoDspManager.setFocusRearBypassGain(csAuto.getFocusRearBypassGain());
    }

    private void applyFocusCenterGain(float value) {
        csAuto.setFocusCenterBypassGain(clampToRange(value));
        autoDspManager.setFocusCenterBypassGain(csAuto.getFocusCenterBypassGain());
    }

    private void applyFront2Mix(float value) {
        Log.v("CSAutoActivity", "front2IncreaseOrReduce: " + value);
        csAuto.setMixingFront2Rear(clampToRange(value));
        autoDspManager.setMixingFront2Rear(csAuto.getMixingFront2Rear());
    }

    private void applyCenter2Mix(float value) {
        csAuto.setMixingCenter2Rear(clampToRange(value));
        autoDspManager.setMixingCenter2Rear(csAuto.getMixingCenter2Rear());
    }
    /**
     * On Enter or done in the field. Empty text sets 0.0. If the text matches the current value at
     * two decimals, nothing is sent. Otherwise the value is clamped and sent. Text that
     * Float.valueOf cannot parse, such as a lone ".", throws NumberFormatException, which the
     * editor action listener catches.
     */
    void commitInputGain() {
        if (edtInputGain.getText().toString().isEmpty()) {
            applyInputGain(0.00f);
        } else if (roundToScale(Float.valueOf(edtInputGain.getText().toString()), 2) == roundToScale(csAuto.getInputGain(), 2)) {
            csAuto.setInputGain(csAuto.getInputGain());
        } else {
            applyInputGain(Float.valueOf(edtInputGain.getText().toString()));
        }
    }

    /**
     * Same three cases as commitInputGain. The typed value is rounded before the comparison, so
     * typing 0.505 while the value is 0.50 rounds half down to 0.50 and nothing is sent.
     */
    void commitFront() {
        if (edtFront.getText().toString().isEmpty()) {
            applyFrontControl(0.00f);
        } else if (roundToScale(Float.valueOf(edtFront.getText().toString()), 2) == roundToScale(csAuto.getTruBassFrontControl(), 2)) {
            csAuto.setTruBassFrontControl(csAuto.getTruBassFrontControl());
        } else {
            applyFrontControl(Float.valueOf(edtFront.getText().toString()));
        }
    }

    void commitRear() {
        if (edtRear.getText().toString().isEmpty()) {
            applyRearControl(0.00f);
        } else if (roundToScale(Float.valueOf(edtRear.getText().toString()), 2) == roundToScale(csAuto.getTruBassRearControl(), 2)) {
            csAuto.setTruBassRearControl(csAuto.getTruBassRearControl());
        } else {
            applyRearControl(Float.valueOf(edtRear.getText().toString()));
        }
    }

    void commitSub() {
        if (edtSUB.getText().toString().isEmpty()) {
            applySubControl(0.00f);
        } else if (roundToScale(Float.valueOf(edtSUB.getText().toString()), 2) == roundToScale(csAuto.getTruBassSubWooferControl(), 2)) {
            csAuto.setTruBassSubWooferControl(csAuto.getTruBassSubWooferControl());
        } else {
            applySubControl(Float.valueOf(edtSUB.getText().toString()));
        }
    }

    /**
     * Each remaining commit method uses the same three cases on its own field and model value.
     */
    void commitFocusFront() {
        if (edtFocusFront.getText().toString().isEmpty()) {
            applyFocusFrontGain(0.00f);
        } else if (roundToScale(Float.valueOf(edtFocusFront.getText().toString()), 2) == roundToScale(csAuto.getFocusFrontBypassGain(), 2)) {
            csAuto.setFocusFrontBypassGain(csAuto.getFocusFrontBypassGain());
        } else {
            applyFocusFrontGain(Float.valueOf(edtFocusFront.getText().toString()));
        }
    }

    void commitFocusRear() {
        if (edtFocusRear.getText().toString().isEmpty()) {
            applyFocusRearGain(0.00f);
        } else if (roundToScale(Float.valueOf(edtFocusRear.getText().toString()), 2) == roundToScale(csAuto.getFocusRearBypassGain(), 2)) {
            csAuto.setFocusRearBypassGain(csAuto.getFocusRearBypassGain());
        } else {
            applyFocusRearGain(Float.valueOf(edtFocusRear.getText().toString()));
        }
    }

    void commitFocusCenter() {
        if (edtFocusCenter.getText().toString().isEmpty()) {
            applyFocusCenterGain(0.00f);
        } else if (roundToScale(Float.valueOf(edtFocusCenter.getText().toString()), 2) == roundToScale(csAuto.getFocusCenterBypassGain(), 2)) {
            csAuto.setFocusCenterBypassGain(csAuto.getFocusCenterBypassGain());
        } else {
            applyFocusCenterGain(Float.valueOf(edtFocusCenter.getText().toString()));
        }
    }

    void commitFront2() {
        if (edtFront2.getText().toString().isEmpty()) {
            applyFront2Mix(0.00f);
        } else if (roundToScale(Float.valueOf(edtFront2.getText().toString()), 2) == roundToScale(csAuto.getMixingFront2Rear(), 2)) {
            csAuto.setMixingFront2Rear(csAuto.getMixingFront2Rear());
        } else {
            applyFront2Mix(Float.valueOf(edtFront2.getText().toString()));
        }
    }

    void commitCenter2() {
        if (edtCenter2.getText().toString().isEmpty()) {
            applyCenter2Mix(0.00f);
        } else if (roundToScale(Float.valueOf(edtCenter2.getText().toString()), 2) == roundToScale(csAuto.getMixingCenter2Rear(), 2)) {
            csAuto.setMixingCenter2Rear(csAuto.getMixingCenter2Rear());
        } else {
            applyCenter2Mix(Float.valueOf(edtCenter2.getText().toString()));
        }
    }

    // Hides the keyboard and applies the typed value on send, done or Enter.
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Stays false for other actions, so the field's default handling of them goes on.
            boolean handled = false;
            // event is null for soft-keyboard actions, hence the null check before getKeyCode.
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden only when the input method manager reports itself active.
                if (imm.isActive())
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                handled = true;
                Log.v("EnhancementActivity", "onKey: ");
                // Every parse in the commit methods happens before any set, so a
                // NumberFormatException leaves the model unchanged and only shows the range
                // message.
                try {
                switch (v.getId()) {
                    case R.id.edt_inputGain:
                        commitInputGain();
                        break;
                    case R.id.edt_front:
                        commitFront();
                        break;
                    case R.id.edt_rear:
                        commitRear();
                        break;
                    case R.id.edt_SUB:
                        commitSub();
                        break;
                    case R.id.edt_focus_front:
                        commitFocusFront();
                        break;
                    case R.id.edt_focus_rear:
                        commitFocusRear();
                        break;
                    case R.id.edt_focus_center:
                        commitFocusCenter();
                        break;
                    case R.id.edt_front2:
                        commitFront2();
                        break;
                    case R.id.edt_center2:
                        commitCenter2();
                        break;
                }
                } catch (NumberFormatException e) {
                    toast.show(getString(R.string.float_value_valid_range));
                }
            }
            return handled;
        }
    };

    /**
     * EventBus delivers this on the main thread, so the handler can change views directly. The
     * event's bypass flag alone decides whether controlBtns are enabled; lockChosenMode then reads
     * the activity's csAuto, not the event object.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCSAutoEvent(CSAuto csAutoEvent) {
        Log.v("CSAutoActivity", "onCSAutoEvent: " + csAutoEvent.getIsCSAutoBypassOn());
        if (csAutoEvent.getIsCSAutoBypassOn()) {
            ButterKnife.apply(controlBtns, enabledSetter, true);
            lockChosenMode();
        } else {
            ButterKnife.apply(controlBtns, enabledSetter, false);
        }
        // Ends the loading dialog started by requestCsAuto or the reset button.
        dismissLoadingDialog();
    }
    /**
     * Values above maxValue or below minValue become that bound and show a range toast; values
     * inside the range are rounded to two places. For example, 1.01 gives 1.0 with a toast, -0.01
     * gives 0.0 with a toast, and 0.125 gives 0.12.
     */
    private float clampToRange(float i) {
        float f = 0.0f;
        if (i > maxValue) {
            toast.show(getString(R.string.float_value_valid_range));
            f = maxValue;
        } else if (i < minValue) {
            toast.show(getString(R.string.float_value_valid_range));
            f = minValue;
        } else {
            Log.v("CSAutoActivity", "floatValueValid: " + roundToScale(i, 2));
            f = roundToScale(i, 2);
        }
        return f;
    }

    /**
     * True for 0 through 7 inclusive. The bound is a literal in this method and does not depend on
     * frequencyValues.
     */
    private boolean isValidFrequencyIndex(int size) {
        if (size < 0 || size > 7) {
            return false;
        } else {
            return true;
        }
    }
    /**
     * Builds the BigDecimal from Float.toString, the float's shortest decimal form, so rounding
     * works on the printed digits and not on the binary expansion. ROUND_HALF_DOWN moves an exact
     * tie down, so 0.125 gives 0.12 and 0.126 gives 0.13; the result is then turned back into the
     * nearest float.
     */
    private float roundToScale(float value, int newScale) {
        BigDecimal bd = new BigDecimal(Float.toString(value));
        bd = bd.setScale(newScale, BigDecimal.ROUND_HALF_DOWN);
        return bd.floatValue();
    }
}
