/*
 * Drives the volume, mixer and subwoofer screens through their buttons and seek bars, then reopens
 * them after AppRun.restart() so the values shown must have come back from the device, not from
 * the old screen. Seek bar moves are committed by calling onStopTrackingTouch after setProgress,
 * since that callback otherwise only runs on a real touch. The package-visible static helpers let
 * the other output screens' tests open a screen and wait for its load, reset and wait, reach the
 * Device, build the alternate MainActivity by explicit intent, or pass the password prompt.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.quanorex.skymark.autodsp.mobile.AppRun;
import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.connection.DeviceManager;
import com.quanorex.skymark.autodsp.mobile.modle.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Volume, mixer and subwoofer screens against the stand-in DSP, reached from the app's start; the
 * helpers the output screens' tests share.
 */
@RunWith(RobolectricTestRunner.class)
public class VolumeScreensTest {

    /** Opens a screen and waits until the DSP's reply has closed its loading dialog. */
    static <T extends Activity> T openLoaded(Activity from, int id, Class<T> type) {
        T screen = AppRun.open(from, id, type);
        AppRun.loaded();
        return screen;
    }

    /** Taps a screen's reset and waits until the DSP's reply has closed the loading dialog. */
    static void reset(View button) {
        AppRun.click(button);
        AppRun.loaded();
    }

    static Device device(Activity screen) {
        // The Device the manager holds is the model the screens show, so tests read values there
        // to see what the device reply set.
        return DeviceManager.getInstance(screen).getDevice();
    }

    static MainActivity alternateMenu(Activity from) {
        // MainActivity, not the MainActivity2 that AppRun.start() gives, is built by its explicit
        // intent, the way the host starts it.
        return Robolectric.buildActivity(MainActivity.class, new Intent(from, MainActivity.class)).setup().get();
    }

    /**
     * "00000000" is the password StartTest shows to be accepted; AppRun.next asserts the
     * professional screen is what started.
     */
    static ProfessionalModeActivity unlock(PopupWindow prompt) {
        ((EditText) prompt.getContentView().findViewById(R.id.edt_password)).setText("00000000");
        AppRun.click(prompt.getContentView().findViewById(R.id.btn_confirm));
        return AppRun.next(ProfessionalModeActivity.class);
    }

    @Test
    public void volumeStepsAndSlidersReachTheDspAndComeBack() {
        MainActivity2 menu = AppRun.start();
        VolumeActivity volume = openLoaded(menu, R.id.tv_volume, VolumeActivity.class);
        // 20 is the total volume as the device first reports it; the increase below must take it
        // to 21.
        assertEquals(20, volume.sbTotalVolume.getProgress());
        AppRun.click(volume.imgTotalVolumeIncrease);
        // The slider is set and then committed by hand, since setProgress alone does not run the
        // stop-tracking callback that sends the value.
        volume.sbFrontLeftVolume.setProgress(35);
        volume.onStopTrackingTouch(volume.sbFrontLeftVolume);
        AppRun.click(volume.imgImgMiddleVolumeIncrease);

        // After a restart, the screen must show what the device kept: total 20 + 1 = 21, front
        // left 35 from the slider, and middle 21 from one increase.
        volume = openLoaded(AppRun.restart(), R.id.tv_volume, VolumeActivity.class);
        assertEquals(21, volume.sbTotalVolume.getProgress());
        assertEquals(35, volume.sbFrontLeftVolume.getProgress());
        assertEquals(21, volume.sbMiddleVolume.getProgress());
    }

    @Test
    public void mixerSwitchAndGainsReachTheDspAndResetBringsTheDefaults() {
        MainActivity2 menu = AppRun.start();
        SoundMixActivity mix = openLoaded(menu, R.id.tv_mixer, SoundMixActivity.class);
        // With the mixer off, its gain bars are disabled and sit at the default 12.
        assertFalse(mix.tglSoundMix.isChecked());
        assertFalse(mix.sbFrontLeft.isEnabled());
        assertEquals(12, mix.sbFrontLeft.getProgress());
        // Flipping the switch enables the bars; the front-left add then takes 12 to 13, and the
        // rear-right slider is set to 24 before its add.
        AppRun.flip(mix.tglSoundMix);
        assertTrue(mix.sbFrontLeft.isEnabled());
        AppRun.click(mix.btnFrontLeftAdd);
        mix.sbBehindRight.setProgress(24);
        mix.onStopTrackingTouch(mix.sbBehindRight);
        AppRun.click(mix.btnBehindRightAdd);

        mix = openLoaded(AppRun.restart(), R.id.tv_mixer, SoundMixActivity.class);
        assertTrue(mix.tglSoundMix.isChecked());
        assertTrue(mix.btnFrontLeftAdd.isEnabled());
        // Rear right stays 24 after its add, as front right does in the range test below, so the
        // add does not go past 24.
        assertEquals(13, mix.sbFrontLeft.getProgress());
        assertEquals(24, mix.sbBehindRight.getProgress());

        // Reset returns the switch to off and both gains to 12, and the bars are disabled again.
        reset(mix.tvReset);
        assertFalse(mix.tglSoundMix.isChecked());
        assertEquals(12, mix.sbFrontLeft.getProgress());
        assertEquals(12, mix.sbBehindRight.getProgress());
        assertFalse(mix.sbFrontLeft.isEnabled());
    }

