/*
 * Holds the helpers that the other professional tests import statically, and tests the
 * professional menu's screens. pro clicks the main menu's pro entry, types the password into
 * menu.passwordPrompt, confirms and takes the ProfessionalModeActivity started next. restart does
 * the same on a restarted app. Each test changes values through flip, click and type, restarts,
 * waits with shows and switchedOn until the DSP's values are on screen, then presses reset and
 * compares again. refused checks a range toast.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quanorex.skymark.autodsp.mobile.AppRun;
import com.quanorex.skymark.autodsp.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The professional menu behind the password and its 3D enhancement, limiter, delay and compressor
 * screens, from the app's start against the stand-in DSP.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfessionalScreensTest {

    /** The main menu's password prompt with the right password opens the professional menu. */
    static ProfessionalModeActivity pro(MainActivity2 menu) {
        // The prompt is a field on the menu, so it is read only after the click on fr_pro has
        // opened it.
        AppRun.click(menu.findViewById(R.id.fr_pro));
        PopupWindow prompt = menu.passwordPrompt;
        ((EditText) prompt.getContentView().findViewById(R.id.edt_password)).setText("00000000");
        AppRun.click(prompt.getContentView().findViewById(R.id.btn_confirm));
        // AppRun.next returns the activity started by the confirm, which has to be the
        // professional menu.
        return AppRun.next(ProfessionalModeActivity.class);
    }

    /** The app started again (new connection and device model) against the DSP as it is now. */
    static ProfessionalModeActivity restart() {
        return pro(AppRun.restart());
    }

    /**
     * T is inferred from the caller's target type. A wrong type therefore shows up as a
     * ClassCastException where the result is assigned.
     */
    @SuppressWarnings("unchecked")
    static <T extends View> T view(Activity screen, int id) {
        return (T) screen.findViewById(id);
    }

    /** Taps a switch (it has a checked-change listener, no click listener). */
    static void flip(Activity screen, int id) {
        AppRun.flip(view(screen, id));
    }

    static void type(Activity screen, int id, String text) {
        AppRun.type(view(screen, id), text);
    }

    /** Waits until each view (id, text, id, text ...) shows its text. */
    static void shows(Activity screen, Object... idsAndTexts) {
        // The arguments must come in pairs of Integer id and String text. An odd count throws
        // ArrayIndexOutOfBoundsException, and a wrong type throws ClassCastException.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            TextView view = view(screen, (Integer) idsAndTexts[i]);
            String text = (String) idsAndTexts[i + 1];
            // The wait label names the view by its resource entry name. contentEquals compares the
            // text with the view's CharSequence without converting it first.
            AppRun.await(view.getResources().getResourceEntryName(view.getId()) + " shows " + text,
                    () -> text.contentEquals(view.getText()));
        }
    }

    /**
     * The cast limits this to checkable views such as toggles and checkboxes.
     */
    static boolean checked(Activity screen, int id) {
        return ((CompoundButton) screen.findViewById(id)).isChecked();
    }

    /** Waits until the DSP's reply has switched this on. */
    static void switchedOn(Activity screen, int id) {
        AppRun.await(screen.getResources().getResourceEntryName(id) + " is on", () -> checked(screen, id));
    }

    static void refused(Activity screen, int id, String text, int message) {
        // The reset comes first, so a toast from an earlier step cannot satisfy this check.
        ShadowToast.reset();
        type(screen, id, text);
        assertEquals(screen.getString(message), ShadowToast.getTextOfLatestToast());
    }

    /**
     * All seven entries are opened from the same professional menu instance.
     */
    @Test
    public void eachEntryOpensItsScreen() {
        ProfessionalModeActivity pro = pro(AppRun.start());
        AppRun.open(pro, R.id.tv_enhancement, EnhancementActivity.class);
        AppRun.open(pro, R.id.tv_DBB, DBBSettingActivity.class);
        AppRun.open(pro, R.id.tv_delay, DelayActivity.class);
        AppRun.open(pro, R.id.tv_limiter, LimiterActivity.class);
        AppRun.open(pro, R.id.tv_compressor, CompressorActivity.class);
        AppRun.open(pro, R.id.tv_advanced_sound, AdvancedEqualizerActivity.class);
        AppRun.open(pro, R.id.tv_high_low_pass, HighLowPassActivity.class);
    }

    /**
     * With 3D on, one step each moves iGain 0 to -1, mGain 1.0 to 1.01 and fc 1000 to 1010. The
     * three typed gains stay as typed after restart. Reset restores the defaults and switches 3D
     * off.
     */
    @Test
    public void enhancementSetsTheDspAndResetsIt() {
        EnhancementActivity screen = AppRun.open(pro(AppRun.start()), R.id.tv_enhancement, EnhancementActivity.class);
        shows(screen, R.id.edt_iGain, "0", R.id.edt_mGain, "1.0", R.id.edt_fc, "1000");
        flip(screen, R.id.tgl_3Dswitcher);
        AppRun.click(view(screen, R.id.img_iGain_reduce));
        AppRun.click(view(screen, R.id.img_mGain_increase));
        AppRun.click(view(screen, R.id.img_fc_increase));
        type(screen, R.id.edt_tGain, "-20");
        type(screen, R.id.edt_lGain, "-30");
        type(screen, R.id.edt_hGain, "-40");

        screen = AppRun.open(restart(), R.id.tv_enhancement, EnhancementActivity.class);
        shows(screen, R.id.edt_iGain, "-1", R.id.edt_mGain, "1.01", R.id.edt_fc, "1010",
                R.id.edt_tGain, "-20", R.id.edt_lGain, "-30", R.id.edt_hGain, "-40");
        assertTrue(checked(screen, R.id.tgl_3Dswitcher));

        AppRun.click(view(screen, R.id.tv_reset));
        shows(screen, R.id.edt_iGain, "0", R.id.edt_mGain, "1.0", R.id.edt_fc, "1000", R.id.edt_hGain, "0");
        assertFalse(checked(screen, R.id.tgl_3Dswitcher));
    }

    /**
     * With the limiter on, threshold -6 to -7 and release 50 to 51 come from one step each, and
     * attack is typed 20. All three are back after restart, and reset restores -6, 10 and 50.
     */
    @Test
    public void limiterSetsTheDspAndResetsIt() {
        LimiterActivity screen = AppRun.open(pro(AppRun.start()), R.id.tv_limiter, LimiterActivity.class);
        shows(screen, R.id.edt_threshold, "-6", R.id.edt_attack, "10", R.id.edt_release, "50");
        flip(screen, R.id.tgl_limiteSwitcher);
        AppRun.click(view(screen, R.id.img_threshold_reduce));
        AppRun.click(view(screen, R.id.img_release_increase));
        type(screen, R.id.edt_attack, "20");

        screen = AppRun.open(restart(), R.id.tv_limiter, LimiterActivity.class);
        shows(screen, R.id.edt_threshold, "-7", R.id.edt_attack, "20", R.id.edt_release, "51");
        assertTrue(checked(screen, R.id.tgl_limiteSwitcher));

        AppRun.click(view(screen, R.id.tv_reset));
        shows(screen, R.id.edt_threshold, "-6", R.id.edt_attack, "10", R.id.edt_release, "50");
    }

    /**
     * The tap field shows milliseconds at 0.02 per tap. One increase on FR gives 0.02, and 100
     * typed for sub returns after restart as 2.0, since 100 × 0.02 = 2.0. Reset selects FL again
     * and puts sub back to 0.0.
     */
    @Test
    public void delaySetsTheChosenChannelsTapAndResetsIt() {
        DelayActivity screen = AppRun.open(pro(AppRun.start()), R.id.tv_delay, DelayActivity.class);
        shows(screen, R.id.edt_maxTap, "1000", R.id.edt_Tap, "0.0", R.id.tv_controlType, "FL");
        flip(screen, R.id.tgb_delay_switch);
        AppRun.click(view(screen, R.id.cb_front_right));
        AppRun.click(view(screen, R.id.img_Tap_increase));
        AppRun.click(view(screen, R.id.cb_sub));
        type(screen, R.id.edt_Tap, "100");

        screen = AppRun.open(restart(), R.id.tv_delay, DelayActivity.class);
        switchedOn(screen, R.id.tgb_delay_switch);
        AppRun.click(view(screen, R.id.cb_front_right));
        shows(screen, R.id.edt_Tap, "0.02", R.id.tv_controlType, "FR");
        AppRun.click(view(screen, R.id.cb_sub));
        shows(screen, R.id.edt_Tap, "2.0");

        AppRun.click(view(screen, R.id.tv_reset));
        shows(screen, R.id.tv_controlType, "FL");
        AppRun.click(view(screen, R.id.cb_sub));
        shows(screen, R.id.edt_Tap, "0.0");
    }

    /**
     * Choosing P3 shows its -30 and 3. After restart one threshold step gives -29, the typed ratio
     * 8 and attack 30 come back, and one bias step gives 1. Reset restores -30, 3 and attack 10.
     */
    @Test
    public void compressorSetsThePointsAndResetsThem() {
        CompressorActivity screen = AppRun.open(pro(AppRun.start()), R.id.tv_compressor, CompressorActivity.class);
        shows(screen, R.id.tv_threshold_p1, "-10", R.id.tv_ratio_p3, "3", R.id.edt_threshold, "-10", R.id.edt_ratio, "1");
        flip(screen, R.id.tgb_compressor_switch);
        AppRun.click(view(screen, R.id.cb_p3));
        shows(screen, R.id.edt_threshold, "-30", R.id.edt_ratio, "3");
        AppRun.click(view(screen, R.id.img_threshold_increase));
        type(screen, R.id.edt_ratio, "8");
        type(screen, R.id.edt_attackTime, "30");
        AppRun.click(view(screen, R.id.img_biasGain_increase));

        screen = AppRun.open(restart(), R.id.tv_compressor, CompressorActivity.class);
        switchedOn(screen, R.id.tgb_compressor_switch);
        shows(screen, R.id.tv_threshold_p3, "-29", R.id.tv_ratio_p3, "8", R.id.edt_attackTime, "30",
                R.id.edt_biasGain, "1");

        AppRun.click(view(screen, R.id.tv_reset));
        shows(screen, R.id.tv_threshold_p3, "-30", R.id.tv_ratio_p3, "3", R.id.edt_attackTime, "10");
    }

    /**
     * Each refused value leaves the field at its bound. For enhancement: -145 gives -144, 1 gives
     * 0, 2.5 gives 2.0 and 50 gives 100. For the limiter: -91 gives -90 and 0 gives 1. For the
     * compressor: -41 gives -40, 101 gives 100 and 19 gives 18.
     */
    @Test
    public void valuesOutOfRangeAreRefusedWithTheirMessage() {
        ProfessionalModeActivity pro = pro(AppRun.start());
        EnhancementActivity enhancement = AppRun.open(pro, R.id.tv_enhancement, EnhancementActivity.class);
        shows(enhancement, R.id.edt_fc, "1000");
        refused(enhancement, R.id.edt_iGain, "-145", R.string._3DEnhancement_ITLHGain_value_valid_range);
        refused(enhancement, R.id.edt_hGain, "1", R.string._3DEnhancement_ITLHGain_value_valid_range);
        refused(enhancement, R.id.edt_mGain, "2.5", R.string._3DEnhancement_MGain_value_valid_range);
        refused(enhancement, R.id.edt_fc, "50", R.string._3DEnhancement_FC_value_valid_range);
        shows(enhancement, R.id.edt_iGain, "-144", R.id.edt_hGain, "0", R.id.edt_mGain, "2.0", R.id.edt_fc, "100");

        LimiterActivity limiter = AppRun.open(pro, R.id.tv_limiter, LimiterActivity.class);
        shows(limiter, R.id.edt_threshold, "-6");
        refused(limiter, R.id.edt_threshold, "-91", R.string.threshold_value_valid_range);
        refused(limiter, R.id.edt_release, "0", R.string.attack_and_release_value_valid_range);
        shows(limiter, R.id.edt_threshold, "-90", R.id.edt_release, "1");
        // A lone minus sign is not refused and the field shows 0.
        type(limiter, R.id.edt_threshold, "-");
        shows(limiter, R.id.edt_threshold, "0");

        DelayActivity delay = AppRun.open(pro, R.id.tv_delay, DelayActivity.class);
        shows(delay, R.id.edt_maxTap, "1000");
        refused(delay, R.id.edt_Tap, "-1", R.string.delay_tap_value_valid_range);
        refused(delay, R.id.edt_Tap, "5000", R.string.delay_tap_value_valid_range);
        // 5000 taps is refused and leaves 20.0 ms, which is maxTap 1000 × 0.02.
        shows(delay, R.id.edt_Tap, "20.0");
        // 99999999999 is larger than Integer.MAX_VALUE and must still come back as the range
        // message. The editor action after it has no assertion, so it only has to run without
        // throwing.
        refused(delay, R.id.edt_Tap, "99999999999", R.string.delay_tap_value_valid_range);
        ((TextView) view(delay, R.id.edt_Tap)).onEditorAction(EditorInfo.IME_ACTION_NEXT);

        CompressorActivity compressor = AppRun.open(pro, R.id.tv_compressor, CompressorActivity.class);
        shows(compressor, R.id.tv_threshold_p1, "-10");
        refused(compressor, R.id.edt_threshold, "-41", R.string.compressor_threshold_value_valid_range);
        refused(compressor, R.id.edt_ratio, "101", R.string.compressor_ratio_value_valid_range);
        refused(compressor, R.id.edt_biasGain, "19", R.string.bias_gain_value_valid_range);
        shows(compressor, R.id.tv_threshold_p1, "-40", R.id.tv_ratio_p1, "100", R.id.edt_biasGain, "18");
    }
}
