package com.quanorex.skymark.autodsp.mobile.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanorex.skymark.autodsp.mobile.AppConstants;
import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.adapter.SlopeAdapter;
import com.quanorex.skymark.autodsp.mobile.binding.FreqDiviRearBinding;
import com.quanorex.skymark.autodsp.mobile.customView.XEditText;
import com.quanorex.skymark.autodsp.mobile.modle.FrequencyDivision;
import com.quanorex.skymark.autodsp.mobile.modle.FrequencyDoor;
import com.quanorex.skymark.autodsp.mobile.modle.Slope;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Edits the crossover frequency and slope of one door. The door arrives as a serializable intent
 * extra under TP_DOOR_SET_KEY, and its door type (1 to 4) picks the ranges and command bytes used
 * below.
 */
public class FreqDiviRearActivity extends BaseActivity {

    @BindView(R.id.rv_slopes)
    RecyclerView rvSlopes;
    @BindView(R.id.edt_crossover)
    XEditText edtCrossover;
    private ArrayList<Slope> slopes;
    /**
     * slopeLabels and slopeValues are parallel arrays. Entry i pairs a label with the command
     * value sent for it, so both must keep the same length and order.
     */
    private int[] slopeLabels = {R.string.freqdivi_0, R.string.freqdivi_6, R.string.freqdivi_12, R.string.freqdivi_18, R.string.freqdivi_24, R.string.freqdivi_30, R.string.freqdivi_36};
    private int[] slopeValues = {0, 1, 2, 3, 4, 5, 6};
    private SlopeAdapter slopeAdapter;
    private FreqDiviRearBinding binding;
    private FrequencyDoor door;
    @BindView(R.id.rl_parent)
    LinearLayout rlParent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated through data binding, and ButterKnife binds views from that same
        // content. binding must be set before initSlopesAndDoor calls setDoor.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_freq_divi_rear);
        ButterKnife.bind(this);
        // Order matters here. This call builds slopes, slopeAdapter and door, and initSlopeListAndEditor
        // then attaches the adapter and reads door.
        initSlopesAndDoor();
        initSlopeListAndEditor();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initSlopesAndDoor() {
        slopes = new ArrayList<>();
        for (int i = 0; i < slopeLabels.length; i++) {
            slopes.add(new Slope(getString(slopeLabels[i]), slopeValues[i]));
        }
        slopeAdapter = new SlopeAdapter(slopes, this);
        door = (FrequencyDoor) getIntent().getSerializableExtra(AppConstants.TP_DOOR_SET_KEY);
        binding.setDoor(door);
    }

    private void initSlopeListAndEditor() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSlopes.setLayoutManager(layoutManager);
        rvSlopes.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        rvSlopes.addItemDecoration(itemDecoration);
        rvSlopes.setAdapter(slopeAdapter);

