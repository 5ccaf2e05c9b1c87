/*
 * Resolves data-binding lookups for the app's layouts through three lookups that share no state.
 * getDataBinder turns a layout id plus the root view's tag into a new binding object, getLayoutId
 * turns a tag back into its layout id, and convertBrIdToString turns a numeric variable id into
 * its name. The tag strings in getDataBinder and getLayoutId are kept in step: every tag one
 * accepts, the other accepts too, for the same layout. Layouts with a tablet variant accept two
 * tags and build a different class for each; the rest accept exactly one tag.
 */
package android.databinding;

import android.view.View;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.binding.CarPresetBinding;
import com.quanorex.skymark.autodsp.mobile.binding.CompressorBinding;
import com.quanorex.skymark.autodsp.mobile.binding.CompressorDelayBinding;
import com.quanorex.skymark.autodsp.mobile.binding.CsAutoBinding;
import com.quanorex.skymark.autodsp.mobile.binding.DbbBinding;
import com.quanorex.skymark.autodsp.mobile.binding.DbbBindingImpl;
import com.quanorex.skymark.autodsp.mobile.binding.DelayBindingImpl;
import com.quanorex.skymark.autodsp.mobile.binding.DelayWithSubBindingImpl;
import com.quanorex.skymark.autodsp.mobile.binding.Enhancement3dAltBinding;
import com.quanorex.skymark.autodsp.mobile.binding.Enhancement3dBinding;
import com.quanorex.skymark.autodsp.mobile.binding.FirmwareSettingsAltBinding;
import com.quanorex.skymark.autodsp.mobile.binding.FirmwareSettingsBinding;
import com.quanorex.skymark.autodsp.mobile.binding.FreqDelayBinding;
import com.quanorex.skymark.autodsp.mobile.binding.FreqDiviRearBinding;
import com.quanorex.skymark.autodsp.mobile.binding.FreqDivisionBinding;
import com.quanorex.skymark.autodsp.mobile.binding.FreqDoorBinding;
import com.quanorex.skymark.autodsp.mobile.binding.FreqPhaseBinding;
import com.quanorex.skymark.autodsp.mobile.binding.FreqPhaseItemBinding;
import com.quanorex.skymark.autodsp.mobile.binding.FreqVolumeBinding;
import com.quanorex.skymark.autodsp.mobile.binding.FreqVolumeItemBinding;
import com.quanorex.skymark.autodsp.mobile.binding.HighLowPassBinding2;
import com.quanorex.skymark.autodsp.mobile.binding.HighLowPassBindingImpl;
import com.quanorex.skymark.autodsp.mobile.binding.ImgOnlyItemBinding;
import com.quanorex.skymark.autodsp.mobile.binding.LayoutSimpleEqualizerBinding;
import com.quanorex.skymark.autodsp.mobile.binding.LimiterBinding;
import com.quanorex.skymark.autodsp.mobile.binding.OperationItemBinding;
import com.quanorex.skymark.autodsp.mobile.binding.OutputPolarityAltBinding;
import com.quanorex.skymark.autodsp.mobile.binding.OutputPolarityBinding;
import com.quanorex.skymark.autodsp.mobile.binding.PasswordPromptPopUnbinder;
import com.quanorex.skymark.autodsp.mobile.binding.SimpleEqualizerBinding;
import com.quanorex.skymark.autodsp.mobile.binding.SimpleEqualizerBinding2;
import com.quanorex.skymark.autodsp.mobile.binding.SimpleEqualizerSwBinding;
import com.quanorex.skymark.autodsp.mobile.binding.SlopeItemBinding;
import com.quanorex.skymark.autodsp.mobile.binding.SoundMixBinding;
import com.quanorex.skymark.autodsp.mobile.binding.SoundMixBinding2;
import com.quanorex.skymark.autodsp.mobile.binding.SoundSettingBinding;
import com.quanorex.skymark.autodsp.mobile.binding.SoundSettingsBinding2;
import com.quanorex.skymark.autodsp.mobile.binding.SubwooferAltLayoutBinding;
import com.quanorex.skymark.autodsp.mobile.binding.SubwooferLayoutBinding;
import com.quanorex.skymark.autodsp.mobile.binding.VolumeBinding;
import com.quanorex.skymark.autodsp.mobile.binding.VolumeBindingImpl;

/**
 * What the data binding compiler would generate: it gives DataBindingUtil the binding class of each
 * data-binding layout. The layouts carry their tags themselves ("layout/NAME_0" on the root); where
 * a layout has two binding classes, the root tag tells them apart: "layout/NAME_0" is the default
 * layout and "layout-sw600dp/NAME_0" the tablet one.
 */
