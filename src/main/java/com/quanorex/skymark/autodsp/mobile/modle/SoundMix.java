/*
 * Bindable, serializable gain settings for four speakers plus an on/off switch. Each setter stores
 * its value and fires a binding change with its own field id, and the getters return the stored
 * values unchanged.
 */
package com.quanorex.skymark.autodsp.mobile.modle;

import android.databinding.BaseObservable;

import java.io.Serializable;

public class SoundMix extends BaseObservable implements Serializable {

    int frontLeftGain;
    int frontRightGain;
    int rearLeftGain ;
    int rearRightGain ;

    /**
     * Java zeroes these fields, so the switch starts false and every gain starts at 0 until a
     * setter runs.
     */
    boolean soundSwithOn;

    public boolean isSoundSwithOn() {
        return soundSwithOn;
    }

    public void setSoundSwithOn(boolean soundSwithOn) {
        this.soundSwithOn = soundSwithOn;
        notifyPropertyChanged(147);
    }

    public int getFrontLeftGain() {

        return frontLeftGain;
    }

    /**
     * Values are stored without range checks, so any int, negative ones included, reaches the
     * bound views.
     */
    public void setFrontLeftGain(int frontLeftGain) {
        this.frontLeftGain = frontLeftGain;
        notifyPropertyChanged(51);
    }

    public int getFrontRightGain() {
        return frontRightGain;
    }

    public void setFrontRightGain(int frontRightGain) {
        this.frontRightGain = frontRightGain;
        notifyPropertyChanged(57);
    }

    public int getRearLeftGain() {
        return rearLeftGain;
    }

    public void setRearLeftGain(int rearLeftGain) {
        this.rearLeftGain = rearLeftGain;
        notifyPropertyChanged(122);
    }

    public int getRearRightGain() {
        return rearRightGain;
    }

    public void setRearRightGain(int rearRightGain) {
        this.rearRightGain = rearRightGain;
        notifyPropertyChanged(127);
    }
}
