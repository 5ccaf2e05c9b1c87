/*
 * Exercises the screens that draw a BezierCurve: the DBB screen and the advanced equalizer,
 * reached through ProfessionalScreensTest's helpers, and the Bezier test screen, started directly.
 * Values are changed and the curve view is checked for a redraw after each change. The app is
 * restarted so the values return from the DSP, and reset brings the defaults back. The DBB test
 * also has the DSP push a frame it did not ask for. later moves the main looper 500 ms forward,
 * and redrawn reads and clears Robolectric's invalidated flag, so each check sees only the latest
 * step.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import static com.quanorex.skymark.autodsp.mobile.activity.ProfessionalScreensTest.switchedOn;
import static com.quanorex.skymark.autodsp.mobile.activity.ProfessionalScreensTest.flip;
import static com.quanorex.skymark.autodsp.mobile.activity.ProfessionalScreensTest.pro;
import static com.quanorex.skymark.autodsp.mobile.activity.ProfessionalScreensTest.refused;
import static com.quanorex.skymark.autodsp.mobile.activity.ProfessionalScreensTest.restart;
import static com.quanorex.skymark.autodsp.mobile.activity.ProfessionalScreensTest.shows;
import static com.quanorex.skymark.autodsp.mobile.activity.ProfessionalScreensTest.type;
import static com.quanorex.skymark.autodsp.mobile.activity.ProfessionalScreensTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quanorex.skymark.autodsp.mobile.AppRun;
import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.customView.BezierCurve;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.Map;

import standin.DspStandIn;

/** The professional screens with curves (DBB, advanced equalizer) and the Bezier test screen. */
@RunWith(RobolectricTestRunner.class)
public class ProfessionalCurvesTest {

    /** Lets the screens' delayed work (curve points after 100 ms, the equalizer's first display after 500 ms) run. */
    private static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * later runs first, so a redraw that was posted with a delay has happened before the flag is
     * read. Clearing the flag means the first call on a view throws away redraws from before the
     * step under test.
     */
    private static boolean redrawn(View view) {
        later();
        boolean redrawn = shadowOf(view).wasInvalidated();
        shadowOf(view).clearWasInvalidated();
        return redrawn;
    }

