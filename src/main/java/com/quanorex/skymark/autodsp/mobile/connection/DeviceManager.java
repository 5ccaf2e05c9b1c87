/*
 * Serves as the app-wide path for every command sent to the AutoDSP. A lazily created singleton
 * holds the current Device and its DeviceConnection. Most public query, set and reset methods turn
 * their arguments into one byte frame with CommandGenerator and pass it to sendCommand.
 * sendCommand queues a frame only while the connection reports itself connected. One scheduler
 * thread runs writerTask, which takes frames off the queue in order and writes each through
 * whatever connection is current. Connection state comes back through the ConnectionListener
 * callbacks, which rebroadcast it as Intents and clear the connection on disconnect. A device must
 * be set through connect(Device, String) before connect() is used.
 */
package com.quanorex.skymark.autodsp.mobile.connection;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.quanorex.skymark.autodsp.mobile.R;
import com.quanorex.skymark.autodsp.mobile.util.AppUtils;
import com.quanorex.skymark.autodsp.mobile.modle.Device;
import com.quanorex.skymark.autodsp.mobile.modle.FreqDelay;
import com.quanorex.skymark.autodsp.mobile.modle.FreqSpeaker;
import com.quanorex.skymark.autodsp.mobile.modle.FreqVolume;
import com.quanorex.skymark.autodsp.mobile.modle.FrequencyDoor;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * DeviceManager定义了数据发送的主要通道。所有的须要收发给底层设备的数据均应该调用DeviceManager的发送数据的方法。
 * DeviceManager的命令发送是通过创建一个线程池来实现的，所有的要发向底层设备的命令都由线程池完成。
 * 数据的发送是DeviceConnection的事。
 */
public class DeviceManager implements DeviceConnection.ConnectionListener {

    /**
     * The only instance. It is created on the first getInstance call and, being static, lasts for
     * the life of the process.
     */
    private static DeviceManager instance;

    /**
     * The application context taken from the constructor's argument, so the long-lived singleton
     * keeps no Activity alive. It is used for broadcasts, preferences and new connections.
     */
    private Context context;
    /**
     * Frames waiting to be written, oldest first. sendCommand adds to it on the caller's thread,
     * and only writerTask removes from it, on the scheduler thread. A LinkedBlockingDeque made
     * without a capacity holds up to Integer.MAX_VALUE items, so put does not wait in practice.
     */
    private LinkedBlockingDeque<byte[]> commandQueue;

    /**
     * The device last passed to connect(Device, String). connect() builds each new connection from
     * it.
     */
    private Device device;
    /**
     * The live link, or null before the first connect() and after onDisconnected. writerTask and
     * sendCommand copy it to a local first, so the null test and the call after it use the same
     * object.
     */
    private DeviceConnection connection;

    /**
     * A single thread, so frames are written one at a time and in queue order.
     */
    private ScheduledExecutorService scheduler;

