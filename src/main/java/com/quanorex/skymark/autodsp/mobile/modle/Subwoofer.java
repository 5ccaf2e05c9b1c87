/*
 * Bindable, serializable subwoofer state: a frequency kept as a string and an on/off flag, with
 * each setter firing a binding change notification.
 */
package com.quanorex.skymark.autodsp.mobile.modle;

import android.databinding.BaseObservable;

import java.io.Serializable;

/**
 * 低音炮
 */
public class Subwoofer extends BaseObservable implements Serializable {

    /**
     * Null until setFrequency runs; the class never parses it.
     */
    String frequency;

    boolean subwooferSwitchOn;

    public boolean isSubwooferSwitchOn() {
        return subwooferSwitchOn;
    }

    public void setSubwooferSwitchOn(boolean subwooferSwitchOn) {
        this.subwooferSwitchOn = subwooferSwitchOn;
        notifyPropertyChanged(151);
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
        notifyPropertyChanged(48);
    }
}
