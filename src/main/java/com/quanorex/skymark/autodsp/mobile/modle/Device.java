/*
 * Gathers one device's identity strings and one model object per settings area, all created
 * eagerly when the Device is built. getInstance returns a shared instance made lazily with
 * double-checked locking on the volatile mDevice, so concurrent first calls build only one.
 */
package com.quanorex.skymark.autodsp.mobile.modle;

import com.quanorex.skymark.autodsp.mobile.modle.evenbusmodle.FirmwareUpgradeEvent;

import java.io.Serializable;

public class Device implements Serializable {
    public String mName;
    public String mID;
    public String carType;
    public String firmwareVersion;
    public String mcuVersion;
    public CSAuto csAuto = new CSAuto();
    public Volume volume = new Volume();
    public DBB mDBB = new DBB();
    public _3DEnhancement m3DEnhancement = new _3DEnhancement();
    public Compressor mCompressor = new Compressor();
    public Delay mDelay = new Delay();
    public Limiter mLimiter = new Limiter();
    public CarModel mCarModel = new CarModel();
    public SimpleMode simpleMode = new SimpleMode();
    public SoundDB mSoundDb = new SoundDB();
    public SoundMix mSoundMix = new SoundMix();
    public OutputPolarity mOutputPolarity = new OutputPolarity();
    public HighLowPass mHighLowPass = new HighLowPass();
    public Subwoofer mSubwoofer = new Subwoofer();
    public InputSignal mInputSignal = new InputSignal();
    public FirmwareUpgradeEvent firmwareUpgradeEvent = new FirmwareUpgradeEvent();
    public FrequencyDivision frequencyDivision = new FrequencyDivision();

    private static volatile Device mDevice;

    /**
     * The name is used only when the instance is first created. Later calls return the existing
     * device and ignore their argument, so renaming has to go through setmName.
     */
    public static Device getInstance(String name) {
        if (mDevice == null) {
            synchronized (Device.class) {
                if (mDevice == null)
                    mDevice = new Device(name);
            }

        }
        return mDevice;
    }

    /**
     * The constructor is public, so objects built with it are separate from the instance that
     * getInstance returns.
     */
    public Device(String name) {
        mName = name;

    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getmID() {
        return mID;
    }

    public void setmID(String mID) {
        this.mID = mID;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }
}