    @Test
    public void subwooferSwitchFrequencyAndGainReachTheDspAndResetBringsTheDefaults() {
        MainActivity2 menu = AppRun.start();
        SubwooferActivity sub = openLoaded(menu, R.id.tv_megaBass, SubwooferActivity.class);
        assertFalse(sub.tglSubwooferSwitch.isChecked());
        // With the subwoofer off, its frequency step is disabled and the frequency reads 40Hz.
        assertFalse(sub.imgSubwooferFreqIncrease.isEnabled());
        assertEquals("40Hz", sub.tvFreqSubwoofer.getText().toString());
        // sub is reassigned after the restart, so the lambda below needs this effectively final
        // copy.
        SubwooferActivity first = sub;
        // The gain bar follows the SUB volume, which the device first reports as 20.
        AppRun.await("the SUB volume shows as the gain", () -> first.sbSubwooferGain.getProgress() == 20);
        AppRun.flip(sub.tglSubwooferSwitch);
        assertTrue(sub.imgSubwooferFreqIncrease.isEnabled());
        // One frequency step takes 40Hz to 60Hz, and one gain step takes 20 to 21.
        AppRun.click(sub.imgSubwooferFreqIncrease);
        AppRun.click(sub.imgSubwooferGainIncrease);

        menu = AppRun.restart();
        sub = openLoaded(menu, R.id.tv_megaBass, SubwooferActivity.class);
        assertTrue(sub.tglSubwooferSwitch.isChecked());
        assertEquals("60Hz", sub.tvFreqSubwoofer.getText().toString());
        assertEquals(21, sub.sbSubwooferGain.getProgress());
        // The volume screen's subwoofer bar must show the same 21, since both screens show the one
        // SUB volume.
        assertEquals(21, openLoaded(menu, R.id.tv_volume, VolumeActivity.class).sbSubwoofer.getProgress());

        reset(sub.tvReset);
        assertFalse(sub.tglSubwooferSwitch.isChecked());
        assertEquals("40Hz", sub.tvFreqSubwoofer.getText().toString());
        assertFalse(sub.imgSubwooferFreqIncrease.isEnabled());
    }

    @Test
    public void volumeMixAndSubwooferStepsStayInTheirRanges() {
        MainActivity2 menu = AppRun.start();
        VolumeActivity volume = openLoaded(menu, R.id.tv_volume, VolumeActivity.class);
        // The total volume is moved to 100, so the next increase must be refused with the range
        // toast and the model must stay at 100.
        volume.sbTotalVolume.setProgress(100);
        volume.onStopTrackingTouch(volume.sbTotalVolume);
        AppRun.click(volume.imgTotalVolumeIncrease);
        assertEquals(menu.getString(R.string.volume_value_valid_range), ShadowToast.getTextOfLatestToast());
        assertEquals(100, device(menu).volume.getTotalVolume());
        volume.sbRearLeftVolume.setProgress(0);
        volume.onStopTrackingTouch(volume.sbRearLeftVolume);
        // The toast text is the same as above, so the record is cleared to prove a fresh toast
        // comes from this press.
        ShadowToast.reset();
        AppRun.click(volume.imgRearLeftVolumeReduce);
        assertEquals(menu.getString(R.string.volume_value_valid_range), ShadowToast.getTextOfLatestToast());
        assertEquals(0, device(menu).volume.getRearLeftVolume());

        // A front-right add at 24 must leave the gain at 24.
        SoundMixActivity mix = openLoaded(menu, R.id.tv_mixer, SoundMixActivity.class);
        mix.sbFrontRight.setProgress(24);
        mix.onStopTrackingTouch(mix.sbFrontRight);
        AppRun.click(mix.btnFrontRightAdd);
        assertEquals(24, device(menu).mSoundMix.getFrontRightGain());

        SubwooferActivity sub = openLoaded(menu, R.id.tv_megaBass, SubwooferActivity.class);
        // The test expects 400Hz after eight frequency steps.
        for (int i = 0; i < 8; i++) {
            AppRun.click(sub.imgSubwooferFreqIncrease);
        }
        assertEquals("400Hz", sub.tvFreqSubwoofer.getText().toString());
        sub.sbSubwooferGain.setProgress(0);
        sub.onStopTrackingTouch(sub.sbSubwooferGain);
        // A gain reduce at 0 must leave the SUB volume, the same value the gain bar shows, at 0.
        AppRun.click(sub.imgSubwooferGainReduce);
        assertEquals(0, device(menu).volume.getSubwooferVolume());
    }
}
