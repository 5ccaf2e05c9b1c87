/*
 * Supplies EventBus with a prebuilt table of which classes receive which events, so registration
 * can read handler methods from this table instead of scanning each class. Every entry names a
 * subscriber class, the handler method names, the event type each handler takes and, for most, the
 * thread it runs on. The map is filled only during class initialization and only read afterwards
 * through getSubscriberInfo. A class missing from the table gets null, and EventBus then finds its
 * handlers by reflection. Delivery is chosen by event type alone, so one posted object reaches
 * every registered subscriber whose listed handler takes that type.
 */
package com.quanorex.skymark.autodsp.mobile;

import com.quanorex.skymark.autodsp.mobile.activity.AdvancedEqualizerActivity;
import com.quanorex.skymark.autodsp.mobile.activity.BaseActivity;
import com.quanorex.skymark.autodsp.mobile.activity.CSAutoActivity;
import com.quanorex.skymark.autodsp.mobile.activity.CarTypeSet2Activity;
import com.quanorex.skymark.autodsp.mobile.activity.CarTypeSetActivity;
import com.quanorex.skymark.autodsp.mobile.activity.CompressorActivity;
import com.quanorex.skymark.autodsp.mobile.activity.DBBSettingActivity;
import com.quanorex.skymark.autodsp.mobile.activity.DelayActivity;
import com.quanorex.skymark.autodsp.mobile.activity.EnhancementActivity;
import com.quanorex.skymark.autodsp.mobile.activity.FreqDelayActivity;
import com.quanorex.skymark.autodsp.mobile.activity.FreqDiviFrontLeftActivity;
import com.quanorex.skymark.autodsp.mobile.activity.FreqDiviRearActivity;
import com.quanorex.skymark.autodsp.mobile.activity.FreqPhaseActivity;
import com.quanorex.skymark.autodsp.mobile.activity.FreqVolumeActivity;
import com.quanorex.skymark.autodsp.mobile.activity.FrequencyDivisionActivity;
import com.quanorex.skymark.autodsp.mobile.activity.HighLowPassActivity;
import com.quanorex.skymark.autodsp.mobile.activity.LimiterActivity;
import com.quanorex.skymark.autodsp.mobile.activity.MainActivity;
import com.quanorex.skymark.autodsp.mobile.activity.MainActivity2;
import com.quanorex.skymark.autodsp.mobile.activity.OutputPolarityActivity;
import com.quanorex.skymark.autodsp.mobile.activity.PrepareActivity;
import com.quanorex.skymark.autodsp.mobile.activity.SettingActivity;
import com.quanorex.skymark.autodsp.mobile.activity.SimpleModeActivity;
import com.quanorex.skymark.autodsp.mobile.activity.SoundMixActivity;
import com.quanorex.skymark.autodsp.mobile.activity.SubwooferActivity;
import com.quanorex.skymark.autodsp.mobile.activity.VolumeActivity;
import com.quanorex.skymark.autodsp.mobile.connection.WiFiFirmwareUpgradeManager;
import com.quanorex.skymark.autodsp.mobile.modle.CSAuto;
import com.quanorex.skymark.autodsp.mobile.modle.CarModel;
import com.quanorex.skymark.autodsp.mobile.modle.Compressor;
import com.quanorex.skymark.autodsp.mobile.modle.DBB;
import com.quanorex.skymark.autodsp.mobile.modle.Delay;
import com.quanorex.skymark.autodsp.mobile.modle.FreqSpeaker;
import com.quanorex.skymark.autodsp.mobile.modle.FreqVolume;
import com.quanorex.skymark.autodsp.mobile.modle.FrequencyDivision;
import com.quanorex.skymark.autodsp.mobile.modle.HighLowPass;
import com.quanorex.skymark.autodsp.mobile.modle.InputSignal;
import com.quanorex.skymark.autodsp.mobile.modle.Limiter;
import com.quanorex.skymark.autodsp.mobile.modle.OutputPolarity;
import com.quanorex.skymark.autodsp.mobile.modle.SEstore;
import com.quanorex.skymark.autodsp.mobile.modle.SimpleMode;
import com.quanorex.skymark.autodsp.mobile.modle.Slope;
import com.quanorex.skymark.autodsp.mobile.modle.SoundMix;
import com.quanorex.skymark.autodsp.mobile.modle.Subwoofer;
import com.quanorex.skymark.autodsp.mobile.modle.UseSE;
import com.quanorex.skymark.autodsp.mobile.modle.Volume;
import com.quanorex.skymark.autodsp.mobile.modle._3DEnhancement;
import com.quanorex.skymark.autodsp.mobile.modle.evenbusmodle.FirmwareUpgradeEvent;
import com.quanorex.skymark.autodsp.mobile.modle.evenbusmodle.MCUUpgradeEvent;
import com.quanorex.skymark.autodsp.mobile.modle.evenbusmodle.NeedReload;
import com.quanorex.skymark.autodsp.mobile.modle.evenbusmodle.ParameterIOEvent;
import com.quanorex.skymark.autodsp.mobile.modle.evenbusmodle.SoundDBEvent;
import com.quanorex.skymark.autodsp.mobile.modle.evenbusmodle.WarmingEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class EventBusSubscriberIndex implements SubscriberInfoIndex {
    /**
     * Keyed by subscriber class; putIndex replaces any earlier entry for the same class, and each
     * class here is listed once.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INFO;

    static {
        SUBSCRIBER_INFO = new HashMap<Class<?>, SubscriberInfo>();

        // The true flag makes EventBus also look up the subscriber's superclass in this index, so
        // a listed superclass such as BaseActivity contributes its handlers to a registering
        // subclass. Method names must match the declared handlers character for character, since
        // they are resolved by name when the subscriber registers.
        putIndex(new SimpleSubscriberInfo(CarTypeSetActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCarModelPresetEvent", CarModel.class, ThreadMode.MAIN),
        }));

        // MAIN delivers on the UI thread: directly if the event is posted there, otherwise queued
        // to it.
        putIndex(new SimpleSubscriberInfo(AdvancedEqualizerActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSoundDBEvent", SoundDBEvent.class, ThreadMode.MAIN),
        }));

        // onSlopeChosed has no thread mode, so it defaults to POSTING and runs on whatever thread
        // posted the Slope.
        putIndex(new SimpleSubscriberInfo(FreqDiviRearActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSlopeChosed", Slope.class),
            new SubscriberMethodInfo("onPageInfoReceived", FrequencyDivision.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(CompressorActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCompressorEvent", Compressor.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(FreqVolumeActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onItemInfoReceived", FreqVolume.class, ThreadMode.MAIN),
        }));

        // A FrequencyDivision post reaches every registered class listed with that type: this one,
        // both crossover channel screens, the delay and phase screens, and PrepareActivity.
        putIndex(new SimpleSubscriberInfo(FrequencyDivisionActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPageInfoReceived", FrequencyDivision.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(LimiterActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLimiterEvent", Limiter.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(FreqDelayActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPageInfoReceived", FrequencyDivision.class, ThreadMode.MAIN),
        }));

        // Two handlers for two event types; each fires only for its own type.
        putIndex(new SimpleSubscriberInfo(FreqPhaseActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onItemInfoReceived", FreqSpeaker.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPageInfoReceived", FrequencyDivision.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(HighLowPassActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onHighLowPassEvent", HighLowPass.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(CSAutoActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCSAutoEvent", CSAuto.class, ThreadMode.MAIN),
        }));

        // FirmwareUpgradeEvent also reaches MainActivity2 and WiFiFirmwareUpgradeManager if they
        // are registered at the same time.
        putIndex(new SimpleSubscriberInfo(MainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onFrirmwareVersion", FirmwareUpgradeEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(DBBSettingActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDbbEvent", DBB.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(SubwooferActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSubWooferEvent", Subwoofer.class, ThreadMode.MAIN),
        }));

        // Handlers here apply to any registering subclass, because of the superclass lookup
        // described above.
        putIndex(new SimpleSubscriberInfo(BaseActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMCUUpgradeEvent", MCUUpgradeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onWarmingEvent", WarmingEvent.class, ThreadMode.MAIN),
        }));

        // SettingActivity lists its own onMCUUpgradeEvent; if it extends BaseActivity, EventBus
        // keeps one handler per method signature, so the subclass method is used instead of the
        // base one.
        putIndex(new SimpleSubscriberInfo(SettingActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMCUUpgradeEvent", MCUUpgradeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("parameterImportExport", ParameterIOEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onInputSignalEvent", InputSignal.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(FreqDiviFrontLeftActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSlopeChosed", Slope.class),
            new SubscriberMethodInfo("onPageInfoReceived", FrequencyDivision.class, ThreadMode.MAIN),
        }));

        // The handler name says SoundDB, but it receives SimpleMode objects; a SoundDBEvent post
        // never reaches it.
        putIndex(new SimpleSubscriberInfo(SimpleModeActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSoundDBEvent", SimpleMode.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(DelayActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDelayEvent", Delay.class, ThreadMode.MAIN),
        }));

        // SEstore and UseSE are delivered separately, so the order in which the two arrive depends
        // only on the order they are posted.
        putIndex(new SimpleSubscriberInfo(CarTypeSet2Activity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSEstoreEvent", SEstore.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUseSEEvent", UseSE.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(MainActivity2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onFrirmwareVersion", FirmwareUpgradeEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(VolumeActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onVolumeEvent", Volume.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(EnhancementActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEnhancementEvent", _3DEnhancement.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(OutputPolarityActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onOutputPolarityEvent", OutputPolarity.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(SoundMixActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSoundMixEvent", SoundMix.class, ThreadMode.MAIN),
        }));

        // Not an activity; it receives FirmwareUpgradeEvent only while registered with the bus.
        putIndex(new SimpleSubscriberInfo(WiFiFirmwareUpgradeManager.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onFirmwareUpgradeEvent", FirmwareUpgradeEvent.class, ThreadMode.MAIN),
        }));

        // onTcpEstablished has no thread mode and so runs on the posting thread, which may not be
        // the UI thread.
        putIndex(new SimpleSubscriberInfo(PrepareActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onFreqInfoReceived", FrequencyDivision.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onTcpEstablished", NeedReload.class),
        }));

    }

    /**
     * Called only from the static block while the map is being built.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INFO.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Both branches return the map result, so an unlisted class always gives null.
        SubscriberInfo info = SUBSCRIBER_INFO.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
