/*
 * Home menu opened by PrepareActivity once a NeedReload event arrives. Its tiles lead to the
 * device settings screens, including frequency division and phase. Every tile passes through
 * startGuardedActivity, which opens its target when skipConnectionCheck is set or when a valid
 * hotspot and an autoDspManager connection both exist, and otherwise warns. The pro tile shows a
 * password prompt whose answer comes back in onPasswordEntered. A firmware event can finish the
 * screen, onDestroy drops the device connection, and a double back press asks the whole app to
 * exit.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanorex.skymark.autodsp.mobile.AppConstants;
import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.customView.PasswordPromptPop;
import com.quanorex.skymark.autodsp.mobile.util.AppUtils;
import com.quanorex.skymark.autodsp.mobile.modle.Device;
import com.quanorex.skymark.autodsp.mobile.modle.evenbusmodle.FirmwareUpgradeEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity2 extends BaseActivity implements PasswordPromptPop.PasswordPromptListener {
    @BindView(R.id.tv_volume)
    TextView tv_volume;
    @BindView(R.id.tv_mixer)
    TextView tv_mixer;
    @BindView(R.id.tv_cs)
    TextView tv_cs;
    @BindView(R.id.tv_carType)
    TextView tv_carType;
    @BindView(R.id.tv_megaBass)
    TextView tv_megaBass;
    @BindView(R.id.tv_phase)
    TextView tv_phase;
    @BindView(R.id.tv_connectDevice)
    TextView tv_connectDevice;
    @BindView(R.id.tv_simpleMode)
    TextView tv_simpleMode;
    @BindView(R.id.tv_system)
    TextView tv_system;
    @BindView(R.id.fr_pro)
    FrameLayout fr_pro;
    @BindView(R.id.rl_fa)
    RelativeLayout rlFa;

    /**
     * Built in onCreate against rlFa and shown on each successful pro-tile tap.
     */
    PasswordPromptPop passwordPrompt;
    /**
     * Timestamp of the back press that last showed the exit hint. It is 0 until the first press,
     * so that press always only hints.
     */
    private long lastBackPressTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(className, "onCreate: ----- exe -----");
        setContentView(R.layout.activity_main2);
        getWindow().setSoftInputMode(39);
        // Binding has to come before initPasswordPrompt, which anchors the prompt to rlFa.
        ButterKnife.bind(this);
        initPasswordPrompt();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Resets the soft keyboard to hidden so it stays closed when the user returns here.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving this screen for good ends the device connection held by autoDspManager.
        autoDspManager.disconnect();
    }

    private void initPasswordPrompt() {
        passwordPrompt = new PasswordPromptPop(this, rlFa, this);
    }

    @OnClick(R.id.fr_pro)
    public void toPro() {
        // Same check as startGuardedActivity, but a pass opens the password prompt rather than an
        // activity.
        if (skipConnectionCheck) {
            passwordPrompt.show();
        } else {
            if (isHotspotValid() && autoDspManager.isConnected()) {
                passwordPrompt.show();
            } else {
                toast.showWarning(getString(R.string.disconnect));
            }
        }
    }

    @OnClick(R.id.tv_volume)
    public void toVolume() {
        startGuardedActivity(VolumeActivity.class, null);
    }

    @OnClick(R.id.tv_mixer)
    public void toMixer() {
        startGuardedActivity(SoundMixActivity.class, null);
    }

    @OnClick(R.id.tv_cs)
    public void toCS() {
        startGuardedActivity(CSAutoActivity.class, null);
    }

    @OnClick(R.id.tv_carType)
    public void toCarTypeSet() {
        startGuardedActivity(CarTypeSet2Activity.class, null);
    }

    @OnClick(R.id.tv_megaBass)
    public void toMegaBass() {
        startGuardedActivity(SubwooferActivity.class, null);
    }

    @OnClick(R.id.tv_phase)
    public void toPhasePosition() {
        startGuardedActivity(FreqPhaseActivity.class, null);
    }

    @OnClick(R.id.tv_simpleMode)
    public void toSimpleMode() {
        startGuardedActivity(SimpleModeActivity.class, null);
    }

    @OnClick(R.id.tv_system)
    public void toSystem() {
        startGuardedActivity(SettingActivity.class, null);
    }

    /**
     * With skipConnectionCheck set, the target opens without any check. Otherwise it opens only with a
     * valid hotspot and a connected device, and it warns when either is missing.
     */
    private void startGuardedActivity(Class activity, Bundle bundle) {
        if (skipConnectionCheck) {
            AppUtils.startActivity(this, activity, bundle);
        } else {
            if (isHotspotValid() && autoDspManager.isConnected()) {
                AppUtils.startActivity(this, activity, bundle);
            } else {
                toast.showWarning(getString(R.string.disconnect));
            }
        }
    }

    @OnClick(R.id.tv_connectDevice)
    public void toConnect() {
        // A valid hotspot lets a Device be made from the joined hotspot and connected with the
        // default password resource, under a loading dialog.
        if (isHotspotValid()) {
            guardedShowLoading(2000, 3000, this);
            autoDspManager.connect(Device.getInstance(AppUtils.getConnectedHotspot(this)),
                             getString(R.string.default_password));
        } else {
            toast.showWarning(getString(R.string.please_connect_hotspot_with_autodsp));
            // With no valid hotspot, the user is sent to the system Wi-Fi settings after the
            // warning.
            startActivity(new Intent("android.settings.WIFI_SETTINGS"));

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFrirmwareVersion(FirmwareUpgradeEvent upgradeEvent) {
        Log.v("MainActivity",
              "onFrirmwareVersion: " + upgradeEvent.getStatus());
        // Status 2 is the only one inspected. Its hardware version must contain "caraudio", or the
        // device is refused and the screen closes.
        if (upgradeEvent.getStatus() == 2 &&
                !upgradeEvent.getHardwareVersion().contains("caraudio")) {
            toast.showWarning(getString(R.string.illegal_device));
            // The 5000 ms delay gives the warning time to be read before finish runs.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 5000);
        }
    }

    @Override
    public void onPasswordEntered(String password) {
        // A match with the fixed string opens ProfessionalModeActivity; any other entry only shows
        // the incorrect-password warning.
        if (password.equals("00000000")) {
            AppUtils.startActivity(this, ProfessionalModeActivity.class, null);
        } else {
            toast.showWarning(getString(R.string.incorrect_password));
        }
    }

    @OnClick(R.id.tv_frequencyDivision)
    public void onViewClicked() {
        // Opens FrequencyDivisionActivity through the same connection gate as the other tiles.
        startGuardedActivity(FrequencyDivisionActivity.class, null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean intercept = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Example: a last hint at 20000 ms and a press at 21200 give a gap of 1200, which
                // is at most 1500, so the exit broadcast goes out. A press at 22000 would instead
                // show the hint again.
                if (System.currentTimeMillis() - lastBackPressTime > 1500L) {
                    toast.showHint(getString(R.string.press_again_exit));
                    lastBackPressTime = System.currentTimeMillis();
                    intercept = true;
                } else { // second back press within 1.5 s: ask the app to exit

                    this.sendBroadcast(new Intent(AppConstants.exitAppAction));
                }
                break;
        }

        // true only for a first back press; every other case leaves the event unconsumed.
        return intercept;
    }
}
