/*
 * Checks the alternate menu and two output screens: output polarity, and high/low pass.
 * VolumeScreensTest's helpers are used to open the alternate menu, open a screen and wait for its
 * values, press reset, and answer the password prompt. Each test changes values, starts the app
 * again, reopens the screen and compares. The range test checks both the toast and the value the
 * field is set back to.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import static com.quanorex.skymark.autodsp.mobile.activity.VolumeScreensTest.alternateMenu;
import static com.quanorex.skymark.autodsp.mobile.activity.VolumeScreensTest.openLoaded;
import static com.quanorex.skymark.autodsp.mobile.activity.VolumeScreensTest.reset;
import static com.quanorex.skymark.autodsp.mobile.activity.VolumeScreensTest.unlock;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.quanorex.skymark.autodsp.mobile.AppRun;
import com.quanorex.skymark.autodsp.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The alternate menu (MainActivity) started as the host would, and the output polarity and
 * high/low pass screens against the stand-in DSP.
 */
@RunWith(RobolectricTestRunner.class)
public class OutputScreensTest {

    @Test
    public void theAlternateMenuOpensEachScreenWhileConnected() {
        // Each entry pairs a menu view id with the activity it must open. The casts in the loop
        // restore both types, and the class cast is unchecked.
        MainActivity menu = alternateMenu(AppRun.start());
        Object[][] entries = {{R.id.tv_volume, VolumeActivity.class}, {R.id.tv_mixer, SoundMixActivity.class},
                {R.id.tv_cs, CSAutoActivity.class}, {R.id.tv_carType, CarTypeSet2Activity.class},
                {R.id.tv_megaBass, SubwooferActivity.class}, {R.id.tv_phase, OutputPolarityActivity.class},
                {R.id.tv_simpleMode, SimpleModeActivity.class}, {R.id.tv_high_low_pass, HighLowPassActivity.class},
                {R.id.tv_system, SettingActivity.class}};
        for (Object[] entry : entries) {
            AppRun.open(menu, (Integer) entry[0], (Class<? extends Activity>) entry[1]);
        }
        // After the nine entries, the pro entry brings up menu.passwordPrompt, which unlock
        // answers.
        AppRun.click(menu.fr_pro);
        unlock(menu.passwordPrompt);
    }

    /**
     * tgbFrontLeft and tgbBehindRight start checked and both are flipped. After a restart they
     * read unchecked, while tgbFrontRight and tgbBehindLeft stay checked.
     */
    @Test
    public void outputPolarityTogglesReachTheDsp() {
        MainActivity menu = alternateMenu(AppRun.start());
        OutputPolarityActivity polarity = openLoaded(menu, R.id.tv_phase, OutputPolarityActivity.class);
        assertTrue(polarity.tgbFrontLeft.isChecked());
        assertTrue(polarity.tgbBehindRight.isChecked());
        AppRun.flip(polarity.tgbFrontLeft);
        AppRun.flip(polarity.tgbBehindRight);

        polarity = openLoaded(alternateMenu(AppRun.restart()), R.id.tv_phase, OutputPolarityActivity.class);
        assertFalse(polarity.tgbFrontLeft.isChecked());
        assertTrue(polarity.tgbFrontRight.isChecked());
        assertTrue(polarity.tgbBehindLeft.isChecked());
        assertFalse(polarity.tgbBehindRight.isChecked());
    }

