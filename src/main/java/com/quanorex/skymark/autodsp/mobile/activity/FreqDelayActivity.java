/*
 * Lets the user pick one of ten checkboxes, each naming a position and band, and edit the delay
 * tap of the matching output, either by typing into edtTap or with the minus and plus images. The
 * activity's FrequencyDivision comes from the device held by autoDspManager. currentDelay is the
 * FreqDelay inside that division's delay total that belongs to the checked box. Every tap change
 * goes through setTapValue, which checks the range, writes the tap into currentDelay and sends
 * that delay with sendFreqDelay. On each resume the activity requests the frequency division
 * again, and onPageInfoReceived stores the reply on the device and rebinds it.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.binding.FreqDelayBinding;
import com.quanorex.skymark.autodsp.mobile.customView.XEditText;
import com.quanorex.skymark.autodsp.mobile.modle.FreqDelay;
import com.quanorex.skymark.autodsp.mobile.modle.FrequencyDivision;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FreqDelayActivity extends BaseActivity {

    /**
     * After any click handled by onCheckboxClick, exactly one box in this list is checked: the one
     * whose id equals selectedCheckboxId.
     */
    @BindViews({R.id.cb_front_left_treble, R.id.cb_front_left_alto, R.id.cb_front_left_bass,
                R.id.cb_front_right_treble, R.id.cb_front_right_alto, R.id.cb_front_right_bass,
                R.id.cb_rear_left_treble, R.id.cb_rear_left_bass,
                R.id.cb_rear_right_treble, R.id.cb_rear_right_bass
               })
    List<CheckBox> checkBoxes;
    @BindView(R.id.edt_Tap)
    XEditText                    edtTap;
    private FreqDelayBinding binding;
    private FrequencyDivision frequencyDivision;
    private FreqDelay currentDelay;
    /**
     * Id of the box clicked last, which checkBoxAction compares each box against; it is 0 until
     * the first click.
     */
    private int selectedCheckboxId;

    /**
     * Applied to every box by ButterKnife.apply, it turns the ten boxes into a single choice.
     */
    ButterKnife.Action<View> checkBoxAction = new ButterKnife.Action<View>() {
        @Override
        public void apply(View view, int index) {
            CheckBox checkBox = (CheckBox) view;

            // The selected box is also disabled, so tapping it again cannot toggle it off and
            // leave no box checked; the other boxes are re-enabled so they can still be picked.
            if (view.getId() != selectedCheckboxId) {
                checkBox.setChecked(false);
                view.setEnabled(true);
            } else {
                checkBox.setChecked(true);
                view.setEnabled(false);
            }
        }
    };

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before ButterKnife.bind and the setup calls below. It inflates the views
        // ButterKnife looks up, and loadFrequencyDivision calls the binding setters.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_freq_delay);
        ButterKnife.bind(this);
        // Order matters: frequencyDivision and currentDelay are loaded first, and
        // bindTapEditor needs edtTap, which is bound by ButterKnife.bind.
        loadFrequencyDivision();
        bindTapEditor();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the data is requested again each time the screen comes back to
        // the front; the reply is handled in onPageInfoReceived.
        queryFrequencyDivision();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {

        @Override
        public boolean onEditorAction(final TextView v, int actionId, final KeyEvent event) {
            boolean isAction = false;

            // Fires on the keyboard's Send or Done action, or on any key event whose code is
            // Enter; anything else returns false and is not consumed.
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
                isAction = true;
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

                // Hides the soft keyboard, if the input method is active, using the edited field's
                // window token.
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }

                Log.v(className, "onKey: ");

                // Only edt_Tap is matched, and bindTapEditor attaches this listener to edtTap
                // alone.
                switch (v.getId()) {
                case R.id.edt_Tap:   // tap
                    setTapValue(edtTap.getText().toString());
                    break;
                }
            }

            // True tells the framework the action was consumed.
            return isAction;
        }
    };

    private void bindTapEditor() {
        // Called from onCreate after ButterKnife.bind, since edtTap is not bound before that.
        edtTap.setOnEditorActionListener(editorActionListener);
    }

    /**
     * Empty text counts as 0. Text that is not an int, and values outside 0 to 200, only show a
     * toast, and nothing is sent.
     */
    private void setTapValue(String value) {
        int tap;
        try {
            tap = value.equals("") ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            toast.show(R.string.freq_out_delay_range);
            return;
        }

        // Accepts 0 to 200 inclusive; for example 201 or -1 only shows the toast, leaving
        // currentDelay and the device as they were.
        if (tap < 0 || tap > 200) {
            toast.show(R.string.freq_out_delay_range);
        } else {
            // The field shows the tap times 0.02 rather than the raw count: tap 50 shows as 1.0
            // and tap 200 as 4.0.
            edtTap.setText((tap * 0.02) + "");
            currentDelay.setTap(tap);
            // The whole currentDelay object, carrying its new tap, is handed to autoDspManager to
            // send.
            autoDspManager.sendFreqDelay(currentDelay);
        }
    }

    // show the loading dialog and request the current frequency division
    private void queryFrequencyDivision() {
        guardedShowLoading(2000, 2000, this);
        autoDspManager.requestFrequencyDivision();
    }

    @OnClick({R.id.cb_front_left_treble, R.id.cb_front_left_alto, R.id.cb_front_left_bass, R.id.cb_front_right_treble,
              R.id.cb_front_right_alto, R.id.cb_front_right_bass, R.id.cb_rear_left_treble, R.id.cb_rear_left_bass,
              R.id.cb_rear_right_treble, R.id.cb_rear_right_bass
             })
    public void onCheckboxClick(View view) {
        // Set before ButterKnife.apply, because checkBoxAction reads it to decide which box stays
        // checked.
        selectedCheckboxId = view.getId();
        ButterKnife.apply(checkBoxes, checkBoxAction);

        // Each box id maps to the matching FreqDelay in the current FrequencyDivision's delay
        // total; an unknown id leaves currentDelay as it was.
        switch (view.getId()) {
        case R.id.cb_front_left_treble:   // frontl
            currentDelay = frequencyDivision.getFreqDelayTotal().getFrontLeftTrebleDelay();
            break;

        case R.id.cb_front_left_alto:
            currentDelay = frequencyDivision.getFreqDelayTotal().getFrontLeftAltoDelay();
            break;

        case R.id.cb_front_left_bass:
            currentDelay = frequencyDivision.getFreqDelayTotal().getFrontLeftBassDelay();
            break;

        case R.id.cb_front_right_treble:   // frontr
            currentDelay = frequencyDivision.getFreqDelayTotal().getFrontRightTrebleDelay();
            break;

        case R.id.cb_front_right_alto:
            currentDelay = frequencyDivision.getFreqDelayTotal().getFrontRightAltoDelay();
            break;

        case R.id.cb_front_right_bass:
            currentDelay = frequencyDivision.getFreqDelayTotal().getFrontRightBassDelay();
            break;

        case R.id.cb_rear_left_treble:   // rearl
            currentDelay = frequencyDivision.getFreqDelayTotal().getRearLeftTrebleDelay();
            break;

        case R.id.cb_rear_left_bass:
            currentDelay = frequencyDivision.getFreqDelayTotal().getRearLeftBassDelay();
            break;

        case R.id.cb_rear_right_treble:   // rearr
            currentDelay = frequencyDivision.getFreqDelayTotal().getRearRightTrebleDelay();
            break;

        case R.id.cb_rear_right_bass:
            currentDelay = frequencyDivision.getFreqDelayTotal().getRearRightBassDelay();
            break;

        default:
            break;
        }

        // Rebinding makes the layout show the newly chosen delay.
        binding.setFreqDelay(currentDelay);
    }

    // on View click
    @OnClick({R.id.img_back, R.id.img_Tap_reduce, R.id.img_Tap_increase})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        case R.id.img_back:   // Back
            finish();
            break;

        case R.id.img_Tap_reduce:     // -
            // Steps the current tap by one (the field shows it in ms) and passes it through
            // setTapValue, so the 0 to 200 limits apply to the buttons too.
            setTapValue(currentDelay.getTap() - 1 + "");
            break;

        case R.id.img_Tap_increase:     // +
            // Same path as minus: at tap 200 this passes "201", which setTapValue rejects, so the
            // tap stays 200.
            setTapValue(currentDelay.getTap() + 1 + "");
            break;

        default:
            break;
        }
    }

    /**
     * load the stored frequency division and bind its front left treble delay
     */
    private void loadFrequencyDivision() {
        frequencyDivision = new FrequencyDivision();
        frequencyDivision = autoDspManager.getDevice().frequencyDivision;
        // Front left treble is the delay shown and edited until a checkbox is clicked.
        currentDelay = frequencyDivision.getFreqDelayTotal().getFrontLeftTrebleDelay();
        binding.setFrequencyDivision(frequencyDivision);
        binding.setFreqDelay(currentDelay);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageInfoReceived(FrequencyDivision frequencyDivision) {
        // Closes the loading dialog that queryFrequencyDivision opened.
        dismissLoadingDialog();
        // Stored on the device as well, so loadFrequencyDivision picks up this copy when the
        // activity is next created.
        autoDspManager.getDevice().frequencyDivision = frequencyDivision;
        this.frequencyDivision = frequencyDivision;
        // Only the division is rebound; currentDelay keeps its old object until the next checkbox
        // click picks a delay from this new division.
        binding.setFrequencyDivision(this.frequencyDivision);
    }

}
