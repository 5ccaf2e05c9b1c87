/*
 * Checks the CS-Auto and simple-mode sound effect screens starting from the app's launch. A test
 * changes the controls, restarts the app and reopens the screen to check that the values came back
 * from the device, and two of the tests then reset to the defaults. Static helpers open each
 * screen and wait until the device's answer fills it, wait for a field's text, and check and clear
 * the last toast. Range checks make sure that a step or typed value past a limit toasts a message
 * and leaves the field at that limit.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quanorex.skymark.autodsp.mobile.AppRun;
import com.quanorex.skymark.autodsp.mobile.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** CS-Auto and simple mode (the sound effects), from the app's start against the stand-in DSP. */
@RunWith(RobolectricTestRunner.class)
public class SoundEffectScreensTest {


    /**
     * Opens CS-Auto from the menu's tv_cs and returns once one of the three mode toggles is
     * checked.
     */
    static CSAutoActivity csAuto(MainActivity2 menu) {
        CSAutoActivity cs = AppRun.open(menu, R.id.tv_cs, CSAutoActivity.class);
        // The mode comes last in the DSP's answer.
        AppRun.await("the DSP's CS-Auto values", () -> cs.tglCinema.isChecked() || cs.tglMusic.isChecked() || cs.tglMono.isChecked());
        return cs;
    }

    static void shows(TextView view, String text) {
        // The wait's label names the view's resource entry and the text it has at that moment, so
        // a timeout tells what was shown.
        AppRun.await(view.getResources().getResourceEntryName(view.getId()) + " shows " + text + " (has "
                + view.getText() + ")", () -> text.contentEquals(view.getText()));
    }

    static void toast(Activity screen, int message) {
        assertEquals(screen.getString(message), ShadowToast.getTextOfLatestToast());
        // Reset so that a later toast check cannot pass on this toast.
        ShadowToast.reset();
    }

    @Test
    public void csAutoChangesReachTheDspComeBackAndResetBringsTheDefaults() {
        CSAutoActivity cs = csAuto(AppRun.start());
        // First-start defaults: the switch is off so level fields stay disabled, cinema is the
        // mode, gain reads 1.0 and the front frequency reads 100Hz.
        assertFalse(cs.tglCsSwitcher.isChecked());
        assertFalse(cs.edtFront.isEnabled());
        assertTrue(cs.tglCinema.isChecked());
        shows(cs.edtInputGain, "1.0");
        shows(cs.edtvFrontHZ, "100Hz");

        AppRun.flip(cs.tglCsSwitcher);
        assertTrue(cs.edtFront.isEnabled());
        AppRun.flip(cs.tglMusic);
        CompoundButton[] switches = {cs.tglFront, cs.tglRear, cs.tglSUB, cs.tglFocusFront, cs.tglFocusRear,
                cs.tglFocusCenter, cs.tgFullBandWidthCenter, cs.tglPhantom};
        for (CompoundButton on : switches) {
            AppRun.flip(on);
        }
        for (int id : new int[]{R.id.img_inputGain_reduce, R.id.img_front_reduce, R.id.img_rear_reduce,
                R.id.img_SUB_reduce, R.id.img_frontHZ_increase, R.id.img_rearHZ_reduce, R.id.img_SUBHZ_increase}) {
            // The values checked after the restart follow from these single steps, e.g. input gain
            // 1.0 reduced once reads 0.99 and front frequency 100Hz increased once reads 150Hz.
            AppRun.click(cs.findViewById(id));
        }
        AppRun.type(cs.edtFocusFront, "0.3");
        AppRun.type(cs.edtFocusRear, "0.4");
        AppRun.type(cs.edtFocusCenter, "0.5");
        AppRun.type(cs.edtFront2, "0.6");
        AppRun.type(cs.edtCenter2, "0.7");

        // After a restart every value shown comes from the device's answer, not from the old
        // screen.
        CSAutoActivity again = csAuto(AppRun.restart());
        assertTrue(again.tglCsSwitcher.isChecked());
        assertTrue(again.edtFront.isEnabled());
        assertTrue(again.tglMusic.isChecked());
        assertFalse(again.tglCinema.isChecked());
        for (CompoundButton on : new CompoundButton[]{again.tglFront, again.tglRear, again.tglSUB, again.tglFocusFront,
                again.tglFocusRear, again.tglFocusCenter, again.tgFullBandWidthCenter, again.tglPhantom}) {
            assertTrue(on.isChecked());
        }
        TextView[] fields = {again.edtInputGain, again.edtFront, again.edtRear, again.edtSUB, again.edtvFrontHZ,
                again.edtRearHZ, again.edtSUBHZ, again.edtFocusFront, again.edtFocusRear, again.edtFocusCenter,
                again.edtFront2, again.edtCenter2};
        String[] values = {"0.99", "0.99", "0.99", "0.99", "150Hz", "60Hz", "150Hz", "0.3", "0.4", "0.5", "0.6", "0.7"};
        for (int i = 0; i < fields.length; i++) {
            shows(fields[i], values[i]);
        }

        AppRun.click(again.tvReset);
        // Reset counts as done once cinema is checked again and the switch is off.
        AppRun.await("the DSP's defaults", () -> again.tglCinema.isChecked() && !again.tglCsSwitcher.isChecked());
        shows(again.edtInputGain, "1.0");
        shows(again.edtvFrontHZ, "100Hz");
        // Front2 was typed as 0.6 and must come back as 0.5.
        shows(again.edtFront2, "0.5");
        assertFalse(again.tglPhantom.isChecked());
        assertFalse(again.edtFront.isEnabled());
    }

