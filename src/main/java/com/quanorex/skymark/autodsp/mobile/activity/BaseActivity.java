/*
 * Shared base for the app's activities: onCreate sets up a toast helper, the DeviceManager
 * singleton and two broadcast receivers, and registers with EventBus for device warnings and MCU
 * upgrade steps. A loading dialog and two alert dialogs are kept in fields, and onDestroy
 * dismisses them before unregistering everything. Connection broadcasts drive navigation: an
 * established or terminated connection sends any activity other than MainActivity2 to
 * MainActivity2, and a terminated one also finishes the current activity. A logout broadcast
 * disconnects the device and finishes each live instance. initComponents has to run before
 * anything that uses the protected fields.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.quanorex.skymark.autodsp.mobile.AppConstants;
import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.connection.DeviceManager;
import com.quanorex.skymark.autodsp.mobile.util.AppUtils;
import com.quanorex.skymark.autodsp.mobile.modle.evenbusmodle.MCUUpgradeEvent;
import com.quanorex.skymark.autodsp.mobile.modle.evenbusmodle.WarmingEvent;
import com.zhy.autolayout.AutoLayoutActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity  extends AutoLayoutActivity {
    protected BaseActivity.ConnectionStateReceiver connectionReceiver;
    private Dialog loadingDialog;
    /**
     * Set by guardedShowLoading and cleared by the delayed task from resetTransitionFlag; while it
     * is true, guardedShowLoading does nothing.
     */
    private boolean transitionPending;
    protected BroadcastReceiver logoutReceiver;
    /**
     * Holds the latest device-exception dialog and keeps it after dismissal, so later calls take
     * the replace branch of showDeviceExceptionDialog.
     */
    private android.support.v7.app.AlertDialog exceptionDialog;
    private android.support.v7.app.AlertDialog mcuUpgradeDialog;
    /**
     * Runtime name of the concrete subclass, used as the log tag inside the receivers.
     */
    protected final String className = this.getClass().getName();
    /**
     * Reloaded from the system_status_report preferences on each warning event with tag 1 to 4,
     * and decides whether the exception dialog is shown.
     */
    protected boolean reportEnabled = false;
    protected boolean skipConnectionCheck = false;
    protected com.litesuits.common.assist.a toast;
    protected DeviceManager autoDspManager;
    /**
     * Created lazily on the first warning event with a tag from 1 to 4.
     */
    protected com.litesuits.common.a.PreferenceHelper statusPrefs;

    public BaseActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first, because registerConnectionReceiver registers the receiver built here and
        // checkHotspot calls toast; both would still be null otherwise.
        this.initComponents();
        this.registerConnectionReceiver();
        this.checkHotspot();
        // Lets the two @Subscribe methods receive events on the main thread, and is paired with
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        this.registerLogoutReceiver();
        this.getWindow().setSoftInputMode(23);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Keeps the soft keyboard hidden when the window regains focus after this pause.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    protected void onDestroy() {
        // connectionReceiver is registered unconditionally in onCreate, so it is unregistered
        // unconditionally here.
        this.unregisterReceiver(this.connectionReceiver);
        if(this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }

        if(this.exceptionDialog != null) {
            this.exceptionDialog.dismiss();
        }

        if(this.mcuUpgradeDialog != null) {
            this.mcuUpgradeDialog.dismiss();
        }

        EventBus.getDefault().unregister(this);
        if(this.logoutReceiver != null) {
            this.unregisterReceiver(this.logoutReceiver);
            // Cleared so that the null check in registerLogoutReceiver would build a fresh
            // receiver.
            this.logoutReceiver = null;
        }

        super.onDestroy();
    }

    /**
     * Public and overridable; onCreate relies on these three fields, so an override needs to call
     * super.
     */
    public void initComponents() {
        this.toast = new com.litesuits.common.assist.a(this);
        this.connectionReceiver = new BaseActivity.ConnectionStateReceiver();
        this.autoDspManager = DeviceManager.getInstance(this);
    }

    /**
     * Adds the three app-defined connection actions plus the platform Wi-Fi STATE_CHANGE action;
     * ConnectionStateReceiver matches only the three app-defined ones, so Wi-Fi changes fall
     * through without effect.
     */
    private void registerConnectionReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("device_connect_established_broadcast");
        intentFilter.addAction("device_connect_terminated_broadcast");
        intentFilter.addAction("device_connect_failed_broadcast");
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        this.registerReceiver(this.connectionReceiver, intentFilter);
    }

    private void checkHotspot() {
        if(!this.isHotspotValid()) {
            this.toast.d(this.getString(R.string.please_connect_hotspot_with_autodsp));
        }
    }

    protected boolean isHotspotValid() {
        Log.v("BaseActivity", "isHostpotValid: " + AppUtils.getWifiSsid(this));
        // A substring match, so any SSID that contains the AutoDSP string resource passes,
        // including one with extra text around it.
        return AppUtils.getWifiSsid(this).contains(this.getString(R.string.AutoDSP));
    }

    /**
     * Always builds a new dialog; an existing one is dismissed and replaced, so only the latest
     * message is on screen. While the activity is finishing, nothing is shown and the old
     * reference is kept.
     */
    private void showDeviceExceptionDialog(Context context, String title, String message) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        Log.v("BaseActivity", "showDeviceExceptionsDialog: " + message);
        if(this.exceptionDialog == null) {
            Log.v("BaseActivity", "showDeviceExceptionsDialog: " + this.isFinishing());
            if(!this.isFinishing()) {
                this.exceptionDialog = builder.create();
                this.exceptionDialog.show();
            }
        } else if(!this.isFinishing()) {
            this.exceptionDialog.dismiss();
            this.exceptionDialog = builder.create();
            this.exceptionDialog.show();
        }

    }

    /**
     * Unlike the exception dialog, an upgrade dialog that is still showing is left as it is and no
     * new one is made. Example: two EnterMCUUpgradeMod events in a row leave one dialog on screen.
     */
    private void showMcuUpgradeDialog(Context context, String title, String message) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        Log.v("BaseActivity", "showMCUNeedtoUpgradeDialog: " + message);
        if(this.mcuUpgradeDialog == null) {
            Log.v("BaseActivity", "showMCUNeedtoUpgradeDialog: " + this.isFinishing());
            if(!this.isFinishing()) {
                this.mcuUpgradeDialog = builder.create();
                this.mcuUpgradeDialog.show();
            }
        } else if(!this.isFinishing() && !this.mcuUpgradeDialog.isShowing()) {
            this.mcuUpgradeDialog = builder.create();
            this.mcuUpgradeDialog.show();
        }

    }

    /**
     * The Handler is bound to the caller's looper; when the delay ends, it dismisses whatever
     * loadingDialog is current, which may be a newer dialog.
     */
    private void showLoadingTimed(Activity context, int timed) {
        this.showLoadingDialog(context);
        (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
                BaseActivity.this.dismissLoadingDialog();
            }
        }, timed);
    }

    /**
     * Any dialog already showing is dismissed and replaced by a new one on the given context, so
     * at most one loading dialog from this instance is visible. It is cancelable, so a back press
     * closes it early.
     */
    public void showLoadingDialog(Activity context) {
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View container = inflater.inflate(R.layout.dialog_loading, null);
        TextView textView = container.findViewById(R.id.tv_loading);
        if(this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
        this.loadingDialog = new Dialog(context, R.style.translucentDialog);
        this.loadingDialog.setCancelable(true);
        this.loadingDialog.setContentView(container);
        // The fully qualified name lets getIdentifier resolve the platform id with null type and
        // package arguments.
        int id = this.loadingDialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
        View divider = this.loadingDialog.findViewById(id);
        // The title divider is not present in every dialog layout
        if(divider != null) {
            divider.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }
        // A freshly built dialog is never showing, so the guard that matters is isFinishing, which
        // stops show on a window that is going away.
        if(!this.loadingDialog.isShowing() && !this.isFinishing()) {
            this.loadingDialog.show();
        }

    }

    public void dismissLoadingDialog() {
        if(this.loadingDialog != null && !this.isFinishing()) {
            this.loadingDialog.dismiss();
        }

    }

    private void resetTransitionFlag(int time) {
        (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
                BaseActivity.this.transitionPending = false;
            }
        }, time);
    }

    // Ignores further calls until the flag is reset after the given delay
    public void guardedShowLoading(int time, int timed, Activity context) {
        // time is how long further calls are ignored and timed is how long the dialog stays, both
        // in ms. With time 2000 and timed 5000, a call after 2 s replaces the first dialog while
        // it is still up.
        if(!this.transitionPending) {
            // Example: with time 1000, calls at 0 ms and 500 ms show one dialog, and a call at
            // 1200 ms shows a second.
            this.transitionPending = true;
            this.resetTransitionFlag(time);
            this.showLoadingTimed(context, timed);
        }

    }

    private void registerLogoutReceiver() {
        // The null check means this instance registers at most one logout receiver, even if this
        // method is called again.
        if(this.logoutReceiver == null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(AppConstants.exitAppAction);
            this.logoutReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if(intent.getAction().equals(AppConstants.exitAppAction)) {
                        Log.d(BaseActivity.this.className, "onReceive: ---退出app--");
                        // Each open activity receives the broadcast, so disconnect may be called
                        // once per live instance before each one finishes.
                        BaseActivity.this.autoDspManager.disconnect();
                        BaseActivity.this.finish();
                    }

                }
            };
            this.registerReceiver(this.logoutReceiver, intentFilter);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Only warning tags 1 to 4 are handled, so tag 0 or 5 is just logged. For a handled tag, the
     * old exception dialog is dismissed first, and a new one appears only if the report preference
     * is true; with reporting off, a warning simply clears the previous dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWarmingEvent(WarmingEvent event) {
        Log.v("BaseActivity", "onWarmingEvent: " + event.getDescribe());
        Log.v("BaseActivity", "onWarmingEvent: " + event.getWarmingTag());
        if(event.getWarmingTag() <= 4 && event.getWarmingTag() >= 1) {
            if(this.exceptionDialog != null && !this.isFinishing()) {
                this.exceptionDialog.dismiss();
            }

            if(this.statusPrefs == null) {
                this.statusPrefs = new com.litesuits.common.a.PreferenceHelper(this, "system_status_report");
            }

            // Read fresh on each event, so a change to the preference applies to the next warning.
            this.reportEnabled = this.statusPrefs.getBoolean("report", false);
            if(this.reportEnabled) {
                this.showDeviceExceptionDialog(this, this.getString(R.string.device_exception), event.getDescribe());
            }
        }

    }

    /**
     * EnterMCUUpgradeMod shows the upgrade dialog and SignOutMCUUpgradeMod dismisses it; any other
     * step tag does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMCUUpgradeEvent(MCUUpgradeEvent event) {
        if(event.getStepTag() == MCUUpgradeEvent.EnterMCUUpgradeMod) {
            this.showMcuUpgradeDialog(this, this.getString(R.string.mcu_exception), this.getString(R.string.please_upgrade_mcu));
        }

        if(event.getStepTag() == MCUUpgradeEvent.SignOutMCUUpgradeMod && this.mcuUpgradeDialog != null && !this.isFinishing()) {
            // An exception from dismiss is caught and only logged, so it does not propagate out of
            // the subscriber.
            try {
                this.mcuUpgradeDialog.dismiss();
            } catch (Exception e) {
                Log.v("BaseActivity", "onMCUUpgradeEvent: " + e);
            }
        }

    }

    /**
     * An inner class, so it can reach the enclosing activity's dialog, toast and finish;
     * initComponents creates one instance per activity.
     */
    private class ConnectionStateReceiver extends BroadcastReceiver {
        private ConnectionStateReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The loading dialog is closed and MainActivity2 is started unless this already is
            // MainActivity2; the current activity stays open.
            if(action.equals("device_connect_established_broadcast")) {
                Log.d(BaseActivity.this.className, "onReceive: ----设备监理连接---");
                BaseActivity.this.dismissLoadingDialog();
                BaseActivity.this.toast.d(BaseActivity.this.getString(R.string.connect_success));
                if(!(BaseActivity.this instanceof MainActivity2)) {
                    AppUtils.startActivity(BaseActivity.this, MainActivity2.class, null);
                }
            } else if(action.equals("device_connect_failed_broadcast")) {
                // A failed attempt only closes the loading dialog and passes the failure text to
                // toast, with no navigation.
                BaseActivity.this.dismissLoadingDialog();
                BaseActivity.this.toast.d(BaseActivity.this.getString(R.string.connect_fail));
            } else if(action.equals("device_connect_terminated_broadcast")) {
                Log.d(BaseActivity.this.className, "onReceive: ----结束连接----");
                BaseActivity.this.dismissLoadingDialog();
                BaseActivity.this.toast.d(BaseActivity.this.getString(R.string.disconnect));
                // Any other activity that is not already finishing starts MainActivity2 and
                // finishes itself, so the user lands back there; MainActivity2 itself stays open.
                if(!(BaseActivity.this instanceof MainActivity2) && !BaseActivity.this.isFinishing()) {
                    Log.d(BaseActivity.this.className, "onReceive: ----设备未连接---");
                    AppUtils.startActivity(BaseActivity.this, MainActivity2.class, null);
                    BaseActivity.this.finish();
                }
            }

        }
    }

}
