/*
 * Checks, under Robolectric qualifiers for a 1280 by 800 landscape tablet, that each screen
 * inflates its tablet layout's data binding and that the binding follows the Device model. Each
 * test reaches screens through AppRun (the professional ones via the password prompt). For each
 * screen it passes shows() four things: the expected binding class, a change to the model, a
 * reader for the bound view and a reader for the model. shows() finds the binding on the first
 * child of the content view, compares exact classes, applies the change and waits until the view
 * and the model agree.
 */
package com.quanorex.skymark.autodsp.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.quanorex.skymark.autodsp.mobile.AppRun;
import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.binding.CompressorDelayBinding;
import com.quanorex.skymark.autodsp.mobile.binding.DbbBinding;
import com.quanorex.skymark.autodsp.mobile.binding.DelayBindingImpl;
import com.quanorex.skymark.autodsp.mobile.binding.Enhancement3dAltBinding;
import com.quanorex.skymark.autodsp.mobile.binding.FirmwareSettingsAltBinding;
import com.quanorex.skymark.autodsp.mobile.binding.HighLowPassBinding2;
import com.quanorex.skymark.autodsp.mobile.binding.OutputPolarityAltBinding;
import com.quanorex.skymark.autodsp.mobile.binding.PasswordPromptPopUnbinder;
import com.quanorex.skymark.autodsp.mobile.binding.SimpleEqualizerSwBinding;
import com.quanorex.skymark.autodsp.mobile.binding.SoundMixBinding2;
import com.quanorex.skymark.autodsp.mobile.binding.SoundSettingBinding;
import com.quanorex.skymark.autodsp.mobile.binding.SubwooferAltLayoutBinding;
import com.quanorex.skymark.autodsp.mobile.binding.VolumeBinding;
import com.quanorex.skymark.autodsp.mobile.connection.DeviceManager;
import com.quanorex.skymark.autodsp.mobile.modle.Device;
import com.zhy.autolayout.config.AutoLayoutConifg;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * On a tablet (sw600dp) the app takes its tablet branch, and each screen with a tablet layout gets that
 * layout's binding, which shows the screen's model: a change to the model reaches the bound view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw600dp-w1280dp-h800dp-land")
public class TabletScreensTest {

    @After
    public void forgetDesignSize() {
        // The AutoLayout config is a process-wide singleton, so the design size the tablet branch
        // set is replaced with zeros before another test can read it.
        AutoLayoutConifg.getInstance().useDynamicDesignSize(0, 0);
    }

