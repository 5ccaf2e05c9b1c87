/*
 * Drives the crossover screens from the app's main menu and checks that each change comes back
 * after AppRun.restart(), which starts the app again with a new connection and device model. The
 * helpers open the division screen and wait out its query (division), read the app's
 * FrequencyDivision (model), start an editor by explicit intent with a door (host), and fetch a
 * bound list row (row). Each test changes values by clicks and typing, then restarts, reopens and
 * compares the screen or model with the expected numbers. The range tests read the latest toast.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quanorex.skymark.autodsp.mobile.AppConstants;
import com.quanorex.skymark.autodsp.mobile.AppRun;
import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.connection.DeviceManager;
import com.quanorex.skymark.autodsp.mobile.modle.FrequencyDivision;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The crossover screens (division, door editors, phase, speaker delay and volume) against the stand-in DSP. */
@RunWith(RobolectricTestRunner.class)
public class CrossoverScreensTest {


    /**
     * Opens the frequency-division screen from a menu. It returns only once the latest dialog is
     * no longer showing and the app has settled, so callers read the values the DSP answered
     * rather than the screen's first ones.
     */
    private static FrequencyDivisionActivity division(MainActivity2 menu) {
        FrequencyDivisionActivity division = AppRun.open(menu, R.id.tv_frequencyDivision, FrequencyDivisionActivity.class);
        AppRun.await("the DSP's division", () -> !ShadowDialog.getLatestDialog().isShowing());
        AppRun.settle();
        return division;
    }

    /**
     * Reads the FrequencyDivision on DeviceManager's current device. Tests use it to check what
     * the app stored, and to set a door type on a door before host passes that door to an editor.
     */
    private static FrequencyDivision model(Activity screen) {
        return DeviceManager.getInstance(screen).getDevice().frequencyDivision;
    }

    /** Started by explicit intent with an optional door extra, as the host would; its query answered. */
    private static <T extends Activity> T host(Activity from, Class<T> type, java.io.Serializable door) {
        // The door is optional: with null the intent carries no TP_DOOR_SET_KEY extra, which is
        // how the delay and volume screens are started here.
        Intent intent = new Intent(from, type);
        if (door != null) {
            intent.putExtra(AppConstants.TP_DOOR_SET_KEY, door);
        }
        // Robolectric's setup() takes the activity through create, start and resume. settle then
        // lets the query reply reach the screen before it is returned.
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        AppRun.settle();
        return screen;
    }

    private static View row(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition returns null for a row that is not yet bound, so the
        // helper waits for the holder before reading it.
        AppRun.await("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        // An id of 0 returns the whole row, which is how a slope row is clicked. Any other id
        // returns that child of the row.
        return id == 0 ? item : item.findViewById(id);
    }

    /**
     * Only the latest toast is compared. A caller that expects the same message twice resets
     * ShadowToast in between, or the earlier toast would pass the check.
     */
    private static void assertToast(Activity screen, int message) {
        assertEquals(screen.getString(message), ShadowToast.getTextOfLatestToast());
    }

    /**
     * The screen starts in 3-way with front-left treble on. Front-left treble and rear-right bass
     * are switched off. After a restart those two are off while front-left alto and rear-right
     * treble stay on, so each switch acts on its own speaker.
     */
    @Test
    public void speakersSwitchedOffComeBackOnTheNextQuery() {
        FrequencyDivisionActivity division = division(AppRun.start());
        assertEquals("3-way", division.tvFreqType.getText().toString());
        assertTrue(division.cbFrontLeftTreble.isChecked());
        AppRun.click(division.cbFrontLeftTreble);
        AppRun.click(division.cbRearRightBass);

        FrequencyDivisionActivity again = division(AppRun.restart());
        assertFalse(again.cbFrontLeftTreble.isChecked());
        assertFalse(again.cbRearRightBass.isChecked());
        assertTrue(again.cbFrontLeftAlto.isChecked());
        assertTrue(again.cbRearRightTreble.isChecked());
    }

    /**
     * Rear-left bass is turned off, then the type popup's 2-way question is confirmed. The DSP
     * then reports 2-way with rear-left bass not working. Reset brings back 3-way with that
     * speaker working and its checkbox ticked again.
     */
    @Test
    public void theTypeIsChosenInItsPopupAndResetBringsTheDefaultsBack() {
        FrequencyDivisionActivity division = division(AppRun.start());
        AppRun.click(division.cbRearLeftBass);
        AppRun.click(division.tvFreqType);
        // The popup is the application's latest PopupWindow, so it has to be the one that the
        // click on tvFreqType opened.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("Change the crossover type to 2-way?",
                ((TextView) pop.getContentView().findViewById(R.id.tv_type_hint)).getText().toString());
        AppRun.click(pop.getContentView().findViewById(R.id.btn_confirm));
        // Confirm must close the popup at once, before the DSP's reply changes the type label.
        assertFalse(pop.isShowing());
        AppRun.await("2-way from the DSP", () -> division.tvFreqType.getText().toString().equals("2-way"));
        AppRun.settle();
        assertFalse(model(division).rearLeftBass.isWork());

        AppRun.click(division.findViewById(R.id.tv_reset));
        AppRun.await("3-way from the DSP", () -> division.tvFreqType.getText().toString().equals("3-way"));
        AppRun.settle();
        assertTrue(model(division).rearLeftBass.isWork());
        assertTrue(division.cbRearLeftBass.isChecked());
    }

