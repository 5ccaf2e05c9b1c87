/*
 * Lets the user choose car modes from twelve checkboxes in two groups, modes 1 to 8 and modes 9 to
 * 12, with one box chosen per group. Creation binds the device's CarModel to the data-binding
 * layout, shows loading and queries the car model; any CarModel event dismisses loading. A tap
 * records the box in checkedId and runs the group action, which clears and enables the group's
 * other boxes and locks the tapped one. It then sends setCarMode with the matching level and may
 * show a hint popup. Reset clears and enables all twelve boxes and asks the device to reset its
 * modes.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanorex.skymark.autodsp.mobile.AppConstants;
import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.binding.CarModelBinding;
import com.quanorex.skymark.autodsp.mobile.customView.InfoPromptPop;
import com.quanorex.skymark.autodsp.mobile.modle.CarModel;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarTypeSetActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_reset)
    TextView tv_reset;
    /**
     * Shared by both groups. Each group action touches only its own list, so choosing in one group
     * leaves the other group's boxes as they were.
     */
    int checkedId;//remember the CheckBox checked
    CarModel carModel;
    CarModelBinding binding;
    private InfoPromptPop hintPopup;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;

    /**
     * including modes 1,2,3,4,5,6,7,8
     */
    @BindViews({R.id.cb_mode1, R.id.cb_mode2, R.id.cb_mode3, R.id.cb_mode4, R.id.cb_mode5, R.id.cb_mode6, R.id.cb_mode7, R.id.cb_mode8})
    List<CheckBox> modeList1to8;

    /**
     * including modes 9,10,11,12
     */
    @BindViews({R.id.cb_mode9, R.id.cb_mode10, R.id.cb_mode11, R.id.cb_mode12})
    List<CheckBox> modeList9to12;
    /**
     * All twelve boxes in one list, used only by resetState.
     */
    @BindViews({R.id.cb_mode1, R.id.cb_mode2, R.id.cb_mode3, R.id.cb_mode4, R.id.cb_mode5, R.id.cb_mode6, R.id.cb_mode7, R.id.cb_mode8, R.id.cb_mode9, R.id.cb_mode10, R.id.cb_mode11, R.id.cb_mode12})
    List<CheckBox> allModes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cartype_set);
        ButterKnife.bind(this);
        initHintPopup();
        bindAndQueryCarModel();
    }

    private void bindAndQueryCarModel() {
        carModel = new CarModel();
        // The layout is bound to the CarModel instance held by the device, not to the newly
        // created one.
        carModel = autoDspManager.getDevice().mCarModel;
        binding.setCarModel(carModel);
        int timeout = 2000;
        int timeoutDuration = 2000;
        guardedShowLoading(timeout,timeoutDuration, this);
        // The reply arrives as a CarModel event, which dismisses the loading indicator.
        autoDspManager.queryCarModel();
    }

    private void initHintPopup() {
        hintPopup = new InfoPromptPop(this, rl_parent);
    }

    @OnClick(R.id.img_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_reset)
    public void resetState() {
        int timeoutDuration = 2000;
        int timeout = 2000;
        guardedShowLoading(timeout, timeoutDuration, this);
        // The boxes are cleared before the reset command is sent, so the screen shows no chosen
        // mode without waiting for the device.
        ButterKnife.apply(allModes, uncheckAction);
        autoDspManager.resetCarModes();//reset all button states
    }

    /**
     * Handles boxes 1 to 8. isChecked is read before the group action forces the tapped box to
     * checked, and the hint shows only when that read value is true. Each id maps to the hint and
     * AppConstants level with the same number; for example, cb_mode3 gives hint3 and LEVEL_3. An
     * id not in the switch leaves msg empty and sends no mode.
     */
    @OnClick({R.id.cb_mode1, R.id.cb_mode2, R.id.cb_mode3, R.id.cb_mode4, R.id.cb_mode5, R.id.cb_mode6, R.id.cb_mode7, R.id.cb_mode8})
    public void onCheckChange1to8(CheckBox cb) {
        checkedId = cb.getId();//记录当前选中的checkbox
        boolean check = cb.isChecked();
        ButterKnife.apply(modeList1to8, group1Action);// uncheck and enable the other checkboxes in modeList1to8, lock the current one
        String msg = "";
        switch (cb.getId()) {
            case R.id.cb_mode1:
                msg = getResources().getString(R.string.hint1);
                autoDspManager.setCarMode(AppConstants.LEVEL_1);
                break;
            case R.id.cb_mode2:
                msg = getResources().getString(R.string.hint2);
                autoDspManager.setCarMode(AppConstants.LEVEL_2);
                break;
            case R.id.cb_mode3:
                msg = getResources().getString(R.string.hint3);
                autoDspManager.setCarMode(AppConstants.LEVEL_3);
                break;
            case R.id.cb_mode4:
                msg = getResources().getString(R.string.hint4);
                autoDspManager.setCarMode(AppConstants.LEVEL_4);
                break;
            case R.id.cb_mode5:
                msg = getResources().getString(R.string.hint5);
                autoDspManager.setCarMode(AppConstants.LEVEL_5);
                break;
            case R.id.cb_mode6:
                msg = getResources().getString(R.string.hint6);
                autoDspManager.setCarMode(AppConstants.LEVEL_6);
                break;
            case R.id.cb_mode7:
                msg = getResources().getString(R.string.hint7);
                autoDspManager.setCarMode(AppConstants.LEVEL_7);
                break;
            case R.id.cb_mode8:
                msg = getResources().getString(R.string.hint8);
                autoDspManager.setCarMode(AppConstants.LEVEL_8);
                break;
        }
        if (check) hintPopup.showInfo(msg, cb);
    }

    /**
     * Handles boxes 9 to 12 the same way as onCheckChange1to8; for example, cb_mode10 gives hint10
     * and LEVEL_10.
     */
    @OnClick({R.id.cb_mode9, R.id.cb_mode10, R.id.cb_mode11, R.id.cb_mode12})
    public void onCheckChange9to12(CheckBox cb) {
        checkedId = cb.getId();
        boolean check = cb.isChecked();
        ButterKnife.apply(modeList9to12, group2Action);// uncheck and enable the other checkboxes in modeList9to12, lock the current one
        String msg = "";
        switch (cb.getId()) {
            case R.id.cb_mode9:
                msg = getResources().getString(R.string.hint9);
                autoDspManager.setCarMode(AppConstants.LEVEL_9);
                break;
            case R.id.cb_mode10:
                msg = getResources().getString(R.string.hint10);
                autoDspManager.setCarMode(AppConstants.LEVEL_10);
                break;
            case R.id.cb_mode11:
                msg = getResources().getString(R.string.hint11);
                autoDspManager.setCarMode(AppConstants.LEVEL_11);
                break;
            case R.id.cb_mode12:
                msg = getResources().getString(R.string.hint12);
                autoDspManager.setCarMode(AppConstants.LEVEL_12);
                break;
        }
        if (check) hintPopup.showInfo(msg, cb);
    }

    /**
     * Makes modes 1 to 8 a one-of-many choice. Each box except checkedId is cleared and enabled.
     * The chosen box is checked and disabled, so a second tap on it cannot uncheck it, because a
     * disabled view receives no clicks.
     */
    ButterKnife.Action<View> group1Action = new ButterKnife.Action<View>() {
        @Override
        public void apply(View view, int index) {
            CheckBox each = (CheckBox) view;//获得每一个cb
            int _id = view.getId();
            if (_id != checkedId) {
                each.setEnabled(true);
                each.setChecked(false);
            } else {
                each.setEnabled(false);
                each.setChecked(true);
            }
        }
    };
    /**
     * Applies the same rule as group1Action, but only to modes 9 to 12.
     */
    ButterKnife.Action<View> group2Action = new ButterKnife.Action<View>() {
        @Override
        public void apply(View view, int index) {
            CheckBox each = (CheckBox) view;//获得每一个cb
            int _id = view.getId();
            if (_id != checkedId) {
                each.setEnabled(true);
                each.setChecked(false);
            } else {// keep the current mode checked and locked
                each.setEnabled(false);
                each.setChecked(true);
            }
        }
    };
    /**
     * Clears each box and enables it again, so the mode chosen before a reset can be chosen anew.
     */
    ButterKnife.Action<View> uncheckAction = new ButterKnife.Action<View>() {
        @Override
        public void apply(View view, int index) {
            ((CheckBox) view).setChecked(false);
            view.setEnabled(true);

        }
    };

    /**
     * Any CarModel event dismisses the loading indicator; the event's contents are not read here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCarModelPresetEvent(CarModel event) {
        dismissLoadingDialog();
    }
}
