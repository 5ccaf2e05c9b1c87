package com.quanorex.skymark.autodsp.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.quanorex.skymark.autodsp.mobile.activity.MainActivity2;
import com.quanorex.skymark.autodsp.mobile.activity.PrepareActivity;
import com.quanorex.skymark.autodsp.mobile.connection.DeviceConnection;
import com.quanorex.skymark.autodsp.mobile.connection.DeviceManager;
import com.quanorex.skymark.autodsp.mobile.modle.Device;
import com.quanorex.skymark.autodsp.mobile.modle.evenbusmodle.MCUUpgradeEvent;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.function.BooleanSupplier;

import standin.DspStandIn;

/**
 * The app as its host runs it, for the tests: the stand-in DSP on loopback, the phone on the DSP's
 * hotspot, PrepareActivity launched, and the screens it starts built in turn.
 */
public final class AppRun {
    private static DspStandIn dsp;

    private AppRun() {
    }

    /** The stand-in DSP (one per test JVM, its ports are fixed), back at its factory settings. */
    public static synchronized DspStandIn dsp() {
        try {
            if (dsp == null) {
                dsp = DspStandIn.start();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        dsp.restoreDefaults();
        return dsp;
    }

    /**
     * Forgets what the app left in process-wide statics: the connection and device singletons, and ButterKnife's
     * click debounce, which a test's main looper may not have lifted. The open link is closed and waited for
     * until the stand-in lets it go, so all it sent has reached the device. Runs at each test's end (the test
     * application's onTerminate) and before the app starts again.
     */
    public static void freshManager() {
        try {
            Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
            debounce.setAccessible(true);
            debounce.set(null, true);
            Field instance = DeviceManager.class.getDeclaredField("instance");
            instance.setAccessible(true);
            DeviceManager old = (DeviceManager) instance.get(null);
            if (old != null) {
                // Closed unheard: its disconnect broadcast would otherwise reach this test's screens.
                Field connection = DeviceManager.class.getDeclaredField("connection");
                connection.setAccessible(true);
                DeviceConnection open = (DeviceConnection) connection.get(old);
                if (open != null) {
                    open.setListener(new DeviceConnection.ConnectionListener() {
                        @Override
                        public void onConnected(Device device) {
                        }

                        @Override
                        public void onConnectFailed(Device device) {
                        }

                        @Override
                        public void onDisconnected(Device device) {
                        }
                    });
                    open.closeConnection();
                    open.join();
                }
                await("the device lets the previous link go", () -> dsp == null || !dsp.linked());
            }
            instance.set(null, null);
            Field device = Device.class.getDeclaredField("mDevice");
            device.setAccessible(true);
            device.set(null, null);
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The phone joins the Wi-Fi network of this name (the system reports it quoted). */
    public static void joinWifi(String ssid) {
        Application app = RuntimeEnvironment.getApplication();
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("\"" + ssid + "\"");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
    }

    /** Starts the app from its launcher on the DSP's hotspot and returns the main menu it reaches. */
    public static MainActivity2 start() {
        dsp();
        return launch();
    }

    /** Starts the app again (new connection and device model) against the DSP as it now is. */
    public static MainActivity2 restart() {
        settle();
        return launch();
    }

    private static MainActivity2 launch() {
        freshManager();
        joinWifi("AutoDSP-Car");
        Robolectric.buildActivity(PrepareActivity.class).setup();
        return next(MainActivity2.class);
    }

    /**
     * Waits until the device has handled all the app queued and the app has read all it answered: the app
     * asks for the MCU version behind them (one writer, one link, one reader, all in order) and waits for the
     * answer.
     */
    public static void settle() {
        VersionAnswer answer = new VersionAnswer();
        EventBus.getDefault().register(answer);
        DeviceManager.getInstance(RuntimeEnvironment.getApplication()).requestMcuVersion();
        await("the app's commands reach the device and its replies come back", () -> answer.seen);
        EventBus.getDefault().unregister(answer);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hears the MCU version as the app decodes it, on the link's own thread. */
    public static final class VersionAnswer {
        volatile boolean seen;

        @Subscribe
        public void onVersion(MCUUpgradeEvent event) {
            seen |= event.getStepTag() == MCUUpgradeEvent.MCUVersionInfo;
        }
    }

    /** The commands the app has queued for its writer and not sent yet. */
    @SuppressWarnings("unchecked")
    public static Collection<byte[]> commands() {
        try {
            Field queue = DeviceManager.class.getDeclaredField("commandQueue");
            queue.setAccessible(true);
            return (Collection<byte[]>) queue.get(DeviceManager.getInstance(RuntimeEnvironment.getApplication()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits for the next screen the app starts, checks its class and builds it. */
    public static <T extends Activity> T next(Class<T> type) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        await("a screen starts", () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** Taps the view of this id on a screen and returns the screen that opens. */
    public static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        assertNotNull("no view " + id, from.findViewById(id));
        click(from.findViewById(id));
        return next(type);
    }

    /** Taps a view, then lets the frame pass (ButterKnife takes one click a frame). */
    public static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types text into a field and presses Done, as the soft keyboard would. */
    public static void type(TextView field, String text) {
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a switch (it has a checked-change listener, no click listener). */
    public static void flip(CompoundButton button) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the device's reply to close the latest loading dialog, then for the rest of the reply. */
    public static void loaded() {
        Dialog loading = ShadowDialog.getLatestDialog();
        await("the reply closes the loading dialog", () -> !loading.isShowing());
        settle();
    }

    /** Runs the main looper until the condition holds (replies arrive on the connection's thread). */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out: " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
