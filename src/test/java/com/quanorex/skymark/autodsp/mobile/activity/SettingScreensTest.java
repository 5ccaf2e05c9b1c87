/*
 * Drives the settings screen end to end under Robolectric. Each test starts the app through
 * AppRun, opens SettingActivity from the menu, and feeds device frames through AppRun.dsp() to
 * check what the screen shows, saves or sends. Nearly every step waits through until, which moves
 * the main looper's clock in 100 ms steps until a condition holds, so delayed sends and device
 * answers get handled. Dialogs are found by their message text with showing and answered with
 * answer, and upgrades go through chooseUpgrade's password and type popups. The menu field keeps
 * the last started MainActivity2 so a test can go back to it after the settings screen has
 * finished.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.litesuits.common.a.PreferenceHelper;
import com.quanorex.skymark.autodsp.mobile.AppConstants;
import com.quanorex.skymark.autodsp.mobile.AppRun;
import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.connection.CommandGenerator;
import com.quanorex.skymark.autodsp.mobile.connection.DeviceManager;
import com.quanorex.skymark.autodsp.mobile.modle.evenbusmodle.FirmwareUpgradeEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import standin.DspStandIn;

/** The settings screen from the menu's tv_system: versions, warnings, input signal, parameters, upgrades, reset. */
@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {
    /**
     * Set by settings() and by tests that start the app directly; the reconnect test clicks
     * tv_connectDevice on it after the settings screen has finished.
     */
    private MainActivity2 menu;

    @Test
    public void versionsShowAsTheDeviceAnswersThem() {
        SettingActivity settings = settings();
        // The app line joins the AutoDSP string, a space, the v string and the version; the WIFI-
        // and MCU- lines hold what the device answered while settings() waited.
        assertEquals(settings.getString(R.string.AutoDSP) + " " + settings.getString(R.string.v) + "1.0",
                settings.tvAppVersion.getText().toString());
        assertEquals("WIFI-1.0", settings.tvFirmwareVersion.getText().toString());
        assertEquals("MCU-1.0", settings.tvMcuVersion.getText().toString());
    }

    @Test
    public void deviceWarningsOpenTheirDialogOnlyWhileTheReportIsOn() throws IOException {
        SettingActivity settings = settings();
        // Opens the same preference file and key that the status toggle writes, so the test can
        // check that the toggle stored its state.
        PreferenceHelper prefs = new PreferenceHelper(settings, "system_status_report");
        settings.tgStatusReport.performClick();
        assertTrue(prefs.getBoolean("report", false));
        // With reporting on, this frame must open the warming_temperature_flow dialog.
        AppRun.dsp().push(DspStandIn.frame(0xA5, 0x10, 3));
        until("warning dialog", () -> showing(settings.getString(R.string.warming_temperature_flow)) != null);
        // Dismissed so that a later lookup by message cannot match this dialog again.
        showing(settings.getString(R.string.warming_temperature_flow)).dismiss();

        settings.tgStatusReport.performClick();
        // The default here is true, so reading false proves the second click wrote the key and did
        // not just leave it unset.
        assertFalse(prefs.getBoolean("report", true));
        AppRun.dsp().push(DspStandIn.frame(0xA5, 0x10, 1));
        // The signal frame after the warning frame acts as a marker: once strongSignalOn drops,
        // the frame pushed before it has had its turn, so the missing dialog is not just a timing
        // miss.
        AppRun.dsp().push(DspStandIn.frame(0x95, 0x02));
        until("the warning passed", () -> !settings.strongSignalOn);
        assertNull(showing(settings.getString(R.string.warming_large_flow)));
    }

    @Test
    public void theDevicesMcuPromptOpensItsDialog() throws IOException {
        // Only the menu is started; the MCU prompt must appear without opening settings.
        menu = AppRun.start();
        AppRun.dsp().push(DspStandIn.frame(0xA3, 0x01, 0x00));
        until("MCU dialog", () -> showing(menu.getString(R.string.please_upgrade_mcu)) != null);
        Dialog prompt = showing(menu.getString(R.string.please_upgrade_mcu));
        // A frame with a different last byte must close the same dialog instance that was captured
        // above.
        AppRun.dsp().push(DspStandIn.frame(0xA3, 0x01, 0x01));
        until("MCU dialog closes", () -> !prompt.isShowing());
    }

    @Test
    public void theInputSignalPopupShowsWhatTheDeviceReports() throws IOException {
        SettingActivity settings = settings();
        // Looked up once before the popup shows; both checks read this RadioGroup, so the popup
        // must keep one content view.
        RadioGroup signal = settings.inputSightPop.getContentView().findViewById(R.id.rg_input_sight);
        AppRun.dsp().push(DspStandIn.frame(0x95, 0x02));
        // Waiting on strongSignalOn makes sure the frame was handled before the popup reads the
        // state.
        until("weak signal", () -> !settings.strongSignalOn);
        AppRun.click(settings.btnInputSight);
        assertTrue(settings.inputSightPop.isShowing());
        assertEquals(R.id.rb_weak_signal, signal.getCheckedRadioButtonId());
        // Dismissed so that the next click opens the popup again and reads the new state.
        settings.inputSightPop.dismiss();

        AppRun.dsp().push(DspStandIn.frame(0x95, 0x01));
        until("strong signal", () -> settings.strongSignalOn);
        AppRun.click(settings.btnInputSight);
        assertEquals(R.id.rb_strong_signal, signal.getCheckedRadioButtonId());
    }

    @Test
    public void exportOffersAnExistingFileForDeletionThenSavesTheDevicesBlocks() throws IOException {
        SettingActivity settings = settings();
        // The export lands in CAR_TYPE_EXPORT_DIR as DEFAULT.bin here; a file already there makes
        // the screen ask delete_now first.
        File exported = new File(AppConstants.CAR_TYPE_EXPORT_DIR, "DEFAULT.bin");
        write(exported, "old".getBytes());

        AppRun.click(settings.btnParameterExport);
        // Declining leaves the old three bytes in place, as the next line checks.
        answer(settings.getString(R.string.delete_now), DialogInterface.BUTTON_NEGATIVE);
        assertArrayEquals("old".getBytes(), Files.readAllBytes(exported.toPath()));

        AppRun.click(settings.btnParameterExport);
        answer(settings.getString(R.string.delete_now), DialogInterface.BUTTON_POSITIVE);
        until("export done", () -> ShadowToast.showedToast(settings.getString(R.string.export_data_success)));
        byte[] data = Files.readAllBytes(exported.toPath());
        assertTrue(settings.carTypeParameterLength > 128);
        // The whole file is compared against carTypeParameterLength, not just a prefix, so a short
        // or padded write fails.
        assertEquals(settings.carTypeParameterLength, data.length);
        assertArrayEquals(new byte[]{(byte) 0x91, 0x00, 0x01}, Arrays.copyOf(data, 3));
    }

    @Test
    public void importSendsTheChosenFileBlockByBlockAndShowsTheDevicesStatus() throws IOException {
        SettingActivity settings = settings();
        File dir = new File(AppConstants.CAR_TYPE_IMPORT_DIR);
        // Each byte is i*7+1 cut to 8 bits, e.g. index 40 gives 281, which wraps to 25, so a
        // shifted, dropped or repeated block changes the bytes read back.
        byte[] parameters = new byte[300];
        for (int i = 0; i < parameters.length; i++) {
            parameters[i] = (byte) (i * 7 + 1);
        }
        write(new File(dir, "AUDI.bin"), parameters);
        // A file that does not end in .bin sits in the same folder, yet the list must hold one
        // row.
        write(new File(dir, "notes.txt"), "x".getBytes());

        AppRun.click(settings.btnParameterImport);
        View list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView files = list.findViewById(R.id.rv_car_type_parameter_list);
        // The RecyclerView creates its rows only on layout, so it is measured and laid out at a
        // fixed 480x800 before getChildAt(0) can return a row.
        files.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        files.layout(0, 0, 480, 800);
        assertEquals(1, files.getAdapter().getItemCount());
        View row = files.getChildAt(0);
        assertEquals("AUDI.bin", ((TextView) row.findViewById(R.id.tv_car_type_para_file_title)).getText().toString());
        AppRun.click(row);
        until("written", () -> ShadowToast.showedToast(settings.getString(R.string.data_write_in_success)));

        // The device now exports what it was given.
        new File(AppConstants.CAR_TYPE_EXPORT_DIR, "AUDI.bin").delete();
        // With the old AUDI.bin gone no delete_now prompt appears, and the export takes the
        // imported file's name rather than DEFAULT.bin.
        AppRun.click(settings.btnParameterExport);
        until("export done", () -> ShadowToast.showedToast(settings.getString(R.string.export_data_success)));
        // Byte-for-byte equality with the 300 imported bytes shows the blocks were written and
        // read back in order.
        assertArrayEquals(parameters, Files.readAllBytes(new File(AppConstants.CAR_TYPE_EXPORT_DIR, "AUDI.bin").toPath()));
    }

    @Test
    public void mcuUpgradeSendsTheFileInPackagesAsTheDeviceAsksAndFinishes() throws IOException {
        SettingActivity settings = settings();
        write(new File(AppConstants.MCU_DIR, "mcuupdate.bin"), new byte[300]);
        chooseUpgrade(settings, R.id.rb_upgrade_type_mcu);
        until("upgrade done", () -> ShadowToast.showedToast(settings.getString(R.string.upgrade_success)));
        // The progress dialog must be closed by the time the success toast shows.
        assertFalse(settings.progressDialog.isShowing());

        // Asking for the MCU version again must show the value the device reports after the
        // upgrade.
        DeviceManager.getInstance(settings).requestMcuVersion();
        until("new MCU version", () -> "MCU-384".equals(settings.tvMcuVersion.getText().toString()));
    }

    @Test
    public void wifiModuleUpgradeNeedsItsFileThenSendsItToTheFilePort() throws IOException {
        SettingActivity settings = settings();
        File dir = new File(AppConstants.FIRMWARE_DIR);
        // Without index the firmware upgrade stops before any transfer and toasts
        // upgrade_file_not_exist.
        new File(dir, "index").delete();
        chooseUpgrade(settings, R.id.rb_upgrade_type_firmware);
        until("missing file", () -> ShadowToast.showedToast(settings.getString(R.string.upgrade_file_not_exist)));

        write(new File(dir, "index"), "AutoDSP-WIFI-2.0-build-01\nx\ny\nSIGNATURE-01\n".getBytes());
        // Upgraded twice from the same screen: each upgrade has its own transfer.
        for (int size : new int[]{70000, 80000}) {
            write(new File(dir, "combo.bin"), new byte[size]);
            // Cleared so the success toast from the first pass cannot satisfy the wait in the
            // second.
            ShadowToast.reset();
            chooseUpgrade(settings, R.id.rb_upgrade_type_firmware);
            until("upgrade done", () -> ShadowToast.showedToast(settings.getString(R.string.upgrade_success_restart_device)));
            settings.firmwareUpgrader.requestFirmwareVersion(settings);
            // The version read after each pass ends in that pass's file size, 70000 and then
            // 80000, so the second upgrade cannot reuse the first transfer.
            until("new Wi-Fi version", () -> ("WIFI-" + size).equals(settings.tvFirmwareVersion.getText().toString()));
        }
    }

    @Test
    public void aLinkTheDeviceClosesSendsTheScreenBackAndAReconnectSendsAgain() throws IOException {
        SettingActivity settings = settings();
        // Closing the device's links must make the screen show the disconnect toast and finish.
        AppRun.dsp().dropLinks();
        until("the drop is noticed", settings::isFinishing);
        assertEquals(settings.getString(R.string.disconnect), ShadowToast.getTextOfLatestToast());
        DeviceManager manager = DeviceManager.getInstance(settings);
        assertFalse(manager.isConnected());

        // A command still queued when the link went is dropped, and the writer goes on.
        AppRun.commands().add(CommandGenerator.connectionCommand());
        // A writer stuck on the dead link would leave the command queued and time out this wait.
        until("the queue drains", AppRun.commands()::isEmpty);
        // The settings screen is finishing, so the reconnect goes through the menu kept in the
        // field.
        AppRun.click(menu.findViewById(R.id.tv_connectDevice));
        until("connected", () -> menu.getString(R.string.connect_success).equals(ShadowToast.getTextOfLatestToast()));
        manager.setChannelVolume(0x00, 5);
        manager.queryVolume();
        // Setting and then querying the volume checks that commands reach the new link and answers
        // come back over it.
        until("the volume reaches the device", () -> manager.getDevice().volume.getTotalVolume() == 5);
    }

    @Test
    public void eachWifiUpgradeStatusShowsItsOwnMessage() throws IOException {
        SettingActivity settings = settings();
        AppRun.dsp().push(DspStandIn.frame(0x49, 0x02));
        until("upgrade start", () -> settings.progressDialog.isShowing());
        // This status frame must open the progress dialog with the start_upgrade message.
        assertEquals(settings.getString(R.string.start_upgrade), shadowOf(settings.progressDialog).getMessage().toString());
        // Each pair is a status byte and the string its toast must show.
        int[][] results = {{0x03, R.string.upgrade_success_restart_device}, {0xFE, R.string.signature_error},
                {0xFF, R.string.upgrade_fail}};
        for (int[] result : results) {
            AppRun.dsp().push(DspStandIn.frame(0x49, result[0]));
            until("message " + result[0], () -> settings.getString(result[1]).equals(ShadowToast.getTextOfLatestToast()));
        }
        // Transfer failure is driven by posting the device's own FirmwareUpgradeEvent with that
        // status instead of sending a frame.
        FirmwareUpgradeEvent transferFailed = DeviceManager.getInstance(settings).getDevice().firmwareUpgradeEvent;
        transferFailed.setStatus(FirmwareUpgradeEvent.STATUS_TRANSFER_FAIL);
        EventBus.getDefault().post(transferFailed);
        until("transfer fail", () -> settings.getString(R.string.transfer_fail).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void resetIsSentOnlyOnceConfirmed() {
        SettingActivity settings = settings();
        DeviceManager manager = DeviceManager.getInstance(settings);
        // Volume 5 is the marker: it must still read 5 after a declined reset and read 20 after a
        // confirmed one.
        manager.setChannelVolume(0x00, 5);

        AppRun.click(settings.btnReset);
        answer(settings.getString(R.string.confirm_reset), DialogInterface.BUTTON_NEGATIVE);
        manager.queryVolume();
        until("volume kept", () -> manager.getDevice().volume.getTotalVolume() == 5);

        AppRun.click(settings.btnReset);
        answer(settings.getString(R.string.confirm_reset), DialogInterface.BUTTON_POSITIVE);
        manager.queryVolume();
        until("factory volume", () -> manager.getDevice().volume.getTotalVolume() == 20);
    }

    /** The app from its start, then the settings screen once its startup queries (versions, status) are answered. */
    private SettingActivity settings() {
        menu = AppRun.start();
        SettingActivity settings = AppRun.open(menu, R.id.tv_system, SettingActivity.class);
        // The hardware version is filled into the device's upgrade event, so waiting on it as well
        // makes sure the status answer has arrived.
        FirmwareUpgradeEvent device = DeviceManager.getInstance(settings).getDevice().firmwareUpgradeEvent;
        until("versions and status", () -> settings.tvMcuVersion.getText().length() > 0
                && settings.tvFirmwareVersion.getText().length() > 0 && device.getHardwareVersion() != null);
        return settings;
    }

    private static void chooseUpgrade(SettingActivity settings, int type) {
        // The upgrade button opens the password popup first; only a confirmed password opens
        // upgradeTypePop.
        AppRun.click(settings.btnStartUpdate);
        PopupWindow password = settings.passwordPop;
        assertTrue(password.isShowing());
        ((EditText) password.getContentView().findViewById(R.id.edt_password)).setText("00000000");
        AppRun.click(password.getContentView().findViewById(R.id.btn_confirm));
        assertTrue(settings.upgradeTypePop.isShowing());
        // Clicking a type starts the upgrade; callers then wait for its toast.
        settings.upgradeTypePop.getContentView().findViewById(type).performClick();
    }

    /** Waits for the dialog with this message and presses one of its buttons. */
    private static void answer(String message, int button) {
        until(message, () -> showing(message) != null);
        ((AlertDialog) showing(message)).getButton(button).performClick();
        // Idling runs the click handler and anything it posts before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper with its clock moving (the screen delays some of its sends) until the condition holds. */
    private static void until(String what, BooleanSupplier condition) {
        AppRun.await(what, () -> {
            // Each poll moves the clock 100 ms, so a send the screen delays fires after enough
            // polls; AppRun.await decides how long polling goes on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    private static Dialog showing(String message) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Dialogs are matched by the android.R.id.message view that AlertDialog uses for its
            // text; hidden dialogs and dialogs without that view are skipped, the first match
            // wins, and null means none shows the text.
            View text = dialog.findViewById(android.R.id.message);
            if (dialog.isShowing() && text instanceof TextView && message.equals(((TextView) text).getText().toString())) {
                return dialog;
            }
        }
        return null;
    }

    private static void write(File file, byte[] bytes) throws IOException {
        // The folders may not exist yet when the test writes ahead of the app, so they are created
        // first.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }
}
