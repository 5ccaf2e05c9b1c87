/*
 * Exercises DeviceManager over a real socket to DspStandIn while the Robolectric main looper is
 * idled by hand. Before each test the device is started and the manager renewed. The test
 * registers itself on EventBus to collect every event, then connects and repeats the status query
 * until the hardware version holds "caraudio". step() clears the events, runs one manager call and
 * waits for both a model-typed event and the expected value. The module test runs each DSP
 * function through reset, set-then-query and reset again, and the frame test pushes raw bytes to
 * check how replies are read.
 */
package com.quanorex.skymark.autodsp.mobile.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quanorex.skymark.autodsp.mobile.AppRun;
import com.quanorex.skymark.autodsp.mobile.modle.CSAuto;
import com.quanorex.skymark.autodsp.mobile.modle.CarModel;
import com.quanorex.skymark.autodsp.mobile.modle.Compressor;
import com.quanorex.skymark.autodsp.mobile.modle.DBB;
import com.quanorex.skymark.autodsp.mobile.modle.Delay;
import com.quanorex.skymark.autodsp.mobile.modle.Device;
import com.quanorex.skymark.autodsp.mobile.modle.FrequencyDivision;
import com.quanorex.skymark.autodsp.mobile.modle.FrequencyDoor;
import com.quanorex.skymark.autodsp.mobile.modle.HighLowPass;
import com.quanorex.skymark.autodsp.mobile.modle.Limiter;
import com.quanorex.skymark.autodsp.mobile.modle.OutputPolarity;
import com.quanorex.skymark.autodsp.mobile.modle.SimpleMode;
import com.quanorex.skymark.autodsp.mobile.modle.SoundMix;
import com.quanorex.skymark.autodsp.mobile.modle.Subwoofer;
import com.quanorex.skymark.autodsp.mobile.modle.Volume;
import com.quanorex.skymark.autodsp.mobile.modle._3DEnhancement;
import com.quanorex.skymark.autodsp.mobile.modle.evenbusmodle.SoundDBEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import standin.DspStandIn;