public class DataBinderMapper {

    static final int TARGET_MIN_SDK = 15;

    /**
     * The mapper holds no instance state, so one instance can serve every lookup.
     */
    public DataBinderMapper() {
    }

    /**
     * Returns a newly constructed binding over view, with bindingComponent handed to its
     * constructor. There are three other outcomes: an untagged view throws RuntimeException, a
     * layoutId that no case names returns null, and a known layoutId whose tag matches none of its
     * strings throws IllegalArgumentException. The view passed must be the one that carries the
     * layout tag.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // getTag returns whatever object was set on the view; the tests below treat anything other
        // than a matching String as unrecognised.
        Object tag = view.getTag();
        // The null check runs before the switch, so an untagged view throws even when layoutId is
        // unknown and would otherwise have returned null.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The outer switch is on layoutId, and the tag is tested only inside the case that id
        // selects, so a tag that is valid for another layout is still rejected. Example: layoutId
        // R.layout.activity_limiter with tag "layout/activity_volume_0" falls to the break and
        // throws.
        switch (layoutId) {
            case R.layout.activity_advanced_equalizer:
                // The default and tablet strings differ in their qualifier prefix, so at most one
                // test can succeed and their order does not change the result. Example: tag
                // "layout-sw600dp/activity_advanced_equalizer_0" fails this equals, passes the
                // next one and yields SoundSettingBinding.
                if ("layout/activity_advanced_equalizer_0".equals(tag)) {
                    return new SoundSettingsBinding2(bindingComponent, view);
                }
                if ("layout-sw600dp/activity_advanced_equalizer_0".equals(tag)) {
                    return new SoundSettingBinding(bindingComponent, view);
                }
                // Leaving the switch by break, rather than returning, sends a known layout with an
                // unrecognised tag to the exception at the end of the method.
                break;
            case R.layout.activity_cartype_set:
                if ("layout/activity_cartype_set_0".equals(tag)) {
                    return new CarPresetBinding(bindingComponent, view);
                }
                if ("layout-sw600dp/activity_cartype_set_0".equals(tag)) {
                    return new PasswordPromptPopUnbinder(bindingComponent, view);
                }
                break;
            case R.layout.activity_compressor:
                if ("layout/activity_compressor_0".equals(tag)) {
                    return new CompressorBinding(bindingComponent, view);
                }
                if ("layout-sw600dp/activity_compressor_0".equals(tag)) {
                    return new CompressorDelayBinding(bindingComponent, view);
                }
                break;
            case R.layout.activity_csauto:
                // Single-variant layouts accept only the "layout/" tag. A view from
                // activity_csauto tagged "layout-sw600dp/activity_csauto_0" fails this test,
                // breaks and throws, and getLayoutId returns 0 for that same tag.
                if ("layout/activity_csauto_0".equals(tag)) {
                    return new CsAutoBinding(bindingComponent, view);
                }
                break;
            case R.layout.activity_dbb_setting:
                if ("layout/activity_dbb_setting_0".equals(tag)) {
                    // Class names do not show which variant they serve. Here and for
                    // activity_high_low_pass and activity_volume, the Impl class goes with the
                    // default tag, while both activity_delay classes end in Impl. The suffix 2
                    // marks the tablet class for activity_mixsound and activity_high_low_pass but
                    // the default class for activity_advanced_equalizer. Go by the tag strings
                    // when changing a pairing.
                    return new DbbBindingImpl(bindingComponent, view);
                }
                if ("layout-sw600dp/activity_dbb_setting_0".equals(tag)) {
                    return new DbbBinding(bindingComponent, view);
                }
                break;
            case R.layout.activity_delay:
                if ("layout/activity_delay_0".equals(tag)) {
                    // Of the two Impl classes for activity_delay, the one with Sub in its name is
                    // built for the default tag.
                    return new DelayWithSubBindingImpl(bindingComponent, view);
                }
                if ("layout-sw600dp/activity_delay_0".equals(tag)) {
                    return new DelayBindingImpl(bindingComponent, view);
                }
                break;
            case R.layout.activity_enhancement:
                if ("layout/activity_enhancement_0".equals(tag)) {
                    return new Enhancement3dBinding(bindingComponent, view);
                }
                if ("layout-sw600dp/activity_enhancement_0".equals(tag)) {
                    return new Enhancement3dAltBinding(bindingComponent, view);
                }
                break;
            case R.layout.activity_freq_delay:
                if ("layout/activity_freq_delay_0".equals(tag)) {
                    return new FreqDelayBinding(bindingComponent, view);
                }
                break;
            case R.layout.activity_freq_divi_front_left:
                if ("layout/activity_freq_divi_front_left_0".equals(tag)) {
                    return new FreqDoorBinding(bindingComponent, view);
                }
                break;
            case R.layout.activity_freq_divi_rear:
                if ("layout/activity_freq_divi_rear_0".equals(tag)) {
                    return new FreqDiviRearBinding(bindingComponent, view);
                }
                break;
            case R.layout.activity_freq_division:
                if ("layout/activity_freq_division_0".equals(tag)) {
                    return new FreqDivisionBinding(bindingComponent, view);
                }
                break;
            case R.layout.activity_freq_phase:
                if ("layout/activity_freq_phase_0".equals(tag)) {
                    return new FreqPhaseBinding(bindingComponent, view);
                }
                break;
            case R.layout.activity_freq_volume:
                if ("layout/activity_freq_volume_0".equals(tag)) {
                    return new FreqVolumeBinding(bindingComponent, view);
                }
                break;
            case R.layout.activity_high_low_pass:
                if ("layout/activity_high_low_pass_0".equals(tag)) {
                    return new HighLowPassBindingImpl(bindingComponent, view);
                }
                if ("layout-sw600dp/activity_high_low_pass_0".equals(tag)) {
                    return new HighLowPassBinding2(bindingComponent, view);
                }
                break;
            case R.layout.activity_limiter:
                if ("layout/activity_limiter_0".equals(tag)) {
                    return new LimiterBinding(bindingComponent, view);
                }
                break;
            case R.layout.activity_mixsound:
                if ("layout/activity_mixsound_0".equals(tag)) {
                    return new SoundMixBinding(bindingComponent, view);
                }
                if ("layout-sw600dp/activity_mixsound_0".equals(tag)) {
                    return new SoundMixBinding2(bindingComponent, view);
                }
                break;
            case R.layout.activity_outputpolarity:
                if ("layout/activity_outputpolarity_0".equals(tag)) {
                    return new OutputPolarityBinding(bindingComponent, view);
                }
                if ("layout-sw600dp/activity_outputpolarity_0".equals(tag)) {
                    return new OutputPolarityAltBinding(bindingComponent, view);
                }
                break;
            case R.layout.activity_setting:
                if ("layout/activity_setting_0".equals(tag)) {
                    return new FirmwareSettingsBinding(bindingComponent, view);
                }
                if ("layout-sw600dp/activity_setting_0".equals(tag)) {
                    return new FirmwareSettingsAltBinding(bindingComponent, view);
                }
                break;
            case R.layout.activity_simplemode:
                if ("layout/activity_simplemode_0".equals(tag)) {
                    return new SimpleEqualizerBinding(bindingComponent, view);
                }
                if ("layout-sw600dp/activity_simplemode_0".equals(tag)) {
                    return new SimpleEqualizerSwBinding(bindingComponent, view);
                }
                break;
            case R.layout.activity_subwoofer:
                if ("layout/activity_subwoofer_0".equals(tag)) {
                    return new SubwooferLayoutBinding(bindingComponent, view);
                }
                if ("layout-sw600dp/activity_subwoofer_0".equals(tag)) {
                    return new SubwooferAltLayoutBinding(bindingComponent, view);
                }
                break;
            case R.layout.activity_volume:
                if ("layout/activity_volume_0".equals(tag)) {
                    return new VolumeBindingImpl(bindingComponent, view);
                }
                if ("layout-sw600dp/activity_volume_0".equals(tag)) {
                    return new VolumeBinding(bindingComponent, view);
                }
                break;
            case R.layout.item_freq_phase_list:
                if ("layout/item_freq_phase_list_0".equals(tag)) {
                    return new FreqPhaseItemBinding(bindingComponent, view);
                }
                break;
            case R.layout.item_freq_volume_list:
                if ("layout/item_freq_volume_list_0".equals(tag)) {
                    return new FreqVolumeItemBinding(bindingComponent, view);
                }
                break;
            case R.layout.item_img_only:
                if ("layout/item_img_only_0".equals(tag)) {
                    return new ImgOnlyItemBinding(bindingComponent, view);
                }
                break;
            case R.layout.item_operation:
                if ("layout/item_operation_0".equals(tag)) {
                    return new OperationItemBinding(bindingComponent, view);
                }
                break;
            case R.layout.item_slope_list:
                if ("layout/item_slope_list_0".equals(tag)) {
                    return new SlopeItemBinding(bindingComponent, view);
                }
                break;
            case R.layout.layout_simple_equalizer:
                if ("layout/layout_simple_equalizer_0".equals(tag)) {
                    return new LayoutSimpleEqualizerBinding(bindingComponent, view);
                }
                break;
            case R.layout.layout_simple_equalizer_sw:
                // This is the one layout whose only accepted tag has the sw600dp prefix. A view
                // tagged "layout/layout_simple_equalizer_sw_0" breaks and throws, and getLayoutId
                // returns 0 for it.
                if ("layout-sw600dp/layout_simple_equalizer_sw_0".equals(tag)) {
                    return new SimpleEqualizerBinding2(bindingComponent, view);
                }
                break;
            default:
                // Returning null here, instead of throwing, lets the caller tell a layout this
                // mapper does not know apart from a known layout with a bad tag.
                return null;
        }
        // Reached only through a break from a matched case, so layoutId is always one of the ids
        // listed above; the message carries both that id and the tag received.
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }

    /**
     * For layouts with a merge root; none of the app's data-binding layouts has one.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Every argument is ignored, and the result is null for any layout id.
        return null;
    }

    /**
     * Inverse of the tag tests in getDataBinder. Both tags of a two-variant layout return the same
     * id, so the id alone cannot say which binding class getDataBinder will build; that choice
     * needs the tag.
     */
    int getLayoutId(String tag) {
        // A switch on a null String throws NullPointerException in Java, so null is turned into
        // the not-found value 0 first.
        if (tag == null) {
            return 0;
        }
        // Cases match the whole tag exactly and case-sensitively, including the "_0" suffix.
        // Example: "layout-sw600dp/activity_volume_0" returns R.layout.activity_volume, while
        // "layout/activity_volume" without the suffix returns 0.
        switch (tag) {
            case "layout/activity_advanced_equalizer_0":
            case "layout-sw600dp/activity_advanced_equalizer_0":
                return R.layout.activity_advanced_equalizer;
            case "layout/activity_cartype_set_0":
            case "layout-sw600dp/activity_cartype_set_0":
                return R.layout.activity_cartype_set;
            case "layout/activity_compressor_0":
            case "layout-sw600dp/activity_compressor_0":
                return R.layout.activity_compressor;
            case "layout/activity_csauto_0":
                return R.layout.activity_csauto;
            case "layout/activity_dbb_setting_0":
            case "layout-sw600dp/activity_dbb_setting_0":
                return R.layout.activity_dbb_setting;
            case "layout/activity_delay_0":
            case "layout-sw600dp/activity_delay_0":
                return R.layout.activity_delay;
            case "layout/activity_enhancement_0":
            case "layout-sw600dp/activity_enhancement_0":
                return R.layout.activity_enhancement;
            case "layout/activity_freq_delay_0":
                return R.layout.activity_freq_delay;
            case "layout/activity_freq_divi_front_left_0":
                return R.layout.activity_freq_divi_front_left;
            case "layout/activity_freq_divi_rear_0":
                return R.layout.activity_freq_divi_rear;
            case "layout/activity_freq_division_0":
                return R.layout.activity_freq_division;
            case "layout/activity_freq_phase_0":
                return R.layout.activity_freq_phase;
            case "layout/activity_freq_volume_0":
                return R.layout.activity_freq_volume;
            case "layout/activity_high_low_pass_0":
            case "layout-sw600dp/activity_high_low_pass_0":
                return R.layout.activity_high_low_pass;
            case "layout/activity_limiter_0":
                return R.layout.activity_limiter;
            case "layout/activity_mixsound_0":
            case "layout-sw600dp/activity_mixsound_0":
                return R.layout.activity_mixsound;
            case "layout/activity_outputpolarity_0":
            case "layout-sw600dp/activity_outputpolarity_0":
                return R.layout.activity_outputpolarity;
            case "layout/activity_setting_0":
            case "layout-sw600dp/activity_setting_0":
                return R.layout.activity_setting;
            case "layout/activity_simplemode_0":
            case "layout-sw600dp/activity_simplemode_0":
                return R.layout.activity_simplemode;
            case "layout/activity_subwoofer_0":
            case "layout-sw600dp/activity_subwoofer_0":
                return R.layout.activity_subwoofer;
            case "layout/activity_volume_0":
            case "layout-sw600dp/activity_volume_0":
                return R.layout.activity_volume;
            case "layout/item_freq_phase_list_0":
                return R.layout.item_freq_phase_list;
            case "layout/item_freq_volume_list_0":
                return R.layout.item_freq_volume_list;
            case "layout/item_img_only_0":
                return R.layout.item_img_only;
            case "layout/item_operation_0":
                return R.layout.item_operation;
            case "layout/item_slope_list_0":
                return R.layout.item_slope_list;
            case "layout/layout_simple_equalizer_0":
                return R.layout.layout_simple_equalizer;
            case "layout-sw600dp/layout_simple_equalizer_sw_0":
                return R.layout.layout_simple_equalizer_sw;
            default:
                // Android does not hand out 0 as a resource id, so 0 cannot be mistaken for a real
                // layout.
                return 0;
        }
    }