        edtCrossover.setOnEditorActionListener(editorListener);
        // Marks the slope row that matches the door's current slope1 value.
        markChosenSlope(door.getSlope1());
    }

    /**
     * Exactly one row is marked chosen when cmdValue is one of slopeValues. If the value matches
     * none of them, no row is marked.
     */
    private void markChosenSlope(int cmdValue) {
        for (int i = 0; i < slopes.size(); i++) {
            if (slopes.get(i).getCmdValue() == cmdValue) {
                slopes.get(i).setChose(true);
            } else {
                slopes.get(i).setChose(false);
            }
        }
        slopeAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.img_back, R.id.img_reduce,R.id.img_increase})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_reduce:
                // The step buttons parse the field as an integer and move it by one. The result
                // goes through the same range check as typed input. Text that is not an int gets
                // the range hint, as applyCrossover answers it.
                try {
                    applyCrossover("" + ((edtCrossover.getText().toString().equals("") ? 0 : Integer.parseInt(edtCrossover.getText().toString())) - 1));
                } catch (NumberFormatException e) {
                    applyCrossover("");
                }
                break;
            case R.id.img_increase:
                try {
                    applyCrossover("" + ((edtCrossover.getText().toString().equals("") ? 0 : Integer.parseInt(edtCrossover.getText().toString())) + 1));
                } catch (NumberFormatException e) {
                    applyCrossover("");
                }
                break;
        }
    }

    private TextView.OnEditorActionListener editorListener = new TextView.OnEditorActionListener() {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            boolean isComplete = false;
            // Send, Done or an Enter key all count as completion. Returning true consumes the
            // action.
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
                isComplete = true;
                InputMethodManager manager = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
                if (manager.isActive()) {
                    manager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                Log.v(className, "onKey: ");
                switch (v.getId()) {
                    case R.id.edt_crossover:
                        if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                            applyCrossover(edtCrossover.getText().toString());
                        }
                        break;
                }
            }
            return isComplete;
        }
    };

    /**
     * Checks a crossover frequency against the range for the door type and sends it with a command
     * byte for that type. Types 2 and 4 accept 1600 to 20000, and types 1 and 3 accept 50 to 5000.
     * An empty string, or one that is not an int, becomes 0, which is outside every range.
     */
    private void applyCrossover(String crossover) {
        int command = -1;
        int door_type = door.getDoorType();
        int crossOverRangeMin = -1;
        int crossOverRangeMax = -1;
        int crossOverFrequency;
        try {
            crossOverFrequency = crossover.equals("") ? 0 : Integer.parseInt(crossover);
        } catch (NumberFormatException e) {
            crossOverFrequency = 0;
        }

        // treble doors (2, 4) and bass doors (1, 3) accept different crossover ranges
        if (door_type == 2 || door_type == 4) {
            crossOverRangeMin = 1600;
            crossOverRangeMax = 20000;
        } else if (door_type == 1 || door_type == 3) {
            crossOverRangeMin = 50;
            crossOverRangeMax = 5000;
        }
        // Both bounds are inclusive. For example, a bass door accepts 5000 but rejects 5001 with
        // the bass hint.
        if (crossOverFrequency >= crossOverRangeMin && crossOverFrequency <= crossOverRangeMax) {
            if (door.getDoorType() == 1) {
                // Command bytes by door type: 1 (front left) sends 23, 2 (front right) sends 27, 3
                // (rear left) sends 31 and 4 (rear right) sends 35, the first crossover DataDecoder
                // reads for those doors.
                command = 23;
            } else if (door.getDoorType() == 2) {
                command = 27;
            } else if (door.getDoorType() == 3) {
                command = 31;
            } else if (door.getDoorType() == 4) {
                command = 35;
            }
            // Rewrites the field with the parsed number, so the next step click starts from that
            // value.
            edtCrossover.setText("" + (crossOverFrequency));
            door.setCrossover1(Integer.parseInt(crossover));
            autoDspManager.sendLowCrossover((byte) command, door);

        } else {
            // The range minimum decides which hint is shown. An unknown door type keeps -1 and
            // gets the treble hint.
            if (crossOverRangeMin == 50) {
                toast.show(R.string.hint_out_bass_2_range);
            } else {
                toast.show(R.string.hint_out_treble_range);
            }
        }
    }

    /**
     * No thread mode is given, so EventBus delivers this on the posting thread.
     */
    @Subscribe
    public void onSlopeChosed(Slope slope) {
        // Slope command bytes are 24, 28, 32 and 36 for door types 1 to 4 (the first slope
        // DataDecoder reads for front left, front right, rear left and rear right).
        int command = -1;
        switch (door.getDoorType()) {
            case 1:
                command = 24;
                break;
            case 2:
                command = 28;
                break;
            case 3:
                command = 32;
                break;
            case 4:
                command = 36;
                break;
        }
        autoDspManager.sendSlope((byte) command, slope.getCmdValue());
    }

    /**
     * A device reply replaces the shared frequencyDivision. The door is swapped for the fresh rear
     * object, then rebound, and its slope is reselected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageInfoReceived(FrequencyDivision frequencyDivision) {
        Log.d(className, "onPageInfoReceived: ----frontLeft Activity---");
        autoDspManager.getDevice().frequencyDivision = frequencyDivision;
        // Type 3 maps to rearLeft and type 4 to rearRight. Other types keep the current door
        // object.
        if (door.getDoorType() == 3) {
            door = autoDspManager.getDevice().frequencyDivision.rearLeft;
        } else if (door.getDoorType() == 4) {
            door = autoDspManager.getDevice().frequencyDivision.rearRight;
        }
        binding.setDoor(door);
        markChosenSlope(door.getSlope1());
    }
}