    /**
     * The four set buttons all open FreqDiviFrontLeftActivity. The editors differ only in the
     * second child of the title bar, which must show the matching door's label. buttons and labels
     * are paired by index.
     */
    @Test
    public void theSetButtonsOpenTheEditorOfTheirDoor() {
        FrequencyDivisionActivity division = division(AppRun.start());
        int[] buttons = {R.id.btn_front_left_set, R.id.btn_front_right_set, R.id.btn_rear_left_set, R.id.btn_rear_right_set};
        int[] labels = {R.string.freqdivi_fronleft, R.string.freqdivi_fronright, R.string.freqdivi_rearleft, R.string.freqdivi_rearright};
        for (int i = 0; i < buttons.length; i++) {
            FreqDiviFrontLeftActivity editor = AppRun.open(division, buttons[i], FreqDiviFrontLeftActivity.class);
            AppRun.await("idle", () -> true);
            TextView label = (TextView) ((ViewGroup) editor.findViewById(R.id.title)).getChildAt(1);
            assertEquals(editor.getString(labels[i]), label.getText().toString());
        }
    }

    /**
     * On the rear-left door, one low increase turns 500 into 501. The high-slope tab switches the
     * field to the high crossover, 3000 by default, which is typed to 4000, and slope row 3 is
     * chosen. After restart rear-left holds 501, 4000 and slope2 3, while rear-right keeps 500.
     */
    @Test
    public void theDoorEditorSetsTheLowAndHighCrossoverAndTheSlope() {
        FrequencyDivisionActivity division = division(AppRun.start());
        FreqDiviFrontLeftActivity editor = AppRun.open(division, R.id.btn_rear_left_set, FreqDiviFrontLeftActivity.class);
        assertEquals("500", editor.edtCrossover.getText().toString());
        AppRun.click(editor.findViewById(R.id.img_low_increase));
        editor.rbHighSlope.performClick();
        assertEquals("3000", editor.edtCrossover.getText().toString());
        AppRun.type(editor.edtCrossover, "4000");
        AppRun.click(row(editor.rvSlopes, 3, 0));

        FrequencyDivisionActivity again = division(AppRun.restart());
        assertEquals(501, model(again).rearLeft.getCrossover1());
        assertEquals(4000, model(again).rearLeft.getCrossover2());
        assertEquals(3, model(again).rearLeft.getSlope2());
        assertEquals(500, model(again).rearRight.getCrossover1());
        // The reopened editor shows the stored pair: 501 on the low tab and, after the high-slope
        // tab, 4000.
        FreqDiviFrontLeftActivity reopened = AppRun.open(again, R.id.btn_rear_left_set, FreqDiviFrontLeftActivity.class);
        assertEquals("501", reopened.edtCrossover.getText().toString());
        reopened.rbHighSlope.performClick();
        assertEquals("4000", reopened.edtCrossover.getText().toString());
    }

    /**
     * rearRight is given door type 4 on the model before host passes it to the rear editor. Typing
     * 2000 and then one increase gives 2001, and slope row 5 gives slope1 5. rearLeft keeps 500,
     * so only the chosen door changes.
     */
    @Test
    public void theRearEditorSetsARearDoorsCrossoverAndSlope() {
        FrequencyDivisionActivity division = division(AppRun.start());
        model(division).rearRight.setDoorType(4);
        FreqDiviRearActivity rear = host(division, FreqDiviRearActivity.class, model(division).rearRight);
        assertEquals("500", rear.edtCrossover.getText().toString());
        AppRun.type(rear.edtCrossover, "2000");
        AppRun.click(rear.findViewById(R.id.img_increase));
        AppRun.click(row(rear.rvSlopes, 5, 0));

        FrequencyDivisionActivity again = division(AppRun.restart());
        assertEquals(2001, model(again).rearRight.getCrossover1());
        assertEquals(5, model(again).rearRight.getSlope1());
        assertEquals(500, model(again).rearLeft.getCrossover1());
        // The restarted app has a new model, so the door type is set again before the editor is
        // hosted.
        model(again).rearRight.setDoorType(4);
        assertEquals("2001", host(again, FreqDiviRearActivity.class, model(again).rearRight).edtCrossover.getText().toString());
    }

