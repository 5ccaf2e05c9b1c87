/*
 * Holds amplifier high-pass and low-pass settings: an on flag, an integer frequency and a float Q
 * value for each filter. Every setter stores its value and then fires a data-binding notice with
 * its own fixed property id, so bound controls follow all six fields. Fields default to off, 0 and
 * 0.0. Nothing here checks ranges or ties the two filters together.
 */
package com.quanorex.skymark.autodsp.mobile.modle;

import android.databinding.BaseObservable;

import java.io.Serializable;

/**
 * <p>
 * Description: 功放 高通低通module
 *
 */
public class HighLowPass extends BaseObservable implements Serializable {

    /**
     * These fields are package-private, so code in the same package can write them directly and
     * skip the notices the setters send.
     */
    boolean isLowPassOn;
    boolean isHighPassOn;

    int lowPassFrequency;

    int highPassFrequency;

    float lowPassQValue;

    float highPassQValue;

    public boolean isLowPassOn() {
        return isLowPassOn;
    }

    public void setLowPassOn(boolean lowPassOn) {
        isLowPassOn = lowPassOn;
        notifyPropertyChanged(96);
    }

    public boolean isHighPassOn() {
        return isHighPassOn;
    }

    public void setHighPassOn(boolean highPassOn) {
        isHighPassOn = highPassOn;
        notifyPropertyChanged(65);
    }

    public int getLowPassFrequency() {
        return lowPassFrequency;
    }

    public void setLowPassFrequency(int lowPassFrequency) {
        this.lowPassFrequency = lowPassFrequency;
        notifyPropertyChanged(95);
    }

    public int getHighPassFrequency() {
        return highPassFrequency;
    }

    public void setHighPassFrequency(int highPassFrequency) {
        this.highPassFrequency = highPassFrequency;
        notifyPropertyChanged(64);
    }

    public float getLowPassQValue() {
        return lowPassQValue;
    }

    /**
     * Q is a float, unlike the int frequency; any value, including 0 or a negative number, is
     * stored as given.
     */
    public void setLowPassQValue(float lowPassQValue) {
        this.lowPassQValue = lowPassQValue;
        notifyPropertyChanged(97);
    }

    public float getHighPassQValue() {
        return highPassQValue;
    }

    public void setHighPassQValue(float highPassQValue) {
        this.highPassQValue = highPassQValue;
        notifyPropertyChanged(66);
    }
}