    /**
     * 此处定义了一个任务主要用于调用DeviceConnection来发送命令。
     */
    public Runnable writerTask = new Runnable() {
        @SuppressLint("NewApi")
        @Override
        public void run() {

            // Each pass sends every queued frame and returns once the queue is empty, and the
            // scheduler starts the next pass later. take() does not wait here: this is the only
            // thread that removes items, so a positive size means an item is present.
            while (commandQueue.size() > 0) {
                try {
                    byte[] command =  commandQueue.take();
                    // A command left over from a link that has gone is dropped, so the writer
                    // lives on for the next connection.
                    DeviceConnection current = connection;
                    if (current != null) {
                        current.sendData(command);
                    }
                } catch (InterruptedException e) {
                    // An interrupt is only printed. The loop then checks the size again and
                    // carries on.
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Creation is double-checked under the class lock. Only the context of the first call is used;
     * later callers get the same instance whatever context they pass.
     */
    public static DeviceManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DeviceManager.class) {
                if (instance == null) {
                    instance = new DeviceManager(context);
                }
            }
        }
        return instance;
    }

    private DeviceManager(Context context) {
        this.context = context.getApplicationContext();

        if (scheduler == null) {
            //create a thread pool for sending commands to AutoDSP, executed every 100ms
            scheduler = Executors.newSingleThreadScheduledExecutor();
        }

        // The queue must exist before the task is scheduled, because the first pass has no initial
        // delay and reads the queue at once.
        commandQueue = new LinkedBlockingDeque<>();
        // With a fixed delay, each pass starts 100 ms after the previous one finishes, however
        // long sending took.
        scheduler.scheduleWithFixedDelay(writerTask, 0, 100, TimeUnit.MILLISECONDS);
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //Device sending method to the TCP connection
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    public Device getDevice() {
        return device;
    }

    /**
     * Records the device and then calls connect(). If a connection already exists and has not been
     * interrupted, connect() keeps it, so the new device is used only for the next connection.
     */
    public void connect(Device device, String mSSID) {
        this.device = device;
        // A null device is stored by the line above and then throws here, so connect() is never
        // reached.
        Log.v("DeviceManager", "connectToDevice: " + this.device.getmName());
        Log.v("DeviceManager", "getCurrentWifi: " + AppUtils.getCurrentWifi(context));
        connect();
    }

    /**
     * Queues a command for the writer task while a connection is up.
     */
    public void sendCommand(byte[] command) {
        DeviceConnection current = connection;
        // With no link, or a link that reports itself not connected, the frame is dropped instead
        // of queued. Nothing is stored up for a later connection.
        if (current != null && current.isConnected()) {
            try {
                Log.v("DeviceManager", "sendCommand: " + AppUtils.bytesToHexString(command));

                this.commandQueue.put(command);

            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * return the status of the connection to the TCP
     */
    public boolean isConnected() {
        // True whenever a connection object exists and has not been interrupted. This is a
        // different test from the isConnected() call that sendCommand makes on the connection
        // itself, so the two answers can differ.
        boolean connected = false;
        if (connection == null) {
            Log.v("DeviceManager", "isConnected: mConnection == null");
        } else {
            Log.v("DeviceManager", "isConnected: mConnection != null");
            if (!(connection.isInterrupted())) {
                connected = true;
            }
        }
        return connected;
    }

    /**
     * connect to TCP
     */
    public synchronized void connect() {
        // Synchronized so two callers cannot start two connections. The device must already be set
        // through connect(Device, String), or this log line throws.
        Log.v("DeviceManager", "connect: mConnection == null,create a new! mCurrentDevice:" + device.getmName());
        // A new connection is built only when there is none or the old one was interrupted;
        // otherwise the call changes nothing.
        if ((connection == null) || connection.isInterrupted()) {
            connection = new DeviceConnection(device, context);
            // The listener is attached before start(), so no callback from the new connection can
            // fire without it.
            connection.setListener(this);
            connection.start();
        }

    }

    /**
     * Only asks the connection to close. The field is cleared later, when onDisconnected is called
     * back.
     */
    public void disconnect() {
        if (connection != null) {
            Log.v("DeviceManager", "disconnect: ");
            connection.closeConnection();
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //Implements of DeviceConnection.ConnectionListener  TCP Interface
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onConnected(Device device) {
        // Broadcasts that the link is up, then stores the device name in preferences.
        Intent intent = new Intent("device_connect_established_broadcast");
        Bundle bundle = new Bundle();
        bundle.putSerializable("Device",device);
        context.sendBroadcast(intent);
        Log.v("DeviceManager", "onTCPConnectionEstablished: " + device.getmName());
        saveConnectionInfo(device);

    }

    /**
     * Writes to the private AutoDSP preferences: the device name under hotspot and a fixed default
     * under password. apply() saves in the background and overwrites any earlier values.
     */
    private void saveConnectionInfo(Device device){
        SharedPreferences shared = context.getSharedPreferences("AutoDSP", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shared.edit();
        editor.putString("hotspot",device.getmName());
        editor.putString("password","88888888");//default hotspot password
        editor.apply();
    }

    @Override
    public void onConnectFailed(Device device) {
        // Only broadcasts the failure. The connection field is left as it is.
        Intent intent = new Intent("device_connect_failed_broadcast");
        context.sendBroadcast(intent);
        Log.v("DeviceManager", "onTCPConnectionFailed: ");
    }

    @Override
    public void onDisconnected(Device device) {
        Intent intent = new Intent("device_connect_terminated_broadcast");
        Log.v("DeviceManager", "onTCPConnectionTerminated: ");
        // Clearing the field has three effects. sendCommand drops new frames at once, the next
        // connect() builds a fresh connection, and writerTask discards any frames still waiting in
        // the queue.
        connection = null;
        context.sendBroadcast(intent);
    }

    /**
     * Each query, set and reset method from here on builds one frame with CommandGenerator and
     * passes it to sendCommand. So none of them has any effect while disconnected, and their
     * frames leave in the order the methods are called.
     */
    public void requestSoundDb() {
        sendCommand(CommandGenerator.querySoundDb());
    }

    public void loadDbb() {
        sendCommand(CommandGenerator.queryDbb());
    }

    public void requestCompressor() {
        sendCommand(CommandGenerator.queryCompressor());
    }

    public void requestDelay() {
        sendCommand(CommandGenerator.queryDelay());
    }

    public void request3DEnhancement() {
        sendCommand(CommandGenerator.query3DEnhancement());
    }

    public void requestCsAuto() {
        sendCommand(CommandGenerator.queryCsAuto());
    }

    public void querySoundEffect() {
        sendCommand(CommandGenerator.querySoundEffect());
    }

    public void querySimpleEq() {
        sendCommand(CommandGenerator.querySimpleEq());
    }

    public void querySoundMix() {
        sendCommand(CommandGenerator.querySoundMix());
    }

    public void queryVolume() {
        sendCommand(CommandGenerator.queryVolume());
    }

    /**
     * Query the frequency division
     */
    public void requestFrequencyDivision() {
        Log.d("leojq", "getFrequencyDivsion: ---获取分频信息---");
        sendCommand(CommandGenerator.queryFrequencyDivision());
    }

    public void queryCarModel() {
        sendCommand(CommandGenerator.queryCarModel());
    }

    public void sendSoundEffect(int soundEffect) {
        sendCommand(CommandGenerator.setSoundEffect(soundEffect));
        Log.v("DeviceManager", "setSoundEffect: soundEffect：" + soundEffect);
    }

    public void setChannelVolume(int channel, int volume) {
        sendCommand(CommandGenerator.setChannelVolume(channel, volume));
    }


    public void setSimpleEqGain(int band, int gain) {
        sendCommand(CommandGenerator.setSimpleEqGain(band, gain));
    }


    public void setAdvanceSoundSwitch(boolean flag) {
        sendCommand(CommandGenerator.setAdvanceSoundSwitch(flag));
    }

    public void sendSoundDb(int channel, int frequencyId, int gain, int q, int shift) {
        sendCommand(CommandGenerator.setAdvanceSoundDB(channel, frequencyId, gain, q, shift));
    }

    public void resetSoundDb() {
        sendCommand(CommandGenerator.resetSoundDb());
    }

    public void resetSimpleEq() {
        sendCommand(CommandGenerator.resetSimpleEq());
    }

    public void setSoundMixSwitch(boolean flag) {
        sendCommand(CommandGenerator.setSoundMixSwitch(flag));
    }

    public void setSoundMixGain(int channel, int gain) {
        sendCommand(CommandGenerator.setSoundMixGain(channel, gain));
    }

    public void resetSoundMix() {
        sendCommand(CommandGenerator.resetSoundMix());
    }

    public void setOutputPolarity(int index, boolean flag) {
        sendCommand(CommandGenerator.setOutputPolarity(index, flag));
    }

    public void queryOutputPolarity() {
        sendCommand(CommandGenerator.queryOutputPolarity());
    }

    public void sendFlagC(boolean flag) {
        sendCommand(CommandGenerator.emptyFlagCommand(flag));
    }

    /**
     * The float level is multiplied by 100 and passed through AppUtils.round before the int cast,
     * so a level of 0.5 goes out as 50. Most of the float level and gain setters below use the
     * same scaling.
     */
    public void setInputGain(float level) {
        sendCommand(CommandGenerator.setInputGain((int) AppUtils.round(level * 100, 0)));
    }

    public void setCsAutoMode(int value) {
        sendCommand(CommandGenerator.setCsAutoMode(value));
    }

    public void setFullBandwidthCenterOn(boolean flag) {
        sendCommand(CommandGenerator.setFullBandwidthCenterOn(flag));
    }

    public void setMixingCenter2Rear(float level) {
        sendCommand(CommandGenerator.setMixingCenter2Rear((int) AppUtils.round(level * 100, 0)));
    }

    public void setMixingFront2Rear(float level) {
        sendCommand(CommandGenerator.setMixingFront2Rear((int) AppUtils.round(level * 100, 0)));
    }

    public void setFocusCenterBypassGain(float gain) {
        Log.v("DeviceManager", "setCSAutoFocusCenterBypassGain: " + gain * 100);
        sendCommand(CommandGenerator.setCSAutoFocusCenterBypassGain((int) AppUtils.round(gain * 100, 0)));
    }

    public void setFocusCenterOn(boolean flag) {
        sendCommand(CommandGenerator.setFocusCenterOn(flag));
    }

    public void setPhantomOn(boolean flag) {
        sendCommand(CommandGenerator.setPhantomOn(flag));
    }

    public void setFocusFrontBypassGain(float level) {
        sendCommand(CommandGenerator.setFocusFrontBypassGain((int) AppUtils.round(level * 100, 0)));
    }

    public void setFocusFrontOn(boolean flag) {
        sendCommand(CommandGenerator.setFocusFrontOn(flag));
    }


    public void setFocusRearBypassGain(float level) {
        sendCommand(CommandGenerator.setFocusRearBypassGain((int) AppUtils.round(level * 100, 0)));
    }

    public void setFocusRearOn(boolean flag) {
        sendCommand(CommandGenerator.setFocusRearOn(flag));
    }

    //数字型操作发指令 不需要再转正负值，直接发送指令即可

    public void setTruBassSubWooferSpeakerSize(int value) {
        sendCommand(CommandGenerator.setTruBassSubWooferSpeakerSize(value));
    }

    public void setTruBassFrontSpeakerSize(int value) {
        sendCommand(CommandGenerator.setTruBassFrontSpeakerSize(value));
    }

    public void setTruBassRearSpeakerSize(int value) {
        sendCommand(CommandGenerator.setTruBassRearSpeakerSize(value));
    }

    public void setTruBassRearControl(float level) {
        sendCommand(CommandGenerator.setTruBassRearControl((int) AppUtils.round(level * 100, 0)));
    }

    public void setTruBassFrontControl(float level) {
        sendCommand(CommandGenerator.setTruBassFrontControl((int) AppUtils.round(level * 100, 0)));
    }

    public void setTruBassSubWooferControl(float level) {
        sendCommand(CommandGenerator.setTruBassSubWooferControl((int) AppUtils.round(level * 100, 0)));
    }

    public void setTruBassSubWooferOn(boolean flag) {
        sendCommand(CommandGenerator.setTruBassSubWooferOn(flag));
    }


    public void setTruBassFrontOn(boolean flag) {
        sendCommand(CommandGenerator.setTruBassFrontOn(flag));
    }


    public void setTruBassRearOn(boolean flag) {
        sendCommand(CommandGenerator.setTruBassRearOn(flag));
    }

    public void setCsAutoSwitch(boolean flag) {
        sendCommand(CommandGenerator.setCsAutoSwitch(flag));
    }

    public void resetCsAuto() {
        sendCommand(CommandGenerator.resetCsAuto());
    }

    public void updateDbbBypass(boolean flag) {
        sendCommand(CommandGenerator.setDbbBypass(flag));
    }


    /**
     * The threshold is negated before framing, so 20 goes out as -20. Integer.MIN_VALUE stays
     * unchanged, because its negation overflows back to itself.
     */
    public void updateDbbThreshold(int data) {
        sendCommand(CommandGenerator.setDbbThreshold(-data));
    }


    public void updateDbbAttackTime(int data) {
        sendCommand(CommandGenerator.setDbbAttackTime(data));
    }


    public void updateDbbReleaseTime(int data) {
        sendCommand(CommandGenerator.setDbbReleaseTime(data));

    }

    public void updateDbbBiasGain(int data) {
        sendCommand(CommandGenerator.setDbbBiasGain(data));

    }

    public void setDbbF1Frequency(int data) {
        sendCommand(CommandGenerator.setDbbF1Frequency(data));
    }

    public void setDbbF2Frequency(int data) {
        sendCommand(CommandGenerator.setDbbF2Frequency(data));
    }

    public void setDbbF3Frequency(int data) {
        sendCommand(CommandGenerator.setDbbF3Frequency(data));
    }

    //动态指令
    public void updateDbbFrequency(int index, int value) {
        // Index 1, 2 or 3 selects the DBB band; any other index sends nothing.
        switch (index) {
            case 1:
                setDbbF1Frequency(value);
                break;
            case 2:
                setDbbF2Frequency(value);
                break;
            case 3:
                setDbbF3Frequency(value);
                break;

        }
    }

    public void setDbbF1Q(float level) {
        sendCommand(CommandGenerator.setDbbF1Q((int) AppUtils.round(level * 100, 0)));
    }

    public void setDbbF2Q(float level) {
        sendCommand(CommandGenerator.setDbbF2Q((int) AppUtils.round(level * 100, 0)));
    }

    public void setDbbF3Q(float level) {
        sendCommand(CommandGenerator.setDbbF3Q((int) AppUtils.round(level * 100, 0)));
    }

    public void updateDbbQ(int index, float level) {
        // Same 1 to 3 mapping as updateDbbFrequency. Other indexes send nothing.
        switch (index) {
            case 1:
                setDbbF1Q(level);
                break;
            case 2:
                setDbbF2Q(level);
                break;
            case 3:
                setDbbF3Q(level);
                break;
        }
    }

    public void setDbbF1Gain(int value) {
        sendCommand(CommandGenerator.setDbbF1Gain(value));
    }

    public void setDbbF2Gain(int value) {
        sendCommand(CommandGenerator.setDbbF2Gain(value));
    }

    public void setDbbF3Gain(int value) {
        sendCommand(CommandGenerator.setDbbF3Gain(value));
    }

    public void updateDbbGain(int index, int value) {
        // Same band mapping as updateDbbFrequency. The gain is passed on unchanged, with no
        // negation.
        switch (index) {
            case 1:
                setDbbF1Gain(value);
                break;
            case 2:
                setDbbF2Gain(value);
                break;
            case 3:
                setDbbF3Gain(value);
                break;

        }
    }

    public void setDbbF1Shift(int value) {
        sendCommand(CommandGenerator.setDbbF1Shift(value));
    }

    public void setDbbF2Shift(int value) {
        sendCommand(CommandGenerator.setDbbF2Shift(value));
    }

    public void setDbbF3Shift(int value) {
        sendCommand(CommandGenerator.setDbbF3Shift(value));
    }

    public void updateDbbShift(int index, int value) {
        // Same 1 to 3 band mapping; any other index sends nothing.
        switch (index) {
            case 1:
                setDbbF1Shift(value);
                break;
            case 2:
                setDbbF2Shift(value);
                break;
            case 3:
                setDbbF3Shift(value);
                break;
        }
    }

    public void resetDbb() {
        sendCommand(CommandGenerator.resetDbb());
    }

    public void set3DBypass(boolean flag) {
        sendCommand(CommandGenerator.set3DBypass(flag));
    }


    public void setIGain(int value) {
        // The 3D I, T, L and H gains are all negated before framing, so a value of 6 goes out as
        // -6.
        sendCommand(CommandGenerator.set3DIGain(-value));
    }


    public void setTGain(int value) {
        sendCommand(CommandGenerator.set3DTGain(-value));
    }

    public void setLGain(int value) {
        sendCommand(CommandGenerator.set3DLGain(-value));
    }

    public void setHGain(int value) {
        sendCommand(CommandGenerator.set3DHGain(-value));
    }

    public void setMGain(float level) {
        // Scaled by 100 like the other levels, but the rounded result goes to set3DMGain without
        // an int cast.
        sendCommand(CommandGenerator.set3DMGain(AppUtils.round(level * 100, 0)));
    }

    public void setFc(int value) {
        // Integer division by 10 truncates toward zero. So 1234 goes out as 123, and any value
        // from -9 to 9 goes out as 0.
        sendCommand(CommandGenerator.set3DFc(value / 10));
    }

    public void reset3DEnhancement() {
        sendCommand(CommandGenerator.reset3DEnhancement());
    }

    public void setDelaySwitch(boolean flag) {
        sendCommand(CommandGenerator.setDelaySwitch(flag));
    }


    public void setFrMaxTap(int value) {
        sendCommand(CommandGenerator.setFrMaxTap(value));
    }

    public void setFrTap(int value) {
        sendCommand(CommandGenerator.setFrTap(value));
    }

    public void setFlMaxTap(int value) {
        sendCommand(CommandGenerator.setFlMaxTap(value));
    }

    public void setFlTap(int value) {
        sendCommand(CommandGenerator.setFlTap(value));

    }

    public void setRrMaxTap(int value) {
        sendCommand(CommandGenerator.setRrMaxTap(value));
    }

    public void setRrTap(int value) {
        sendCommand(CommandGenerator.setRrTap(value));
    }

    public void setSubTap(int value) {
        sendCommand(CommandGenerator.setSubTap(value));
    }

    public void setRlMaxTap(int value) {
        sendCommand(CommandGenerator.setRlMaxTap(value));
    }

    public void setRlTap(int value) {
        sendCommand(CommandGenerator.setRlTap(value));
    }

    public void resetDelay() {
        sendCommand(CommandGenerator.resetDelay());
    }


    public void setCompressorOn(boolean flag) {
        sendCommand(CommandGenerator.setCompressorOn(flag));
    }


    public void setCompressorAttackTime(int value) {
        sendCommand(CommandGenerator.setCompressorAttackTime(value));
    }

    public void setCompressorReleaseTime(int value) {
        sendCommand(CommandGenerator.setCompressorReleaseTime(value));
    }

    public void setCompressorBiasGain(int value) {
        sendCommand(CommandGenerator.setCompressorBiasGain(value));
    }

    public void selectPreset(int value) {
        // The cast keeps only the low 8 bits, so 300 is sent as 44, and 255 becomes -1 as a signed
        // Java byte.
        sendCommand(CommandGenerator.selectPreset((byte) value));
    }

    public void saveStore(byte value) {
        // saveStore and useStore take a byte as given. selectPreset above narrows an int instead.
        sendCommand(CommandGenerator.saveStore(value));
    }

    public void useStore(byte value) {
        sendCommand(CommandGenerator.useStore(value));
    }

    public void queryStores() {
        sendCommand(CommandGenerator.queryStores());
    }

    public void setCompressorThreshold(int index, int value) {
        // The index is a view id, one of the five cb_p checkbox ids, not a position; any other id
        // sends nothing. The value is negated, so 10 reaches the chosen band as -10.
        switch (index) {
            case R.id.cb_p1:
                setCompressorP1Threshold(-value);
                break;
            case R.id.cb_p2:
                setCompressorP2Threshold(-value);
                break;
            case R.id.cb_p3:
                setCompressorP3Threshold(-value);
                break;
            case R.id.cb_p4:
                setCompressorP4Threshold(-value);
                break;
            case R.id.cb_p5:
                setCompressorP5Threshold(-value);
                break;
        }
    }

    public void setCompressorRatio(int index, int value) {
        // Uses the same view ids as setCompressorThreshold, but the value is sent unchanged.
        switch (index) {
            case R.id.cb_p1:
                setCompressorP1Ratio(value);
                break;
            case R.id.cb_p2:
                setCompressorP2Ratio(value);
                break;
            case R.id.cb_p3:
                setCompressorP3Ratio(value);
                break;
            case R.id.cb_p4:
                setCompressorP4Ratio(value);
                break;
            case R.id.cb_p5:
                setCompressorP5Ratio(value);
                break;
        }
    }

    public void setCompressorP1Threshold(int value) {
        sendCommand(CommandGenerator.setCompressorP1Threshold(value));
    }

    public void setCompressorP1Ratio(int value) {
        sendCommand(CommandGenerator.setCompressorP1Ratio(value));
    }

    public void setCompressorP2Threshold(int value) {
        sendCommand(CommandGenerator.setCompressorP2Threshold(value));
    }

    public void setCompressorP2Ratio(int value) {
        sendCommand(CommandGenerator.setCompressorP2Ratio(value));
    }

    public void setCompressorP3Threshold(int value) {
        sendCommand(CommandGenerator.setCompressorP3Threshold(value));
    }

    public void setCompressorP3Ratio(int value) {
        sendCommand(CommandGenerator.setCompressorP3Ratio(value));
    }

    public void setCompressorP4Threshold(int value) {
        sendCommand(CommandGenerator.setCompressorP4Threshold(value));
    }

    public void setCompressorP4Ratio(int value) {
        sendCommand(CommandGenerator.setCompressorP4Ratio(value));
    }

    public void setCompressorP5Threshold(int value) {
        sendCommand(CommandGenerator.setCompressorP5Threshold(value));
    }

    public void setCompressorP5Ratio(int value) {
        sendCommand(CommandGenerator.setCompressorP5Ratio(value));
    }

    public void resetCompressor() {
        sendCommand(CommandGenerator.resetCompressor());
    }

    public void sendLimiterSwitch(boolean flag) {
        sendCommand(CommandGenerator.setLimiterSwitch(flag));
    }

    public void sendLimiterAttackTime(int value) {
        sendCommand(CommandGenerator.setLimiterAttackTime(value));
    }

    public void sendLimiterReleaseTime(int value) {
        sendCommand(CommandGenerator.setLimiterReleaseTime(value));
    }

    public void sendLimiterThreshold(int value) {
        // Negated like the compressor and DBB thresholds, so 12 goes out as -12.
        sendCommand(CommandGenerator.setLimiterThreshold(-value));
    }

    public void resetLimiter() {
        sendCommand(CommandGenerator.resetLimiter());
    }

    public void setCarMode(int value) {
        sendCommand(CommandGenerator.setCarMode(value));
    }

    public void resetCarModes() {
        sendCommand(CommandGenerator.resetCarModel());
    }

    public void requestMcuUpgradeMode() {
        // The upgrade frames below share the one queue. They leave in call order, and any sent
        // while disconnected are dropped.
        sendCommand(CommandGenerator.enterMcuUpgradeMode());
    }

    public void sendMcuPackageCount(int value) {
        sendCommand(CommandGenerator.sendMCUPackageCount(value));
    }

    /**
     * @param currentIndex 包序号
     * @param data 包数据
     */
    public void sendMcuPackage(int currentIndex, byte[] data) {
        sendCommand(CommandGenerator.sendMCUUpgradePackage(currentIndex, data));
    }

    public void requestDeviceStatus() {
        sendCommand(CommandGenerator.queryDeviceStatus());
    }

    public void requestMcuVersion() {
        sendCommand(CommandGenerator.queryMcuVersion());
    }

    public void resetDevice() {
        sendCommand(CommandGenerator.resetDeviceCommand());
    }

    public void finishMcuUpgrade() {
        sendCommand(CommandGenerator.finishMcuUpgrade());
    }

    public void exitMcuUpgradeMode() {
        sendCommand(CommandGenerator.exitMcuUpgradeMode());
    }

    public void requestLimiter() {
        sendCommand(CommandGenerator.queryLimiter());
    }

    public void setSubwooferFrequency(int value) {
        sendCommand(CommandGenerator.setSubwooferFrequency(value));
    }

    public void setSubwooferSwitch(boolean flag) {
        sendCommand(CommandGenerator.setSubwooferSwitch(flag));
    }

    public void resetSubwoofer() {
        sendCommand(CommandGenerator.resetSubwoofer());
    }

    public void querySubwoofer() {
        sendCommand(CommandGenerator.querySubwooferCommand());
    }



    public void sendLowPassSwitch(boolean flag) {
        sendCommand(CommandGenerator.setLowPassSwitch(flag));
    }


    public void sendLowPassFrequency(int value) {
        sendCommand(CommandGenerator.setLowPassFrequency(value));
    }


    public void sendLowPassQValue(float level) {
        sendCommand(CommandGenerator.setLowPassQValue((int) AppUtils.round(level * 100, 0)));
    }


    public void sendHighPassSwitch(boolean flag) {
        sendCommand(CommandGenerator.setHighPassSwitch(flag));
    }

    public void sendHighPassFrequency(int value) {
        sendCommand(CommandGenerator.setHighPassFrequency(value));
    }


    public void sendHighPassQValue(float level) {
        sendCommand(CommandGenerator.setHighPassQValue((int) AppUtils.round(level * 100, 0)));
    }

    public void resetHighLowPass() {
        sendCommand(CommandGenerator.resetHighLowPass());
    }

    public void requestHighLowPass() {
        sendCommand(CommandGenerator.queryHighLowPassCommand());
    }

    public void resetFrequencyDivision() {
        sendCommand(CommandGenerator.resetFrequencyDivision());
    }

    /**
     * 导出车型参数信息
     */
    public void enterParameterExportMode() {
        Log.d("DeviceManager", "exportCarTypeParameterInfo:" + AppUtils.bytesToHexString(CommandGenerator.enterParameterExportMode()));
        sendCommand(CommandGenerator.enterParameterExportMode());
    }

    public void exitParameterExportMode() {
        sendCommand(CommandGenerator.exitParameterExportMode());
    }

    /**
     * 车型参数导出 数据
     *
     * @param carSerialNumb  车型序号
     * @param fileDataBlockNum 信息块序号
     */

    public void requestParameterBlock(String carSerialNumb, int fileDataBlockNum) {
        Log.d("DeviceManager", "exportCarTypeParameterData:" + AppUtils.bytesToHexString(CommandGenerator.exportCarTypeParameterData(carSerialNumb, fileDataBlockNum)));
        sendCommand(CommandGenerator.exportCarTypeParameterData(carSerialNumb, fileDataBlockNum));
    }

    /**
     * 车型参数导入 基本信息
     *
     * @param carSerialNumb 车型序号
     * @param fileByteNum 文件字节数
     */

    public void enterParameterImportMode(String carSerialNumb, int fileByteNum) {
        Log.d("DeviceManager", "importCarTypeParameterInfo:carType:" + carSerialNumb + " fileLength:" + fileByteNum);
        sendCommand(CommandGenerator.importCarTypeParameterInfo(carSerialNumb, fileByteNum));
    }

    /**
     * 车型参数导入 数据
     *
     * @param carSerialNumb 车型序号
     * @param fileDataBlockNum 信息块序号
     * @param fileDataBlock 信息块
     */

    public void sendParameterBlock(String carSerialNumb, int fileDataBlockNum, byte[] fileDataBlock) {
        Log.d("DeviceManager", "importCarTypeParameterData:carType:" + carSerialNumb + " blockNum:" + fileDataBlockNum);
        sendCommand(CommandGenerator.importCarTypeParameterData(carSerialNumb, fileDataBlockNum, fileDataBlock));
    }

    /**
     * 设置喇叭（扬声器）
     *
     * @param speakerIndex 喇叭(扬声器)序号
     * @param freqSpeaker
     */
    public void sendSpeakerSettings(int speakerIndex, FreqSpeaker freqSpeaker) {
        // The speaker index and phase are cast to bytes, keeping their low 8 bits. The on flag is
        // inverted: a working speaker sends 0 and a stopped one sends 1.
        sendCommand(CommandGenerator.setSpeakerSettings((byte) speakerIndex, (byte) freqSpeaker.getDividerPhase(), (byte) (freqSpeaker.isWork() ? 0 : 1)));
    }

    /**
     * 发送第二个分频点
     */
    public void sendHighCrossover(byte index, FrequencyDoor crossOverVal) {
        // sendLowCrossover below builds the same setCrossover frame. The two differ only in which
        // crossover value they read from the FrequencyDoor.
        sendCommand(CommandGenerator.setCrossover(index, CommandGenerator.toShortBytes(crossOverVal.getCrossover2())));
    }


    /**
     * 发送第一个分频点
     */
    public void sendLowCrossover(byte index, FrequencyDoor crossOverVal) {
        sendCommand(CommandGenerator.setCrossover(index, CommandGenerator.toShortBytes(crossOverVal.getCrossover1())));
    }

    /**
     * 设置延时
     *
     * @param slope
     */
    public void sendSlope(byte index, int slope) {
        // The middle byte is always 0. The slope keeps only its low 8 bits, so 256 sends 0.
        sendCommand(CommandGenerator.setSlope(index, (byte) 0, (byte) slope));
    }



    public void sendFreqDelay(FreqDelay newDelay) {
        // Only the low 8 bits of the tap survive the cast, so a tap of 260 is sent as 4.
        byte delayValue = (byte) newDelay.getTap();
        sendCommand(CommandGenerator.setFreqDelay(newDelay.getType(), delayValue));
    }


    /**
     * 设置音量
     *
     * @param volumeInfo
     */
    public void sendVolume(FreqVolume volumeInfo) {
        byte volumeIndex = volumeInfo.getCommandType();

        // Types 0x00, 0x10 and 0x11 go as a channel-volume frame carrying the full int value. Any
        // other type goes as a frequency-volume frame with the value cut to a byte, so 300 becomes
        // 44 there.
        if ((volumeIndex == 0x00) || (volumeIndex == 0x10) || (volumeIndex == 0x11)) {
            sendCommand(CommandGenerator.setChannelVolume(volumeIndex, volumeInfo.getVolumeValue()));
        } else {
            sendCommand(CommandGenerator.setFreqVolume(volumeIndex, (byte) volumeInfo.getVolumeValue()));
        }

    }

    public void setFrequencyDivisionType(int value) {
        sendCommand(CommandGenerator.setFrequencyDivisionType(value));
    }

}