    private static ViewDataBinding binding(Activity screen) {
        // The activity's layout root is the first child of android.R.id.content;
        // DataBindingUtil.getBinding gives the binding attached to that view, or null if the
        // layout was inflated without data binding.
        return DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Checks the screen's binding is the tablet one, changes the model and waits until the binding shows it. */
    private static <B extends ViewDataBinding> void shows(Activity screen, Class<B> tablet, Runnable change,
            Function<B, Object> view, Supplier<Object> model) {
        // Exact class equality rather than an instanceof check, so a phone binding sharing a
        // superclass with the tablet one fails here.
        assertEquals(tablet, binding(screen).getClass());
        B binding = tablet.cast(binding(screen));
        change.run();
        // No pending bindings are required first because data binding applies model changes on a
        // later frame. The view is compared with the model read after the change, not with a fixed
        // value, so a toggle passes whichever state the device reported at first.
        AppRun.await(tablet.getSimpleName() + " shows its model",
                () -> !binding.hasPendingBindings() && view.apply(binding).equals(model.get()));
    }

    @Test
    public void theMenuScreensShowTheirModelsOnTheTabletLayouts() {
        MainActivity2 menu = AppRun.start();
        // AppRun.start() has run the tablet branch, which must have taken its design size from the
        // qualifiers' w1280dp and h800dp.
        assertEquals(1280, AutoLayoutConifg.getInstance().getDesignWidth());
        assertEquals(800, AutoLayoutConifg.getInstance().getDesignHeight());
        // Every change below goes through this Device from the manager, the model the screens are
        // expected to bind, so a change the view misses means the binding is not observing it.
        Device d = DeviceManager.getInstance(menu).getDevice();

        shows(AppRun.open(menu, R.id.tv_volume, VolumeActivity.class), VolumeBinding.class,
                () -> d.volume.setTotalVolume(37), b -> b.sbTotalVolume.getProgress(), () -> d.volume.getTotalVolume());
        shows(AppRun.open(menu, R.id.tv_mixer, SoundMixActivity.class), SoundMixBinding2.class,
                () -> d.mSoundMix.setFrontLeftGain(9), b -> b.frontLeftSeekBar.getProgress(), () -> d.mSoundMix.getFrontLeftGain());
        // Toggles set the opposite of the current state so the change shows whatever the device
        // reported when the screen opened.
        shows(AppRun.open(menu, R.id.tv_megaBass, SubwooferActivity.class), SubwooferAltLayoutBinding.class,
                () -> d.mSubwoofer.setSubwooferSwitchOn(!d.mSubwoofer.isSubwooferSwitchOn()),
                b -> b.switchButton.isChecked(), () -> d.mSubwoofer.isSubwooferSwitchOn());
        // Sound effect 6 is expected to check checkBox1; the model side is reduced to the boolean
        // getSoundEffect() == 6, so both sides compare as true.
        shows(AppRun.open(menu, R.id.tv_simpleMode, SimpleModeActivity.class), SimpleEqualizerSwBinding.class,
                () -> d.simpleMode.setSoundEffect(6), b -> b.checkBox1.isChecked(), () -> d.simpleMode.getSoundEffect() == 6);
        // The settings screen is only checked for its tablet binding class; no model change is
        // driven through it.
        assertEquals(FirmwareSettingsAltBinding.class,
                binding(AppRun.open(menu, R.id.tv_system, SettingActivity.class)).getClass());

        // The main menu opens neither of these two: the host starts them by their explicit intents.
        shows(Robolectric.buildActivity(CarTypeSetActivity.class, new Intent(menu, CarTypeSetActivity.class)).setup().get(),
                PasswordPromptPopUnbinder.class, () -> d.mCarModel.setIsPreset1On(!d.mCarModel.getIsPreset1On()),
                b -> b.preset1Check.isChecked(), () -> d.mCarModel.getIsPreset1On());
        shows(Robolectric.buildActivity(OutputPolarityActivity.class, new Intent(menu, OutputPolarityActivity.class)).setup().get(),
                OutputPolarityAltBinding.class, () -> d.mOutputPolarity.setFrontLeftOn(!d.mOutputPolarity.isFrontLeftOn()),
                b -> b.frontLeftToggle.isChecked(), () -> d.mOutputPolarity.isFrontLeftOn());
    }

    @Test
    public void theProfessionalScreensShowTheirModelsOnTheTabletLayouts() {
        MainActivity2 menu = AppRun.start();
        Device d = DeviceManager.getInstance(menu).getDevice();
        // The same unlock as in StartTest: the right password typed into the prompt the menu
        // holds, then confirmed.
        AppRun.click(menu.findViewById(R.id.fr_pro));
        ((EditText) menu.passwordPrompt.getContentView().findViewById(R.id.edt_password)).setText("00000000");
        AppRun.click(menu.passwordPrompt.getContentView().findViewById(R.id.btn_confirm));
        ProfessionalModeActivity pro = AppRun.next(ProfessionalModeActivity.class);

        shows(AppRun.open(pro, R.id.tv_enhancement, EnhancementActivity.class), Enhancement3dAltBinding.class,
                () -> d.m3DEnhancement.setBypass(!d.m3DEnhancement.getIsBypass()),
                b -> b.bypassToggle.isChecked(), () -> d.m3DEnhancement.getIsBypass());
        // The frequency is shown as editable text, so the model value is turned into a String with
        // "" + before equals; 63 must appear as "63".
        shows(AppRun.open(pro, R.id.tv_DBB, DBBSettingActivity.class), DbbBinding.class,
                () -> d.mDBB.setFrequency(63), b -> b.editFrequency.getText().toString(), () -> "" + d.mDBB.getFrequency());
        shows(AppRun.open(pro, R.id.tv_delay, DelayActivity.class), DelayBindingImpl.class,
                () -> d.mDelay.setDelaySwitch(!d.mDelay.isDelaySwitch()), b -> b.delaySwitch.isChecked(), () -> d.mDelay.isDelaySwitch());
        // The compressor is switched on through the manager before its screen opens; awaiting the
        // switch first means the screen has taken the device's state before the attack time is
        // changed.
        DeviceManager.getInstance(menu).setCompressorOn(true);
        CompressorActivity compressor = AppRun.open(pro, R.id.tv_compressor, CompressorActivity.class);
        AppRun.await("the switch shows the DSP's compressor on", ((CompressorDelayBinding) binding(compressor)).tgDelaySwitch::isChecked);
        shows(compressor, CompressorDelayBinding.class,
                () -> d.mCompressor.setAttackTime(17), b -> b.etAttackTime.getText().toString(), () -> "" + d.mCompressor.getAttackTime());
        AdvancedEqualizerActivity equalizer = AppRun.open(pro, R.id.tv_advanced_sound, AdvancedEqualizerActivity.class);
        // idleFor advances the main looper's clock by half a second so work the equalizer posted
        // with a delay runs before its band text is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // contentEquals is used because getText returns a CharSequence that need not be a String.
        AppRun.await("the middle band's frequency from the DSP",
                () -> "200Hz".contentEquals(((SoundSettingBinding) binding(equalizer)).textView4.getText()));
        // Channel 1 in the model is expected to check the second radio button; the model side is
        // reduced to a boolean so both sides compare as true.
        shows(equalizer, SoundSettingBinding.class,
                () -> d.mSoundDb.setCheckChannel(1), b -> b.radioButton2.isChecked(), () -> d.mSoundDb.getCheckChannel() == 1);
        shows(AppRun.open(pro, R.id.tv_high_low_pass, HighLowPassActivity.class), HighLowPassBinding2.class,
                () -> d.mHighLowPass.setHighPassOn(!d.mHighLowPass.isHighPassOn()),
                b -> b.toggleButton1.isChecked(), () -> d.mHighLowPass.isHighPassOn());
    }
}