    /**
     * The same rear editor, given frontRight with door type 2, stores under frontRight. 2000 is
     * typed with no step and stays 2000 after restart, and slope row 5 becomes slope1 5.
     */
    @Test
    public void theRearEditorSendsAFrontDoorsCrossoverAndSlopeUnderThatDoorsTags() {
        FrequencyDivisionActivity division = division(AppRun.start());
        model(division).frontRight.setDoorType(2);
        FreqDiviRearActivity front = host(division, FreqDiviRearActivity.class, model(division).frontRight);
        AppRun.type(front.edtCrossover, "2000");
        AppRun.click(row(front.rvSlopes, 5, 0));

        FrequencyDivisionActivity again = division(AppRun.restart());
        assertEquals(2000, model(again).frontRight.getCrossover1());
        assertEquals(5, model(again).frontRight.getSlope1());
    }

    @Test
    public void crossoversOutOfTheirRangeAreRefusedWithTheirMessage() {
        FrequencyDivisionActivity division = division(AppRun.start());
        FreqDiviFrontLeftActivity editor = AppRun.open(division, R.id.btn_front_left_set, FreqDiviFrontLeftActivity.class);
        // Both sides of the front-left range are tried: 19 and 20001 are each refused with
        // hint_out_range. The reset before each one keeps the first toast from passing the second
        // check.
        for (String value : new String[]{"19", "20001"}) {
            ShadowToast.reset();
            AppRun.type(editor.edtCrossover, value);
            assertToast(editor, R.string.hint_out_range);
        }
        // 20 is taken at once and appears in the model as crossover1 20, without a restart.
        AppRun.type(editor.edtCrossover, "20");
        assertEquals(20, model(editor).frontLeft.getCrossover1());

        // Door type 3 gets the bass message for 5001. Door type 4 below refuses 1599 with the
        // treble message.
        model(division).rearLeft.setDoorType(3);
        FreqDiviRearActivity bass = host(division, FreqDiviRearActivity.class, model(division).rearLeft);
        AppRun.type(bass.edtCrossover, "5001");
        assertToast(bass, R.string.hint_out_bass_2_range);
        ShadowToast.reset();
        // 99999999999 is larger than Integer.MAX_VALUE (2147483647). It is set directly rather
        // than typed, and the increase click must still end with the bass range message.
        bass.edtCrossover.setText("99999999999");
        AppRun.click(bass.findViewById(R.id.img_increase));
        assertToast(bass, R.string.hint_out_bass_2_range);
        model(division).rearRight.setDoorType(4);
        FreqDiviRearActivity treble = host(division, FreqDiviRearActivity.class, model(division).rearRight);
        AppRun.type(treble.edtCrossover, "1599");
        assertToast(treble, R.string.hint_out_treble_range);
        // settle lets any reply to the refused values arrive, so the model read next shows that
        // both rear doors are still at 500.
        AppRun.settle();
        assertEquals(500, model(division).rearLeft.getCrossover1());
        assertEquals(500, model(division).rearRight.getCrossover1());
    }

    /**
     * From 0°, reduce is refused with freq_out_phase_range. Two increases reach 180°, so each step
     * is 90°, and a third increase is refused. After restart row 0 shows 180° and front-left
     * treble is still working.
     */
    @Test
    public void aSpeakersPhaseStepsWithinItsRangeAndComesBack() {
        FreqPhaseActivity phase = AppRun.open(AppRun.start(), R.id.tv_phase, FreqPhaseActivity.class);
        // 10 rows is the 3-way layout, and the test waits for that count before reading row 0.
        AppRun.await("the 3-way rows", () -> phase.rvPhase.getAdapter().getItemCount() == 10);
        AppRun.settle();
        TextView value = (TextView) row(phase.rvPhase, 0, R.id.edt_value);
        assertEquals("0°", value.getText().toString());
        AppRun.click(row(phase.rvPhase, 0, R.id.img_reduce));
        assertToast(phase, R.string.freq_out_phase_range);
        AppRun.click(row(phase.rvPhase, 0, R.id.img_increase));
        AppRun.click(row(phase.rvPhase, 0, R.id.img_increase));
        assertEquals("180°", ((TextView) row(phase.rvPhase, 0, R.id.edt_value)).getText().toString());
        ShadowToast.reset();
        AppRun.click(row(phase.rvPhase, 0, R.id.img_increase));
        assertToast(phase, R.string.freq_out_phase_range);

        FreqPhaseActivity again = AppRun.open(AppRun.restart(), R.id.tv_phase, FreqPhaseActivity.class);
        // The count and the text are awaited in one condition, and row is called again on each
        // check. The wait ends only once row 0 exists and shows 180°.
        AppRun.await("the phase from the DSP", () -> again.rvPhase.getAdapter().getItemCount() == 10
                && "180°".equals(((TextView) row(again.rvPhase, 0, R.id.edt_value)).getText().toString()));
        assertTrue("the speaker stays on", model(again).frontLeftTreble.isWork());
    }

