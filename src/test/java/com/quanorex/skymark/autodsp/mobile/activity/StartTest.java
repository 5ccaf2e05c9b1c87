/*
 * Drives the app from its launch through AppRun and checks what the user meets first. It covers
 * connecting to the device, the hotspot hint when the phone is on another network, and the menu's
 * refusal to open a screen once disconnected. It also covers the warning and delayed close for a
 * device that answers with the wrong identity, the password popup in front of the professional
 * screens, and the two-press exit. Most tests begin with AppRun.start(), which hands back the
 * connected main menu, and read the connection from the DeviceManager singleton.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.quanorex.skymark.autodsp.mobile.AppRun;
import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.connection.DeviceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;

import standin.DspStandIn;

/** The app's start, its main menu's gate, the professional password and the exit. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startConnectsToTheDeviceAndOpensTheMenu() {
        MainActivity2 menu = AppRun.start();
        assertTrue(DeviceManager.getInstance(menu).isConnected());
        assertEquals("AutoDSP-Car", DeviceManager.getInstance(menu).getDevice().getmName());
    }

    @Test
    public void withoutTheDeviceHotspotTheHintShowsAndNothingConnects() {
        // The app is brought up by hand rather than through AppRun.start(), with the phone joined
        // to a network other than the device's, so PrepareActivity has no device to reach.
        AppRun.dsp();
        AppRun.freshManager();
        AppRun.joinWifi("HomeNetwork");
        PrepareActivity prepare = Robolectric.buildActivity(PrepareActivity.class).setup().get();
        assertEquals(View.VISIBLE, prepare.findViewById(R.id.tv_hotspot_hint).getVisibility());
        assertTrue(ShadowToast.showedToast(prepare.getString(R.string.please_connect_hotspot_with_autodsp)));
        assertFalse(DeviceManager.getInstance(prepare).isConnected());
        // A null next-started activity means PrepareActivity launched no further screen, so the
        // app stays on the hint.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theMenuOpensAScreenOnlyWhileConnected() {
        MainActivity2 menu = AppRun.start();
        // The volume screen is opened while connected first, so the refusal checked below can only
        // come from the disconnect and not from a menu that never opens screens.
        AppRun.open(menu, R.id.tv_volume, VolumeActivity.class);

        DeviceManager.getInstance(menu).disconnect();
        AppRun.click(menu.findViewById(R.id.tv_mixer));
        assertEquals(menu.getString(R.string.disconnect), ShadowToast.getTextOfLatestToast());
        // Every queued intent is drained and checked, because the volume screen started earlier is
        // still in the queue; the mixer must appear nowhere in it.
        for (Intent started; (started = shadowOf(menu).getNextStartedActivity()) != null; ) {
            assertNotEquals(SoundMixActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void aDeviceThatIsNotACarAudioDspIsWarnedOfAndTheMenuCloses() throws IOException {
        MainActivity2 menu = AppRun.start();
        // A frame carrying the text "other" is pushed from the device side of the link; the menu
        // must toast the illegal-device warning but stay open for now.
        AppRun.dsp().push(DspStandIn.frame(0x54, 'o', 't', 'h', 'e', 'r'));
        AppRun.await("the warning", () -> menu.getString(R.string.illegal_device).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(menu.isFinishing());
        // idleFor moves the main looper's clock on by five seconds, so work the menu posted with a
        // delay runs and the menu must then be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void theProfessionalScreensOpenForTheRightPasswordOnly() {
        MainActivity2 menu = AppRun.start();
        // A wrong password only toasts and starts nothing; the right one below must lead straight
        // to ProfessionalModeActivity.
        enterPassword(menu, "12345678");
        assertEquals(menu.getString(R.string.incorrect_password), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(menu).getNextStartedActivity());

        enterPassword(menu, "00000000");
        AppRun.next(ProfessionalModeActivity.class);
    }

    /**
     * Taps the professional entry, which must show menu.passwordPrompt, then types into its field
     * and confirms; the caller checks what followed.
     */
    private static void enterPassword(MainActivity2 menu, String password) {
        AppRun.click(menu.findViewById(R.id.fr_pro));
        PopupWindow prompt = menu.passwordPrompt;
        assertTrue(prompt.isShowing());
        ((EditText) prompt.getContentView().findViewById(R.id.edt_password)).setText(password);
        AppRun.click(prompt.getContentView().findViewById(R.id.btn_confirm));
    }

    @Test
    public void aSecondBackPressClosesTheScreensAndTheConnection() {
        MainActivity2 menu = AppRun.start();
        VolumeActivity volume = AppRun.open(menu, R.id.tv_volume, VolumeActivity.class);

        // The first back press returns true, so the key is consumed and only the press-again toast
        // appears; the second returns false and lets the exit go ahead.
        assertTrue(menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(menu.getString(R.string.press_again_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // The exit reaches the other screens asynchronously, so the test waits until both the menu
        // and the volume screen it opened are finishing, then checks the connection is closed.
        AppRun.await("the exit reaches every screen", () -> menu.isFinishing() && volume.isFinishing());
        assertFalse(DeviceManager.getInstance(menu).isConnected());
    }
}