    /**
     * The screen is reached through the professional menu. Low pass starts off with its frequency
     * increase disabled, and flipping it on enables the button. 80 steps to 81, Q 0.71 is typed to
     * 2.5, high pass is switched on, 1000 is typed and img_high_gain_increase is pressed. After
     * restart that last step shows as edt_q_high 0.81.
     */
    @Test
    public void highLowPassSwitchesFrequenciesAndQReachTheDspAndResetBringsTheDefaults() {
        MainActivity2 start = AppRun.start();
        AppRun.click(start.findViewById(R.id.fr_pro));
        ProfessionalModeActivity pro = unlock(start.passwordPrompt);
        HighLowPassActivity pass = openLoaded(pro, R.id.tv_high_low_pass, HighLowPassActivity.class);
        assertFalse(pass.tgl_lowPassSwitch.isChecked());
        assertFalse(pass.img_low_freq_increase.isEnabled());
        assertEquals("80", pass.edt_freq_low.getText().toString());
        assertEquals("0.71", pass.edt_q_low.getText().toString());
        AppRun.flip(pass.tgl_lowPassSwitch);
        assertTrue(pass.img_low_freq_increase.isEnabled());
        AppRun.click(pass.img_low_freq_increase);
        AppRun.type(pass.edt_q_low, "2.5");
        AppRun.flip(pass.tgl_highPassSwitch);
        AppRun.type(pass.edt_freq_high, "1000");
        AppRun.click(pass.img_high_gain_increase);

        // ProfessionalScreensTest.restart starts the app again and passes the password prompt to
        // reach the professional menu.
        pass = openLoaded(ProfessionalScreensTest.restart(), R.id.tv_high_low_pass, HighLowPassActivity.class);
        assertTrue(pass.tgl_lowPassSwitch.isChecked());
        assertTrue(pass.tgl_highPassSwitch.isChecked());
        assertEquals("81", pass.edt_freq_low.getText().toString());
        assertEquals("2.5", pass.edt_q_low.getText().toString());
        assertEquals("1000", pass.edt_freq_high.getText().toString());
        assertEquals("0.81", pass.edt_q_high.getText().toString());

        // Reset turns both switches off and restores 80 and 20. With high pass off, its frequency
        // increase is disabled again.
        reset(pass.tvReset);
        assertFalse(pass.tgl_lowPassSwitch.isChecked());
        assertFalse(pass.tgl_highPassSwitch.isChecked());
        assertEquals("80", pass.edt_freq_low.getText().toString());
        assertEquals("20", pass.edt_freq_high.getText().toString());
        assertFalse(pass.img_high_freq_increase.isEnabled());
    }

    /**
     * Out-of-range values snap to the bound and show their message. For frequency, 25000 becomes
     * 20000 and 5 becomes 20. For Q, 150 becomes 100.0 and an empty field becomes 0.1, so empty
     * input is treated as below the minimum.
     */
    @Test
    public void highLowPassValuesOutOfRangeSnapToTheBoundWithTheirMessage() {
        MainActivity menu = alternateMenu(AppRun.start());
        HighLowPassActivity pass = openLoaded(menu, R.id.tv_high_low_pass, HighLowPassActivity.class);
        AppRun.type(pass.edt_freq_high, "25000");
        assertEquals(menu.getString(R.string.high_low_pass_frequency_valid_range), ShadowToast.getTextOfLatestToast());
        assertEquals("20000", pass.edt_freq_high.getText().toString());
        ShadowToast.reset();
        AppRun.type(pass.edt_freq_low, "5");
        assertEquals(menu.getString(R.string.high_low_pass_frequency_valid_range), ShadowToast.getTextOfLatestToast());
        assertEquals("20", pass.edt_freq_low.getText().toString());

        // No toast reset is needed here, because the latest toast is the frequency message and
        // only a new Q toast can match.
        AppRun.type(pass.edt_q_low, "150");
        assertEquals(menu.getString(R.string.high_low_pass_q_valid_range), ShadowToast.getTextOfLatestToast());
        assertEquals("100.0", pass.edt_q_low.getText().toString());
        ShadowToast.reset();
        AppRun.type(pass.edt_q_high, "");
        assertEquals(menu.getString(R.string.high_low_pass_q_valid_range), ShadowToast.getTextOfLatestToast());
        assertEquals("0.1", pass.edt_q_high.getText().toString());
    }
}