    @Test
    public void csAutoModesAreOneChoiceAndLevelsAndSpeakerSizesKeepTheirRanges() {
        CSAutoActivity cs = csAuto(AppRun.start());
        AppRun.flip(cs.tglCsSwitcher);
        // With the switch on, the checked mode is disabled so it cannot be unchecked, which keeps
        // exactly one mode chosen.
        assertFalse("the lit mode stays locked", cs.tglCinema.isEnabled());
        AppRun.flip(cs.tglMono);
        assertTrue(cs.tglMono.isChecked() && !cs.tglMono.isEnabled());
        assertTrue(!cs.tglCinema.isChecked() && cs.tglCinema.isEnabled());
        assertTrue(!cs.tglMusic.isChecked() && cs.tglMusic.isEnabled());

        AppRun.click(cs.findViewById(R.id.img_inputGain_increase));
        // Input gain is already 1.0, so increasing toasts and the text stays 1.0.
        toast(cs, R.string.float_value_valid_range);
        shows(cs.edtInputGain, "1.0");
        AppRun.type(cs.edtFront2, "1.5");
        toast(cs, R.string.float_value_valid_range);
        // Typing 1.5 is replaced by the 1.0 limit rather than rejected.
        shows(cs.edtFront2, "1.0");

        AppRun.click(cs.findViewById(R.id.img_frontHZ_reduce));
        AppRun.click(cs.findViewById(R.id.img_frontHZ_reduce));
        // Two reductions from 100Hz reach 40Hz; a third one toasts and keeps 40Hz, so 40Hz is the
        // floor.
        shows(cs.edtvFrontHZ, "40Hz");
        AppRun.click(cs.findViewById(R.id.img_frontHZ_reduce));
        toast(cs, R.string.frequency_value_valid_range);
        shows(cs.edtvFrontHZ, "40Hz");

        CSAutoActivity again = csAuto(AppRun.restart());
        assertTrue(again.tglMono.isChecked());
        // The lock on the chosen mode follows the device's answer, so it is awaited instead of
        // checked at once.
        AppRun.await("the DSP's mode is locked", () -> !again.tglMono.isEnabled() && again.tglCinema.isEnabled());
        shows(again.edtFront2, "1.0");
        shows(again.edtvFrontHZ, "40Hz");
    }

    static SimpleModeActivity simpleMode(MainActivity2 menu) {
        SimpleModeActivity simple = AppRun.open(menu, R.id.tv_simpleMode, SimpleModeActivity.class);
        // The screen sends its second query 100 ms after the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        AppRun.loaded();
        return simple;
    }

    /** A drag on a band's slider, let go at this value. */
    static void drag(SimpleModeActivity simple, SeekBar bar, int value) {
        // setProgress followed by onProgressChanged with fromUser true and then
        // onStopTrackingTouch gives the screen both events of a real drag.
        bar.setProgress(value);
        simple.onProgressChanged(bar, value, true);
        simple.onStopTrackingTouch(bar);
    }