    /** A drag on an arc from its start to the point at 3 o'clock (5/6 of its sweep), then released. */
    private static void drag(View arc) {
        // Down and up use the same point, width − 1 on the vertical middle, so the arc gets a tap
        // there and no path. idle then runs the work the events posted.
        long t = SystemClock.uptimeMillis();
        float y = arc.getHeight() / 2f;
        arc.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, arc.getWidth() - 1, y, 0));
        arc.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, arc.getWidth() - 1, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * DBB starts at 60 Hz, Q 1.0, gain -12, threshold -20, attack 10 and bias -30. Choosing F2
     * shows that point's 200. Each frequency, gain or Q change on F2 must redraw the curve, and
     * the other controls are each stepped or typed once for the restart check.
     */
    @Test
    public void dbbSetsEachPointTheCurveFollowsAndAQReplyShows() throws IOException {
        DspStandIn dsp = AppRun.dsp();
        DBBSettingActivity screen = AppRun.open(pro(AppRun.start()), R.id.tv_DBB, DBBSettingActivity.class);
        shows(screen, R.id.edt_freq, "60", R.id.edt_q, "1.0", R.id.et_gain_db, "-12", R.id.et_threshold_db, "-20",
                R.id.et_attack_time, "10", R.id.et_bias_gain_db, "-30");
        flip(screen, R.id.tgb_dbb_setting);
        flip(screen, R.id.rb_f2);
        shows(screen, R.id.edt_freq, "200", R.id.tv_freq_point, screen.getString(R.string.f2));
        View curve = view(screen, R.id.bezier_curve_dbb);
        redrawn(curve);
        AppRun.click(view(screen, R.id.img_freq_add));
        assertTrue(redrawn(curve));
        AppRun.click(view(screen, R.id.img_gain_db_add));
        assertTrue(redrawn(curve));
        type(screen, R.id.edt_q, "2.5");
        assertTrue(redrawn(curve));
        AppRun.click(view(screen, R.id.img_shift_add));
        AppRun.click(view(screen, R.id.img_threshold_db_reduce));
        type(screen, R.id.et_attack_time, "30");
        AppRun.click(view(screen, R.id.img_bias_gain_db_add));

        // After restart the switch comes on, and the one-step changes show: threshold -20 to -21,
        // bias -30 to -29, and on F2 frequency 200 to 201, gain -12 to -11 and shift 1.
        screen = AppRun.open(restart(), R.id.tv_DBB, DBBSettingActivity.class);
        switchedOn(screen, R.id.tgb_dbb_setting);
        shows(screen, R.id.et_threshold_db, "-21", R.id.et_attack_time, "30", R.id.et_bias_gain_db, "-29");
        flip(screen, R.id.rb_f2);
        shows(screen, R.id.edt_freq, "201", R.id.edt_q, "2.5", R.id.et_gain_db, "-11", R.id.edt_shift_value, "1");

        // A frame pushed by the DSP without a request reaches the open screen, and edt_q changes
        // to 5.0.
        dsp.push(DspStandIn.frame(0xA1, 0x21, 0x01, 0xF4));
        shows(screen, R.id.edt_q, "5.0");

        // Reset selects f1 again with its defaults, and F2 is back to 200, 1.0 and -12 as well.
        AppRun.click(view(screen, R.id.tv_reset));
        shows(screen, R.id.tv_freq_point, screen.getString(R.string.f1), R.id.edt_freq, "60", R.id.et_threshold_db, "-20",
                R.id.et_attack_time, "10", R.id.et_bias_gain_db, "-30");
        flip(screen, R.id.rb_f2);
        shows(screen, R.id.edt_freq, "200", R.id.edt_q, "1.0", R.id.et_gain_db, "-12");

        // Typed in dB as shown, 0 dB is taken where the DSP holds raw 0.
        type(screen, R.id.et_gain_db, "0");
        type(screen, R.id.et_bias_gain_db, "0");
        // settle and later let any reply and any delayed display run, so the 0 read next is what
        // stays after them.
        AppRun.settle();
        later();
        assertEquals("0", ((TextView) view(screen, R.id.et_gain_db)).getText().toString());
        assertEquals("0", ((TextView) view(screen, R.id.et_bias_gain_db)).getText().toString());
    }

    /**
     * The equalizer starts at gain 0, Q 1.0, 20Hz for the small band and 2000Hz for the low band.
     * With the switch on and FL chosen, one add each gives small gain 1 and mid Q 1.01. The
     * low-band arc is dragged, the low frequency goes 2000 to 2500Hz and the low gain add shows 1.
     */
    @Test
    public void advancedEqualizerSetsTheBandsOfAChannelAndResetsThem() {
        AdvancedEqualizerActivity screen = AppRun.open(pro(AppRun.start()), R.id.tv_advanced_sound, AdvancedEqualizerActivity.class);
        AppRun.loaded();
        later();
        shows(screen, R.id.tv_s_gain_value, "0", R.id.tv_s_q_value, "1.0", R.id.tv_s_freq_value, "20Hz", R.id.tv_l_freq_value, "2000Hz");
        BezierCurve curve = view(screen, R.id.bezier_curve_dbb);
        flip(screen, R.id.tgb_advanced_equalizer_switch);
        flip(screen, R.id.rb_fl);
        AppRun.click(view(screen, R.id.btn_s_gain_add));
        AppRun.click(view(screen, R.id.btn_m_q_add));
        drag(view(screen, R.id.sb_l_gain));
        AppRun.click(view(screen, R.id.btn_l_freq_add));
        AppRun.click(view(screen, R.id.btn_l_gain_add));
        shows(screen, R.id.tv_s_gain_value, "1", R.id.tv_m_q_value, "1.01", R.id.tv_l_freq_value, "2500Hz", R.id.tv_l_gain_value, "1");
        // Both sides are built with Map.of, which compares without regard to order and throws on a
        // null value, so a key missing from the point map fails the test.
        assertEquals(Map.of(0, 13, 20, 20, 21, 13), Map.of(0, curve.getPointMap().get(0), 20, curve.getPointMap().get(20),
                21, curve.getPointMap().get(21)));

        screen = AppRun.open(restart(), R.id.tv_advanced_sound, AdvancedEqualizerActivity.class);
        AppRun.loaded();
        later();
        switchedOn(screen, R.id.tgb_advanced_equalizer_switch);
        flip(screen, R.id.rb_fl);
        // After restart FL shows small gain 1 and mid Q 1.01. The low gain shows 8 and, after one
        // low frequency add, 1, so the shown low gain belongs to the selected low frequency.
        shows(screen, R.id.tv_s_gain_value, "1", R.id.tv_m_q_value, "1.01", R.id.tv_l_gain_value, "8");
        AppRun.click(view(screen, R.id.btn_l_freq_add));
        shows(screen, R.id.tv_l_gain_value, "1");
        // Switching to rb_all shows small gain 0, so FL's values are kept apart from the
        // all-channel ones.
        flip(screen, R.id.rb_all);
        shows(screen, R.id.tv_s_gain_value, "0");

        AppRun.click(view(screen, R.id.tv_reset));
        flip(screen, R.id.rb_fl);
        shows(screen, R.id.tv_s_gain_value, "0", R.id.tv_m_q_value, "1.0", R.id.tv_l_gain_value, "0");
    }

    /**
     * Each refused DBB value leaves the field at its bound: 500, 0.1, 12, 4, -90, 255 and 30. On
     * the equalizer, 12 adds take the small gain from 0 to 12 and a 13th is refused. Reducing the
     * small frequency at 20Hz is refused too, and both values stay put.
     */
    @Test
    public void dbbAndEqualizerRefuseValuesOutOfRange() {
        ProfessionalModeActivity pro = pro(AppRun.start());
        DBBSettingActivity dbb = AppRun.open(pro, R.id.tv_DBB, DBBSettingActivity.class);
        shows(dbb, R.id.edt_freq, "60");
        refused(dbb, R.id.edt_freq, "501", R.string.dbb_frequency_value_valid_range);
        refused(dbb, R.id.edt_q, "0.05", R.string.dbb_q_value_valid_range);
        refused(dbb, R.id.et_gain_db, "13", R.string.dbb_gain_value_valid_range);
        refused(dbb, R.id.edt_shift_value, "5", R.string.dbb_shift_value_valid_range);
        refused(dbb, R.id.et_threshold_db, "-91", R.string.dbb_threshold_value_valid_range);
        refused(dbb, R.id.et_release_time_db, "256", R.string.dbb_attack_time__or_release_value_valid_range);
        refused(dbb, R.id.et_bias_gain_db, "31", R.string.dbb_bias_gain_value_valid_range);
        shows(dbb, R.id.edt_freq, "500", R.id.edt_q, "0.1", R.id.et_gain_db, "12", R.id.edt_shift_value, "4",
                R.id.et_threshold_db, "-90", R.id.et_release_time_db, "255", R.id.et_bias_gain_db, "30");

        AdvancedEqualizerActivity eq = AppRun.open(pro, R.id.tv_advanced_sound, AdvancedEqualizerActivity.class);
        AppRun.loaded();
        later();
        shows(eq, R.id.tv_s_q_value, "1.0");
        for (int i = 0; i < 12; i++) {
            AppRun.click(view(eq, R.id.btn_s_gain_add));
        }
        ShadowToast.reset();
        AppRun.click(view(eq, R.id.btn_s_gain_add));
        assertEquals(eq.getString(R.string.advanced_gain_value_valid_range), ShadowToast.getTextOfLatestToast());
        AppRun.click(view(eq, R.id.btn_s_freq_reduce));
        assertEquals(eq.getString(R.string.advanced_small_frequency_value_valid_range), ShadowToast.getTextOfLatestToast());
        shows(eq, R.id.tv_s_gain_value, "12", R.id.tv_s_freq_value, "20Hz");
    }

    /**
     * With the point count slider at 3, getPoint fills the curve with 8 points, each gain within 0
     * to 24. sb_gain shows point 0's gain, and sb_freq's maximum is 7, the last of the 8 indices.
     */
    @Test
    public void bezierTestScreenRedrawsForRandomPointsSlidersAndControlPoint() {
        BezierCurve curve;
        TestBezierCuveActivity screen = Robolectric.buildActivity(TestBezierCuveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TestBezierCuveActivity.class)).setup().get();
        curve = view(screen, R.id.bezier_curve_dbb);
        ((SeekBar) view(screen, R.id.sb_point_count)).setProgress(3);
        AppRun.click(view(screen, R.id.btn_getPoint));
        assertEquals(8, curve.getPointMap().size());
        assertTrue(curve.getPointMap().values().stream().allMatch(gain -> gain >= 0 && gain <= 24));
        assertEquals((int) curve.getPointMap().get(0), ((SeekBar) view(screen, R.id.sb_gain)).getProgress());
        assertEquals(7, ((SeekBar) view(screen, R.id.sb_freq)).getMax());

        ((SeekBar) view(screen, R.id.sb_freq)).setProgress(2);
        redrawn(curve);
        SeekBar gain = view(screen, R.id.sb_gain);
        // The key direction is chosen so that one step always changes the progress: left when the
        // slider is at its maximum, right otherwise. Point 2, selected through sb_freq, then takes
        // the new gain.
        int key = gain.getProgress() == gain.getMax() ? KeyEvent.KEYCODE_DPAD_LEFT : KeyEvent.KEYCODE_DPAD_RIGHT;
        gain.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
        assertTrue(redrawn(curve));
        assertEquals(((SeekBar) view(screen, R.id.sb_gain)).getProgress(), (int) curve.getPointMap().get(2));
        ((SeekBar) view(screen, R.id.sb_control)).setProgress(80);
        assertTrue(redrawn(curve));
    }
}