    /**
     * The id is the index into BR_NAMES, so the result is the name stored at that position, which
     * may itself be null.
     */
    String convertBrIdToString(int id) {
        // Ids below zero, or at or past the array length, return null instead of throwing
        // ArrayIndexOutOfBoundsException.
        if (id < 0 || id >= BR_NAMES.length) {
            return null;
        }
        // Worked values: 0 gives "_all", 7 gives "compressor" and 11 gives "csAuto", matching the
        // variable ids given for setCompressor and setCsAuto, while 8 gives null because that slot
        // is empty.
        return BR_NAMES[id];
    }

    /**
     * The BR ids by name, in the alphabetical order the data binding compiler numbers them; the
     * ids no model or binding uses are null.
     */
    private static final String[] BR_NAMES = {
            "_all", "advanceSoundSwitch", "attackTime", "biasGain", "carModel", "checkChannel",
            "chose", "compressor", null, "crossover1", "crossover2", "csAuto", "currentLFrequency",
            "currentLFrequencyId", "currentLGain", "currentLQ", "currentMFrequency",
            "currentMFrequencyId", "currentMGain", "currentMQ", "currentSFrequency",
            "currentSFrequencyId", "currentSGain", "currentSQ", "dbb", "delay", "delaySwitch",
            "dividerPhase", "enhancement", "fc", "flMaxTap", "flTap", "focusCenterBypassGain",
            "focusCenterLevel", "focusCenterSw", "focusFrontBypassGain", "focusFrontLevel",
            "focusFrontSw", "focusRearBypassGain", "focusRearLevel", "focusRearSw", "frMaxTap",
            "frTap", null, "freqDelay", null, "freqSpeaker", "freqVolume", "frequency",
            "frontLeftAltoPhase", "frontLeftBassPhase", "frontLeftGain", "frontLeftOn",
            "frontLeftTreblePhase", "frontLeftVolume", "frontRightAltoPhase", "frontRightBassPhase",
            "frontRightGain", "frontRightOn", "frontRightTreblePhase", "frontRightVolume", "gain",
            "hGain", "highLowPass", "highPassFrequency", "highPassOn", "highPassQValue", "iGain",
            "inputGain", "isBypass", "isBypassOn", "isCSAutoBypassOn", "isCSAutoModeCinemaOn",
            "isCSAutoModeMono", "isCSAutoModeMusic", "isOn", "isPreset10On", "isPreset11On",
            "isPreset12On", "isPreset1On", "isPreset2On", "isPreset3On", "isPreset4On",
            "isPreset5On", "isPreset6On", "isPreset7On", "isPreset8On", "isPreset9On", null,
            "isTruBassFrontOn", "isTruBassRearOn", "isTruBassSubWooferOn", null, "lGain", "limiter",
            "lowPassFrequency", "lowPassOn", "lowPassQValue", "mGain", "maxTap", "middleVolume",
            "mixingCenter2Rear", "mixingFront2Rear", "mixingFullBandwithCenter", "mixingPhantom",
            "name", "operation", "outputPolarity", "p1Ratio", "p1Threshold", "p2Ratio",
            "p2Threshold", "p3Ratio", "p3Threshold", "p4Ratio", "p4Threshold", "p5Ratio",
            "p5Threshold", "pRatio", "pThreshold", "q", "rearLeftBassPhase", "rearLeftGain",
            "rearLeftOn", "rearLeftTreblePhase", "rearLeftVolume", "rearRightBassPhase",
            "rearRightGain", "rearRightTreblePhase", "rearRightVolume", "reartRightOn",
            "releaseTime", "rlMaxTap", "rlTap", "rrMaxTap", "rrTap", "shift", "showName",
            "simpleMode", "slope", "soundDBGain", "soundDb", "soundEffect", "soundGain", "soundMix",
            "soundQ", "soundShift", "soundSwithOn", "sub", "subMax", "subwoofer",
            "subwooferSwitchOn", "subwooferVolume", "tGain", "tap", "tapDis", "threshold",
            "totalVolume", "truBassFrontControl", "truBassFrontSpeakerSize", "truBassRearControl",
            "truBassRearSpeakerSize", "truBassSubWooferControl", "truBassSubWooferSpeakerSize",
            "type", "volume", "volumeType", "volumeValue", "work"
    };
}