/**
 * DeviceManager against the stand-in DSP (stubs/dsp) on 127.0.0.1, connected as the screens
 * connect it.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceManagerTest {
    private static DspStandIn dsp;

    /**
     * EventBus delivers posting-mode events on the posting thread, which need not be the test
     * thread, so a copy-on-write list lets the test scan the events while more arrive.
     */
    private final List<Object> events = new CopyOnWriteArrayList<>();
    private DeviceManager manager;
    private Device device;

    @Subscribe
    public void onEvent(Object event) {
        events.add(event);
    }

    @Before
    public void connect() throws Exception {
        dsp = AppRun.dsp();
        AppRun.freshManager();
        // Registering before connect means no reply event from the first status answers can be
        // missed.
        EventBus.getDefault().register(this);

        manager = DeviceManager.getInstance(RuntimeEnvironment.getApplication());
        manager.connect(Device.getInstance("AutoDSP-test"), "88888888");
        device = manager.getDevice();
        // Commands are dropped until the socket is up, so the status query is repeated; the
        // device must say it is genuine.
        long end = System.currentTimeMillis() + 10000;
        // String.valueOf turns a not-yet-set hardware version into "null", so the loop keeps
        // polling instead of throwing.
        while (!String.valueOf(device.firmwareUpgradeEvent.getHardwareVersion()).contains("caraudio")) {
            // At 300 ms per pass, the 10-second deadline allows about 33 status queries before
            // failing.
            assertTrue("no device status from the stand-in", System.currentTimeMillis() < end);
            manager.requestDeviceStatus();
            Thread.sleep(300);
        }
    }

    private void await(String what, Supplier<Boolean> condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 8000;
        while (!condition.get()) {
            assertTrue("timed out: " + what, System.currentTimeMillis() < end);
            // Each pass idles the main looper so anything the manager posted to the main thread
            // runs before the condition is read again; 8 s at 20 ms allows about 400 passes.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Runs action, then waits for an event of type and for read(model) to equal expected. */
    private void step(String what, Consumer<DeviceManager> action, Class<?> type, Function<Device, Object> read,
                      Object expected) throws InterruptedException {
        // Clearing first stops an event left from the previous step from satisfying this one.
        events.clear();
        action.accept(manager);
        // The event type proves a reply of this module was decoded; the value check keeps waiting
        // if the first such reply still carried the old state.
        await(what + " -> " + expected, () -> events.stream().anyMatch(type::isInstance)
                && Objects.equals(expected, read.apply(device)));
    }

    /**
     * One DSP function under test: its set, query and reset calls, the model type its reply posts,
     * how to read one value, and the set and default values expected.
     */
    private static final class Module {
        final String name;
        final Consumer<DeviceManager> set, query, reset;
        final Class<?> event;
        final Function<Device, Object> read;
        final Object setValue, defaultValue;

        Module(String name, Consumer<DeviceManager> set, Consumer<DeviceManager> query, Consumer<DeviceManager> reset,
               Class<?> event, Function<Device, Object> read, Object setValue, Object defaultValue) {
            this.name = name;
            this.set = set;
            this.query = query;
            this.reset = reset;
            this.event = event;
            this.read = read;
            this.setValue = setValue;
            this.defaultValue = defaultValue;
        }
    }

    @Test
    public void eachModuleIsSetQueriedAndReset() throws Exception {
        FrequencyDoor door = new FrequencyDoor();
        door.setCrossover1(800);
        // In each row the set value differs from the default, so a query after set proves the
        // change. For example, the simple EQ call names band 0x28 + 3 while the check reads index
        // 3 of the gain array, moving it from 12 to 20; CS-Auto set 5 must read "250Hz", and
        // subwoofer set 3 must read "150Hz".
        Module[] modules = {
                new Module("simple EQ", m -> m.setSimpleEqGain(0x28 + 3, 20), DeviceManager::querySimpleEq, DeviceManager::resetSimpleEq,
                        SimpleMode.class, d -> d.simpleMode.getSoundDBGain()[3], 20, 12),
                new Module("advanced EQ", m -> m.sendSoundDb(1, 5, 18, 300, 2), DeviceManager::requestSoundDb, DeviceManager::resetSoundDb,
                        SoundDBEvent.class, d -> d.mSoundDb.getSoundGainFl()[5], 18, 12),
                new Module("mixer", m -> m.setSoundMixGain(2, 7), DeviceManager::querySoundMix, DeviceManager::resetSoundMix,
                        SoundMix.class, d -> d.mSoundMix.getFrontRightGain(), 7, 12),
                new Module("CS-Auto", m -> m.setTruBassSubWooferSpeakerSize(5), DeviceManager::requestCsAuto, DeviceManager::resetCsAuto,
                        CSAuto.class, d -> d.csAuto.getTruBassSubWooferSpeakerSize(), "250Hz", "100Hz"),
                new Module("DBB", m -> m.updateDbbGain(2, 9), DeviceManager::loadDbb, DeviceManager::resetDbb,
                        DBB.class, d -> d.mDBB.getF2Gain(), 9, 0),
                new Module("3D", m -> m.setMGain(1.5f), DeviceManager::request3DEnhancement, DeviceManager::reset3DEnhancement,
                        _3DEnhancement.class, d -> d.m3DEnhancement.getMGain(), 1.5f, 1.0f),
                new Module("delay", m -> m.setRlTap(300), DeviceManager::requestDelay, DeviceManager::resetDelay,
                        Delay.class, d -> d.mDelay.getRlTap(), 300, 0),
                new Module("compressor", m -> m.setCompressorBiasGain(7), DeviceManager::requestCompressor, DeviceManager::resetCompressor,
                        Compressor.class, d -> d.mCompressor.getBiasGain(), 7, 0),
                new Module("limiter", m -> m.sendLimiterThreshold(-30), DeviceManager::requestLimiter, DeviceManager::resetLimiter,
                        Limiter.class, d -> d.mLimiter.getThreshold(), -30, -6),
                new Module("car type", m -> m.setCarMode(10), DeviceManager::queryCarModel, DeviceManager::resetCarModes,
                        CarModel.class, d -> d.mCarModel.getIsPreset10On(), true, false),
                new Module("subwoofer", m -> m.setSubwooferFrequency(3), DeviceManager::querySubwoofer, DeviceManager::resetSubwoofer,
                        Subwoofer.class, d -> d.mSubwoofer.getFrequency(), "150Hz", "40Hz"),
                new Module("high/low pass", m -> m.sendHighPassFrequency(120), DeviceManager::requestHighLowPass, DeviceManager::resetHighLowPass,
                        HighLowPass.class, d -> d.mHighLowPass.getHighPassFrequency(), 120, 20),
                new Module("crossover", m -> m.sendLowCrossover((byte) 0x1B, door), DeviceManager::requestFrequencyDivision,
                        DeviceManager::resetFrequencyDivision, FrequencyDivision.class, d -> d.frequencyDivision.frontRight.getCrossover1(), 800, 500),
                // No reset on these screens: set, query, set back, query.
                new Module("volume", m -> m.setChannelVolume(1, 37), DeviceManager::queryVolume, m -> m.setChannelVolume(1, 20),
                        Volume.class, d -> d.volume.getFrontLeftVolume(), 37, 20),
                new Module("polarity", m -> m.setOutputPolarity(4, false), DeviceManager::queryOutputPolarity, m -> m.setOutputPolarity(4, true),
                        OutputPolarity.class, d -> d.mOutputPolarity.isRearLeftOn(), false, true),
        };
        for (Module module : modules) {
            // Volume and polarity have no reset call; their reset field sets the value back
            // instead.
            boolean hasReset = !module.name.equals("volume") && !module.name.equals("polarity");
            if (hasReset) {
                // Resetting first makes the set below start from the known default.
                step(module.name + " reset", module.reset, module.event, module.read, module.defaultValue);
            }
            // The set is sent without waiting; the query step waits for a reply that shows the new
            // value.
            module.set.accept(manager);
            step(module.name + " query after set", module.query, module.event, module.read, module.setValue);
            if (hasReset) {
                step(module.name + " reset after set", module.reset, module.event, module.read, module.defaultValue);
            } else {
                // The value is set back and then queried, so the module ends at its default like
                // the others.
                module.reset.accept(manager);
                step(module.name + " query after setting back", module.query, module.event, module.read, module.defaultValue);
            }
        }
        // The crossover replies must also have set the division type to 1.
        assertEquals("division type from the crossover reply", 1, device.frequencyDivision.getType());
    }

    @Test
    public void connectionReadsFramesSplitAfterJunkAndSkipsBadChecksums() throws Exception {
        // A frame the test expects to set front-left volume to 51 is sent as its first four bytes,
        // then the rest 200 ms later, so the reader must hold the partial frame until the
        // remainder comes.
        byte[] split = DspStandIn.frame(0x94, 0x01, 51);
        dsp.push(Arrays.copyOfRange(split, 0, 4));
        Thread.sleep(200);
        dsp.push(Arrays.copyOfRange(split, 4, split.length));
        await("frame split over two reads", () -> device.volume.getFrontLeftVolume() == 51);

        // Four bytes that start no valid frame come ahead of a front-right frame; the reader must
        // skip them and still apply 68.
        byte[] junk = {0x12, 0x55, (byte) 0xFF, 0x00};
        byte[] frame = DspStandIn.frame(0x94, 0x02, 68);
        byte[] both = Arrays.copyOf(junk, junk.length + frame.length);
        System.arraycopy(frame, 0, both, junk.length, frame.length);
        dsp.push(both);
        await("frame after junk", () -> device.volume.getFrontRightVolume() == 68);

        byte[] bad = DspStandIn.frame(0x94, 0x04, 85);
        // Changing the last byte makes the frame fail its check, so the rear-left 85 must be
        // dropped while the rear-right 102 frame right after it is still read.
        bad[bad.length - 1]++;
        byte[] good = DspStandIn.frame(0x94, 0x08, 102);
        byte[] pair = Arrays.copyOf(bad, bad.length + good.length);
        System.arraycopy(good, 0, pair, bad.length, good.length);
        dsp.push(pair);
        await("frame after a bad checksum", () -> device.volume.getRearRightVolume() == 102);
        // Rear left must not have taken 85 from the broken frame.
        assertNotEquals(85, device.volume.getRearLeftVolume());
    }
}
