/*
 * Drives the car type screens through the real menu and a restart, and reads the results back from
 * the screens, toasts, dialogs and the DSP object. Each test starts from AppRun.start, which
 * resets the DSP to defaults, so no test sees another's saves. Restarts build a new connection, so
 * a value seen after one has made the round trip to the DSP and back. The helpers wait on the main
 * looper because the DSP's replies arrive on another thread.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quanorex.skymark.autodsp.mobile.AppRun;
import com.quanorex.skymark.autodsp.mobile.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.DspStandIn;

/**
 * The car type screens from the app's start against the stand-in DSP: car modes (CarTypeSetActivity, by explicit
 * intent), presets and the effect stores (CarTypeSet2Activity, menu tv_carType).
 */
@RunWith(RobolectricTestRunner.class)
public class CarTypeScreensTest {

    /**
     * Built from an explicit intent instead of a menu tap; loaded() then waits for the loading
     * dialog this screen opens on setup to close on the DSP's reply.
     */
    static CarTypeSetActivity carType(MainActivity2 menu) {
        CarTypeSetActivity screen = Robolectric.buildActivity(CarTypeSetActivity.class,
                new Intent(menu, CarTypeSetActivity.class)).setup().get();
        AppRun.loaded();
        return screen;
    }

    static AlertDialog dialog(Activity screen, int message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The cast lets callers reach the dialog's buttons.
        assertEquals(screen.getString(message), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return (AlertDialog) dialog;
    }

    /** The mode's hint shows (InfoPromptPop), then goes away. */
    static void hint(CarTypeSetActivity screen, int message) {
        PopupWindow hint = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(hint.isShowing());
        assertEquals(screen.getString(message), ((TextView) hint.getContentView().findViewById(R.id.tv_info)).getText().toString());
        hint.dismiss();
    }

    @Test
    public void carModesReachTheDspComeBackAndResetClearsThem() {
        CarTypeSetActivity carType = carType(AppRun.start());
        // After the reset to defaults no mode is chosen.
        for (CheckBox mode : carType.allModes) {
            assertFalse(mode.isChecked());
        }
        // Index 4 of the first group is allModes index 4, mode 5; index 2 of the second group is
        // allModes index 10, mode 11.
        AppRun.click(carType.modeList1to8.get(4));
        hint(carType, R.string.hint5);
        AppRun.click(carType.modeList9to12.get(2));
        hint(carType, R.string.hint11);

        CarTypeSetActivity again = carType(AppRun.restart());
        // Checked states arrive with the DSP's reply, so they are awaited rather than asserted at
        // once.
        AppRun.await("modes 5 and 11 come back", () -> again.allModes.get(4).isChecked() && again.allModes.get(10).isChecked());
        for (CheckBox mode : again.allModes) {
            assertEquals(mode == again.allModes.get(4) || mode == again.allModes.get(10), mode.isChecked());
        }

        AppRun.click(again.modeList1to8.get(0)); // chosen, so locked
        AppRun.click(again.tv_reset);
        for (CheckBox mode : again.allModes) {
            assertFalse(mode.isChecked());
            assertTrue(mode.isEnabled());
        }
        // A third start proves the reset reached the DSP, not only the screen.
        CarTypeSetActivity third = carType(AppRun.restart());
        for (CheckBox mode : third.allModes) {
            assertFalse(mode.isChecked());
        }
    }

    @Test
    public void carModesOneToEightAndNineToTwelveAreTwoChoices() {
        CarTypeSetActivity carType = carType(AppRun.start());
        AppRun.click(carType.modeList1to8.get(0));
        AppRun.click(carType.modeList9to12.get(0));
        AppRun.click(carType.modeList1to8.get(7));
        hint(carType, R.string.hint8);
        AppRun.click(carType.modeList9to12.get(3));
        hint(carType, R.string.hint12);
        // Only the last choice of each group stays: modes 1 and 9 were replaced, and the chosen
        // modes are the only disabled ones.
        for (CheckBox mode : carType.allModes) {
            boolean chosen = mode == carType.allModes.get(7) || mode == carType.allModes.get(11);
            assertEquals(chosen, mode.isChecked());
            assertEquals(!chosen, mode.isEnabled());
        }
        CarTypeSetActivity again = carType(AppRun.restart());
        AppRun.await("modes 8 and 12 come back", () -> again.allModes.get(7).isChecked() && again.allModes.get(11).isChecked());
        // The replaced choices didn't reach the DSP's stored state either.
        assertFalse(again.allModes.get(0).isChecked() || again.allModes.get(8).isChecked());
    }

    static View item(CarTypeSet2Activity screen, RecyclerView grid, int position) {
        // Rows appear only after a layout pass, e.g. position 3 waits for 4 children.
        AppRun.await("the grid is laid out", () -> grid.getChildCount() > position);
        return grid.getChildAt(position);
    }

    static void saved(CarTypeSet2Activity stores, int slot) {
        // Slots count from 1 in the message, e.g. grid index 0 gives slot 1.
        String message = String.format(stores.getString(R.string.ses_store_succ), slot);
        AppRun.await("the DSP's store event: " + message, () -> message.equals(ShadowToast.getTextOfLatestToast()));
        // Clearing the toast stops a later saved() for the same slot passing on this one, and lets
        // the last test assert that no toast follows.
        ShadowToast.reset();
    }

    /** A store is loaded by a tap; the loading dialog it opens (once the screen's 2 s guard is over) closes on the DSP's answer. */
    static void load(CarTypeSet2Activity stores, int slot) {
        // Advancing the paused main looper's clock by 2 s passes the guard without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppRun.click(item(stores, stores.rvSection2, slot));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        AppRun.await("the DSP's answer to the load", () -> !loading.isShowing());
    }

    @Test
    public void presetsAreSelectedAndStoresSavedByLongPressAndLoadedByTap() {
        // The same object start() uses; start resets it again, so what it holds comes from this
        // test.
        DspStandIn dsp = AppRun.dsp();
        CarTypeSet2Activity stores = AppRun.open(AppRun.start(), R.id.tv_carType, CarTypeSet2Activity.class);
        AppRun.loaded();
        AppRun.click(item(stores, stores.rvSection1, 3));
        AppRun.await("preset 4 reaches the DSP", () -> dsp.held(0xAB, 0x00) != null);
        // Grid index 3 is sent as value 4.
        assertArrayEquals(new byte[]{(byte) 0xAB, 0x00, 4}, dsp.held(0xAB, 0x00));

        // Empty slots save on a long press without asking; index 2 is slot 3, then loaded by the
        // tap.
        item(stores, stores.rvSection2, 0).performLongClick();
        saved(stores, 1);
        item(stores, stores.rvSection2, 2).performLongClick();
        saved(stores, 3);
        load(stores, 2);

        CarTypeSet2Activity again = AppRun.open(AppRun.restart(), R.id.tv_carType, CarTypeSet2Activity.class);
        AppRun.loaded();
        item(again, again.rvSection2, 0).performLongClick();
        // Slot 1 saved before the restart is still marked filled, so the override question comes
        // first and the positive button saves.
        dialog(again, R.string.ses_override_store).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        saved(again, 1);
        load(again, 0);
    }

    @Test
    public void aStoreIsLoadedOnlyWhenFilledAndOverwrittenOnlyWhenConfirmed() {
        CarTypeSet2Activity stores = AppRun.open(AppRun.start(), R.id.tv_carType, CarTypeSet2Activity.class);
        AppRun.loaded();
        // An empty slot isn't loaded by a tap; the no-store dialog shows instead.
        AppRun.click(item(stores, stores.rvSection2, 1));
        dialog(stores, R.string.ses_no_store).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        item(stores, stores.rvSection2, 1).performLongClick();
        saved(stores, 2);
        item(stores, stores.rvSection2, 1).performLongClick();
        // Slot 2 is filled now, so the override question shows; the negative button must save
        // nothing, and the toast cleared by saved() stays empty.
        dialog(stores, R.string.ses_override_store).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
