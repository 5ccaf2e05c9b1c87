/*
 * Home menu whose tiles open settings screens for the device that the inherited autoDspManager
 * talks to. Every tile goes through startGuardedActivity, which passes when skipConnectionCheck is
 * set or when both a valid hotspot and a live connection exist. The pro tile uses the same check
 * but shows a password prompt, and the prompt reports back through onPasswordEntered. The connect
 * tile starts a connection over the phone's current Wi-Fi hotspot, and a firmware event from
 * EventBus can close the screen. Destroying the activity disconnects the device, and two back
 * presses close together broadcast an app-exit request.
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

public class MainActivity extends BaseActivity implements PasswordPromptPop.PasswordPromptListener {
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
    @BindView(R.id.tv_high_low_pass)
    TextView tvHighLowPass;
    @BindView(R.id.fr_pro)
    FrameLayout fr_pro;
    @BindView(R.id.rl_fa)
    RelativeLayout rlFa;

    /**
     * Created once in onCreate and reused on every pro-tile tap; it calls back into
     * onPasswordEntered.
     */
    PasswordPromptPop passwordPrompt;
    /**
     * Time of the last back press that only showed the exit hint. It starts at 0, so the first
     * press always shows the hint.
     */
    private long lastBackPressTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(className, "onCreate: ---exe--");
        setContentView(R.layout.activity_main);
        getWindow().setSoftInputMode(39);

        // Must run before initPasswordPrompt, which hands the bound rlFa to the prompt; before
        // binding that field is still null.
        ButterKnife.bind(this);
        initPasswordPrompt();
    }

    private void initPasswordPrompt() {
        passwordPrompt = new PasswordPromptPop(this, rlFa, this);
    }

    @OnClick(R.id.fr_pro)
    public void toPro() {
        // Same gate as startGuardedActivity, except that a pass shows the password prompt instead
        // of opening a screen.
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
        startGuardedActivity(OutputPolarityActivity.class, null);
    }

    @OnClick(R.id.tv_simpleMode)
    public void toSimpleMode() {
        startGuardedActivity(SimpleModeActivity.class, null);
    }

    @OnClick(R.id.tv_high_low_pass)
    public void toHighLowPass() {
        startGuardedActivity(HighLowPassActivity.class, null);
    }

    @OnClick(R.id.tv_system)
    public void toSystem() {
        startGuardedActivity(SettingActivity.class, null);
    }

    /**
     * Shared gate for the menu entries. With skipConnectionCheck set, the target opens directly. Otherwise
     * it needs both a valid hotspot and a live device connection, and without them a disconnect
     * warning is shown instead.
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
        // With a valid hotspot, a loading dialog is shown while a Device built from the currently
        // joined hotspot is connected with the default password string resource.
        if (isHotspotValid()) {
            guardedShowLoading(2000, 3000, this);
            autoDspManager.connect(Device.getInstance(AppUtils.getConnectedHotspot(this)),
                             getString(R.string.default_password));
        } else {
            toast.showWarning(getString(R.string.please_connect_hotspot_with_autodsp));
            // Without one, the warning is followed by the system Wi-Fi settings screen so the user
            // can join the right hotspot.
            startActivity(new Intent("android.settings.WIFI_SETTINGS"));

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFrirmwareVersion(FirmwareUpgradeEvent upgradeEvent) {
        Log.v("MainActivity",
              "onFrirmwareVersion: " + upgradeEvent.getStatus());
        // Only status 2 is checked: a hardware version without "caraudio" is rejected, and any
        // other status is only logged.
        if (upgradeEvent.getStatus() == 2 &&
                !upgradeEvent.getHardwareVersion().contains("caraudio")) {
            toast.showWarning(getString(R.string.illegal_device));
            // The delay keeps the warning on screen for 5000 ms before the activity closes itself.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 5000);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Keeps the soft keyboard hidden when this window is shown again.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The device connection is tied to this screen, so destroying it makes autoDspManager
        // disconnect.
        autoDspManager.disconnect();
    }

    @Override
    public void onPasswordEntered(String password) {
        // The entry is compared with a fixed string. A match opens ProfessionalModeActivity, and
        // anything else only shows a warning.
        if (password.equals("00000000")) {
            AppUtils.startActivity(this, ProfessionalModeActivity.class, null);
        } else {
            toast.showWarning(getString(R.string.incorrect_password));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean intercept = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Example: with the last hint at 9000 ms, a press at 10000 gives a gap of 1000,
                // which is not above 1500, so the exit broadcast is sent. A press at 12000 instead
                // gives 3000, which shows the hint again and resets the timestamp. A gap of
                // exactly 1500 counts as a second press.
                if (System.currentTimeMillis() - lastBackPressTime > 1500L) {
                    toast.showHint(getString(R.string.press_again_exit));
                    lastBackPressTime = System.currentTimeMillis();
                    intercept = true;
                } else { // second back press within 1.5 s: ask the app to exit

                    this.sendBroadcast(new Intent(AppConstants.exitAppAction));
                }
                break;
        }

        // Only a first back press is consumed; the exit press and every other key return false.
        return intercept;
    }
}