    @Test
    public void simpleModePresetAndBandsReachTheDspComeBackAndResetBringsTheDefaults() {
        SimpleModeActivity simple = simpleMode(AppRun.start());
        assertTrue(simple.checkBoxes.get(6).isChecked()); // popular, the DSP's effect 1
        // Progress 12 reads 0 dB: bands run from 0 to 24 around 12, e.g. progress 13 is 1 dB and
        // progress 20 is 8 dB.
        assertEquals(12, simple.seekBars.get(0).getProgress());

        AppRun.flip(simple.checkBoxes.get(2)); // jazz
        AppRun.click(simple.findViewById(R.id.img_db31_increase));
        shows(simple.currentGains.get(0), "1 dB");
        // Changing a band switches the chosen preset to custom, checkbox 9.
        AppRun.await("custom follows the band", () -> simple.checkBoxes.get(9).isChecked());
        AppRun.click(simple.findViewById(R.id.img_db16k_reduce));
        shows(simple.currentGains.get(9), "-1 dB");
        drag(simple, simple.seekBars.get(4), 20);
        shows(simple.currentGains.get(4), "8 dB");

        SimpleModeActivity again = simpleMode(AppRun.restart());
        assertTrue(again.checkBoxes.get(2).isChecked());
        assertEquals(13, again.seekBars.get(0).getProgress());
        // Band 9 was reduced once, to progress 11, which is -1 dB.
        assertEquals(11, again.seekBars.get(9).getProgress());
        assertEquals(20, again.seekBars.get(4).getProgress());

        AppRun.flip(again.checkBoxes.get(4)); // classic, locked while chosen
        AppRun.click(again.tvReset);
        // Reset counts as done when band 0 is back at 12, which is 0 dB.
        AppRun.await("the DSP's defaults", () -> again.seekBars.get(0).getProgress() == 12);
        assertEquals(12, again.seekBars.get(4).getProgress());
        assertTrue(again.checkBoxes.get(6).isChecked());
        // After the reset the preset is popular again, so classic is no longer locked.
        assertTrue("classic can be chosen again", again.checkBoxes.get(4).isEnabled());
    }

    @Test
    public void simpleModePresetsAreOneChoiceCloseDisablesTheBandsAndBandsStayWithinTwelveDb() {
        SimpleModeActivity simple = simpleMode(AppRun.start());
        CheckBox rock = simple.checkBoxes.get(0);
        CheckBox close = simple.checkBoxes.get(8);
        AppRun.flip(rock);
        assertTrue(rock.isChecked() && !rock.isEnabled());
        for (CheckBox other : simple.checkBoxes) {
            // All other presets are unchecked and enabled; only the chosen one is locked.
            assertTrue(other == rock || !other.isChecked() && other.isEnabled());
        }
        AppRun.flip(close);
        assertTrue(close.isChecked() && !rock.isChecked());
        // Choosing close disables the band's slider and its buttons, checked here on band 0.
        assertFalse(simple.seekBars.get(0).isEnabled());
        assertFalse(simple.reduceAndIncrease.get(0).isEnabled());

        SimpleModeActivity again = simpleMode(AppRun.restart());
        assertTrue(again.checkBoxes.get(8).isChecked());
        assertFalse(again.seekBars.get(0).isEnabled());
        AppRun.flip(again.checkBoxes.get(0));
        // Choosing another preset enables the band again.
        assertTrue(again.seekBars.get(0).isEnabled() && again.reduceAndIncrease.get(0).isEnabled());

        // Progress 24 is the +12 dB top, so the extra increase must still read 12 dB.
        drag(again, again.seekBars.get(0), 24);
        AppRun.click(again.findViewById(R.id.img_db31_increase));
        shows(again.currentGains.get(0), "12 dB");
        // In the same way, 0 is -12 dB and a further reduction keeps it there.
        drag(again, again.seekBars.get(1), 0);
        AppRun.click(again.findViewById(R.id.img_db62_reduce));
        shows(again.currentGains.get(1), "-12 dB");
        // A third start shows the device stored the limits and the extra clicks did not push past
        // them.
        SimpleModeActivity third = simpleMode(AppRun.restart());
        assertEquals(24, third.seekBars.get(0).getProgress());
        assertEquals(0, third.seekBars.get(1).getProgress());
    }
}
