/*
 * Edits one crossover door received as a serializable intent extra: its low and high crossover
 * frequencies and their slopes. Two radio buttons choose low or high; checkedSlopeId records the
 * choice, and the crossover field and the marked slope in the list follow it. Crossover values
 * come from the field's editor action or the minus and plus images and go through applyCrossover,
 * which checks the range and sends them. A chosen slope arrives as a Slope event in onSlopeChosed
 * and is sent from there. Both paths pick a command byte from the door type 1 to 4 and the low or
 * high choice, and a new FrequencyDivision event swaps door for the matching door in it and
 * refreshes the screen.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanorex.skymark.autodsp.mobile.AppConstants;
import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.adapter.SlopeAdapter;
import com.quanorex.skymark.autodsp.mobile.binding.FreqDoorBinding;
import com.quanorex.skymark.autodsp.mobile.customView.XEditText;
import com.quanorex.skymark.autodsp.mobile.modle.FrequencyDivision;
import com.quanorex.skymark.autodsp.mobile.modle.FrequencyDoor;
import com.quanorex.skymark.autodsp.mobile.modle.Slope;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FreqDiviFrontLeftActivity extends BaseActivity {

    @BindView(R.id.rv_slopes)
    RecyclerView                      rvSlopes;
    @BindView(R.id.rl_parent)
    LinearLayout                      rlParent;
    @BindView(R.id.rb_low_slope)
    RadioButton                       rbLowSlope;
    @BindView(R.id.rb_high_slope)
    RadioButton                       rbHighSlope;
    @BindView(R.id.edt_crossover)
    XEditText                         edtCrossover;
    private FrequencyDoor             door;
    private SlopeAdapter              slopeAdapter;
    private FreqDoorBinding binding;
    /**
     * Holds R.id.rb_low_slope or R.id.rb_high_slope; low means crossover1 and slope1 are edited,
     * high means crossover2 and slope2, and it also picks the low or high command byte.
     */
    private int         checkedSlopeId;
    // the flag of pending edit change.
    private boolean     pendingEdit;
    /**
     * One Slope per label, in label order; markChosenSlope sets the chose flag on the entry
     * matching the door's current slope.
     */
    private ArrayList<Slope> slopes;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_freq_divi_front_left);
        ButterKnife.bind(this);
        initSlopesAndDoor();
        // Order matters: initSlopesAndDoor builds slopes, slopeAdapter and door, and
        // initSlopeListAndListeners uses all three.
        initSlopeListAndListeners();
    }

    /**
     * init the slope list and the door passed in by the intent
     */
    private void initSlopesAndDoor() {
        slopes = new ArrayList<>();

        // slopeLabelIds and slopeValues are parallel arrays read by the same index, so they must
        // keep the same length. Their field initializers run when the activity is constructed, so
        // both are filled before onCreate calls this method.
        for (int i=0; i<slopeLabelIds.length; i++) {
            slopes.add(new Slope(getString(slopeLabelIds[i]), slopeValues[i]));
        }

        slopeAdapter = new SlopeAdapter(slopes, this);
        // The activity needs this extra. Without it door is null, and initSlopeListAndListeners throws at
        // door.getCrossover1().
        door = (FrequencyDoor) getIntent().getSerializableExtra(AppConstants.TP_DOOR_SET_KEY);
        // The binding holds this door object; onPageInfoReceived rebinds after replacing it.
        binding.setFrequencyDoor(door);
        // init the checked slope.
        this.checkedSlopeId = R.id.rb_low_slope;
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

    /*********************************** store the bytes data for crossover/slope *********************/
    private final byte cmdCrossover1Low  = 23;
    /**
     * Each door type 1 to 4 gets four consecutive codes starting at 23 + 4 × (type − 1), in the
     * order low crossover, low slope, high crossover, high slope; door type 3, for example, uses
     * 31, 32, 33 and 34.
     */
    private final byte cmdCrossover1High = 25;
    private final byte cmdSlope1Low      = 24;
    private final byte cmdSlope1High     = 26;
    private final byte cmdCrossover2Low  = 27;
    private final byte cmdCrossover2High = 29;
    private final byte cmdSlope2Low      = 28;
    private final byte cmdSlope2High     = 30;
    private final byte cmdCrossover3Low  = 31;
    private final byte cmdCrossover3High = 33;
    private final byte cmdSlope3Low      = 32;
    private final byte cmdSlope3High     = 34;
    private final byte cmdCrossover4Low  = 35;
    private final byte cmdCrossover4High = 37;
    private final byte cmdSlope4Low      = 36;
    private final byte cmdSlope4High     = 38;
    /**
     * init slope labels
     */
    private int[] slopeLabelIds = new int[] {
                                      R.string.freqdivi_0 , R.string.freqdivi_6 , R.string.freqdivi_12 ,
                                      R.string.freqdivi_18, R.string.freqdivi_24, R.string.freqdivi_32
                                  };
    /**
     * init slope values
     */
    private int[] slopeValues = new int[] {
                                    0, 1, 2, 3, 4, 5
                                };

    // set up the slope list and the crossover/slope listeners
    private void initSlopeListAndListeners() {
        // Vertical list with dividers, backed by slopeAdapter over the slopes list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.rvSlopes.setLayoutManager(layoutManager);
        this.rvSlopes.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        rvSlopes.addItemDecoration(itemDecoration);
        this.rvSlopes.setAdapter(slopeAdapter);

        edtCrossover.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isAction = false;

                // Accepts Go, Send and Done as well as the Enter key.
                if ((actionId == EditorInfo.IME_ACTION_GO) || (actionId == EditorInfo.IME_ACTION_SEND) ||
                    (actionId == EditorInfo.IME_ACTION_DONE) ||
                    (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())
                   ) {
                    isAction = true;
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context
                                                                                                  .INPUT_METHOD_SERVICE);

                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }

                    // IME actions come with a null event; for the Enter key only the key-down
                    // event applies the value, so the key-up of the same press does not apply it a
                    // second time.
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        applyCrossover(edtCrossover.getText().toString());
                    }
                }

                return isAction;
            }
        });
        // init the pending flag.
        this.pendingEdit = false;
        // Starts on the low crossover, matching the checkedSlopeId set in
        // initSlopesAndDoor.
        edtCrossover.setText(door.getCrossover1() + "");
        // The two buttons are kept exclusive by hand: each listener unchecks the other, and that
        // call fires the other listener with false, which does nothing.
        rbHighSlope.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
                if (b) {
                    rbLowSlope.setChecked(false);
                    // reset the pending flag.
                    pendingEdit = false;
                    // Switching only loads the high values into the field and the list; nothing is
                    // sent to the device.
                    edtCrossover.setText(door.getCrossover2() + "");
                    checkedSlopeId = R.id.rb_high_slope;
                    markChosenSlope(door.getSlope2());
                }
            }
        });
        rbLowSlope.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
                if (b) {
                    rbHighSlope.setChecked(false);
                    checkedSlopeId = R.id.rb_low_slope;
                    // reset the pending flag.
                    pendingEdit = false;
                    edtCrossover.setText(door.getCrossover1() + "");
                    markChosenSlope(door.getSlope1());
                }
            }
        });
        // The first marking uses slope1, matching the low choice made in initSlopesAndDoor.
        markChosenSlope(door.getSlope1());
    }

    private void markChosenSlope(int slopeValue) {
        // Marks every slope whose cmd value equals slopeValue and clears the rest, so a value
        // outside 0 to 5 leaves none marked; notifyDataSetChanged then redraws the list.
        for (int i = 0; i < slopes.size(); i++) {
            if (slopes.get(i).getCmdValue() == slopeValue) {
                slopes.get(i).setChose(true);
            } else {
                slopes.get(i).setChose(false);
            }
        }

        slopeAdapter.notifyDataSetChanged();
    }

    //----------------------------------------- UI Listeners ----------------------------------//
    @OnClick({R.id.img_back, R.id.img_low_reduce, R.id.img_low_increase})
    public void onViewClicked(View view) {
        // The minus and plus images step the crossover of the current low or high choice by one.
        switch (view.getId()) {
        case R.id.img_back:     //  Back
            finish();
            break;

        case R.id.img_low_reduce: {     //  -
            // Empty or non-numeric text shows the out-of-range hint. The field is updated before
            // validation, so a step outside 20–20000 still shows the new number while nothing is
            // sent.
            int cvVal;
            try {
                cvVal = Integer.parseInt(edtCrossover.getText().toString()) - 1;
            } catch (NumberFormatException e) {
                toast.show(R.string.hint_out_range);
                break;
            }
            // reset the pending flag.
            this.pendingEdit = false;
            edtCrossover.setText(cvVal + "");
            applyCrossover("" + cvVal);
        }
        break;

        // Mirrors the minus case: at 20000 the field shows 20001 and applyCrossover only shows the
        // hint.
        case R.id.img_low_increase: {      //  +
            int cvVal;
            try {
                cvVal = Integer.parseInt(edtCrossover.getText().toString()) + 1;
            } catch (NumberFormatException e) {
                toast.show(R.string.hint_out_range);
                break;
            }
            // reset the pending flag.
            this.pendingEdit = false;
            edtCrossover.setText(cvVal + "");
            applyCrossover("" + cvVal);
        }
        break;

        default:
            break;
        }
    }

    /**
     * check the crossover value and send it to the device
     *
     * @param crossValue String
     */
    private void applyCrossover(String crossValue) {
        // Empty or non-numeric text becomes 0 and so fails the range check below with the hint
        // toast.
        int value;
        try {
            value = crossValue.equals("") ? 0 : Integer.parseInt(crossValue);
        } catch (NumberFormatException e) {
            value = 0;
        }

        // Accepts 20 to 20000 inclusive.
        if (value < 20 || value > 20000) {
            toast.show(R.string.hint_out_range);
        } else {
            // For a door type outside 1 to 4, cmd stays -1 and is passed on as it is. Example:
            // door type 2 with high chosen and "800" gives cmd 29, sets crossover2 to 800 and
            // calls sendHighCrossover.
            byte cmd = -1;
            boolean high = this.checkedSlopeId == R.id.rb_high_slope;

            if (door.getDoorType() == 1) {
                cmd = high ? cmdCrossover1High : cmdCrossover1Low;
            } else if (door.getDoorType() == 2) {
                cmd = high ? cmdCrossover2High : cmdCrossover2Low;
            } else if (door.getDoorType() == 3) {
                cmd = high ? cmdCrossover3High : cmdCrossover3Low;
            } else if (door.getDoorType() == 4) {
                cmd = high ? cmdCrossover4High : cmdCrossover4Low;
            }

            if (this.checkedSlopeId == R.id.rb_low_slope) {
                // Parsing crossValue again cannot throw here: a failed or empty parse gives 0,
                // which the range check already rejected.
                door.setCrossover1(Integer.parseInt(crossValue));
                autoDspManager.sendLowCrossover(cmd, door);
            } else if (this.checkedSlopeId == R.id.rb_high_slope) {
                door.setCrossover2(Integer.parseInt(crossValue));
                autoDspManager.sendHighCrossover(cmd, door);
            }
        }
    }

    //------------------------------------ event bus handle -----------------------------------//
    @Subscribe
    public void onSlopeChosed(Slope dopplerChosed) {
        // Having no threadMode, this subscriber is run by EventBus on the thread that posted the
        // Slope.
        byte cmd = -1;

        // Picks the slope command for the door type and the low or high choice and stores the
        // value in slope1 or slope2; for example door type 3 with low chosen uses 32 and sets
        // slope1.
        switch (door.getDoorType()) {
        case 1:
            if (this.checkedSlopeId == R.id.rb_low_slope) {
                cmd = cmdSlope1Low;
                door.setSlope1(dopplerChosed.getCmdValue());
            } else if (this.checkedSlopeId == R.id.rb_high_slope) {
                cmd = cmdSlope1High;
                door.setSlope2(dopplerChosed.getCmdValue());
            }

            break;

        case 2:
            if (this.checkedSlopeId == R.id.rb_low_slope) {
                cmd = cmdSlope2Low;
                door.setSlope1(dopplerChosed.getCmdValue());
            } else if (this.checkedSlopeId == R.id.rb_high_slope) {
                cmd = cmdSlope2High;
                door.setSlope2(dopplerChosed.getCmdValue());
            }

            break;

        case 3:
            if (this.checkedSlopeId == R.id.rb_low_slope) {
                cmd = cmdSlope3Low;
                door.setSlope1(dopplerChosed.getCmdValue());
            } else if (this.checkedSlopeId == R.id.rb_high_slope) {
                cmd = cmdSlope3High;
                door.setSlope2(dopplerChosed.getCmdValue());
            }

            break;

        case 4:
            if (this.checkedSlopeId == R.id.rb_low_slope) {
                cmd = cmdSlope4Low;
                door.setSlope1(dopplerChosed.getCmdValue());
            } else if (this.checkedSlopeId == R.id.rb_high_slope) {
                cmd = cmdSlope4High;
                door.setSlope2(dopplerChosed.getCmdValue());
            }

            break;

        default:
            break;
        }

        // Only the command byte and the slope value are sent, not the door; with an unknown door
        // type cmd is -1 and the door is left unchanged.
        autoDspManager.sendSlope(cmd, dopplerChosed.getCmdValue());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageInfoReceived(FrequencyDivision frequencyDivision) {
        // Stored on the device, so FreqDelayActivity's loadFrequencyDivision reads this copy.
        autoDspManager.getDevice().frequencyDivision = frequencyDivision;

        // The old door's type picks its replacement: 1 frontLeft, 2 frontRight, 3 rearLeft, 4
        // rearRight; any other type keeps the old door.
        if (door.getDoorType() == 1) {
            door = autoDspManager.getDevice().frequencyDivision.frontLeft;
        } else if (door.getDoorType() == 2) {
            door = autoDspManager.getDevice().frequencyDivision.frontRight;
        } else if (door.getDoorType() == 3) {
            door = autoDspManager.getDevice().frequencyDivision.rearLeft;
        } else if (door.getDoorType() == 4) {
            door = autoDspManager.getDevice().frequencyDivision.rearRight;
        }

        binding.setFrequencyDoor(door);

        // Reloads the field and the slope marks for whichever of low or high is chosen, replacing
        // any unsent text in the field.
        switch (checkedSlopeId) {
        case R.id.rb_low_slope:
            // reset the pending flag.
            this.pendingEdit = false;
            edtCrossover.setText(door.getCrossover1() + "");
            markChosenSlope(door.getSlope1());
            break;

        case R.id.rb_high_slope:
            // reset the pending flag.
            this.pendingEdit = false;
            edtCrossover.setText(door.getCrossover2() + "");
            markChosenSlope(door.getSlope2());
            break;

        default:
            break;
        }
    }

}