    /**
     * The delay field takes a tap count and shows milliseconds. For rear-right bass, reduce at 0.0
     * is refused. One increase, one tap, shows 0.02. Typing 150 shows 3.0, since 150 × 0.02 = 3.0.
     */
    @Test
    public void aSpeakersDelayIsSetInTapsShownInMsAndComesBack() {
        FreqDelayActivity delay = host(AppRun.start(), FreqDelayActivity.class, null);
        AppRun.click(delay.findViewById(R.id.cb_rear_right_bass));
        assertEquals("0.0", delay.edtTap.getText().toString());
        AppRun.click(delay.findViewById(R.id.img_Tap_reduce));
        assertToast(delay, R.string.freq_out_delay_range);
        AppRun.click(delay.findViewById(R.id.img_Tap_increase));
        assertEquals("0.02", delay.edtTap.getText().toString());
        AppRun.type(delay.edtTap, "150");
        assertEquals("3.0", delay.edtTap.getText().toString());
        ShadowToast.reset();
        // Typing back the shown 3.0 is refused with the delay message, and so is 201, while 150
        // was taken.
        AppRun.type(delay.edtTap, "3.0");
        assertToast(delay, R.string.freq_out_delay_range);
        ShadowToast.reset();
        AppRun.type(delay.edtTap, "201");
        assertToast(delay, R.string.freq_out_delay_range);

        // After restart rear-right bass shows 3.0 and rear-left bass shows 0.0, so each speaker
        // keeps its own delay.
        FreqDelayActivity again = host(AppRun.restart(), FreqDelayActivity.class, null);
        AppRun.click(again.findViewById(R.id.cb_rear_right_bass));
        assertEquals("3.0", again.edtTap.getText().toString());
        AppRun.click(again.findViewById(R.id.cb_rear_left_bass));
        assertEquals("0.0", again.edtTap.getText().toString());
    }

    /**
     * The 3-way volume list has 13 rows. Row 1 starts at 20 and one increase makes it 21. Row 3's
     * slider is set to 100, and its increase is then refused with freq_out_volume_range. After
     * restart row 3 is 100, row 1 is 21 and the untouched row 2 is 20.
     */
    @Test
    public void anOutputsVolumeIsSetByStepAndSliderWithinItsRangeAndComesBack() {
        FreqVolumeActivity volume = host(AppRun.start(), FreqVolumeActivity.class, null);
        AppRun.await("the 3-way rows", () -> volume.rvVolume.getAdapter().getItemCount() == 13);
        AppRun.settle();
        SeekBar treble = (SeekBar) row(volume.rvVolume, 1, R.id.sb_adjust);
        assertEquals(20, treble.getProgress());
        AppRun.click(row(volume.rvVolume, 1, R.id.img_increase));
        SeekBar bass = (SeekBar) row(volume.rvVolume, 3, R.id.sb_adjust);
        bass.setProgress(100);
        // setProgress alone does not call onStopTrackingTouch, so the test calls the listener
        // itself, as the end of a real drag would.
        shadowOf(bass).getOnSeekBarChangeListener().onStopTrackingTouch(bass);
        AppRun.click(row(volume.rvVolume, 3, R.id.img_increase));
        assertToast(volume, R.string.freq_out_volume_range);

        FreqVolumeActivity again = host(AppRun.restart(), FreqVolumeActivity.class, null);
        AppRun.await("the volumes from the DSP", () -> again.rvVolume.getAdapter().getItemCount() == 13
                && ((SeekBar) row(again.rvVolume, 3, R.id.sb_adjust)).getProgress() == 100);
        assertEquals(21, ((SeekBar) row(again.rvVolume, 1, R.id.sb_adjust)).getProgress());
        assertEquals(20, ((SeekBar) row(again.rvVolume, 2, R.id.sb_adjust)).getProgress());
    }
}
