/*
 * Holds one polarity flag for each output channel: front and rear, left and right. Each setter
 * stores its flag and then fires a data-binding notice with its own id, so a bound toggle follows
 * it.
 */
package com.quanorex.skymark.autodsp.mobile.modle;

import android.databinding.BaseObservable;

import java.io.Serializable;

/**
 * <p>
 * Description: 功放 输出信号 极性
 *
 */
public class OutputPolarity extends BaseObservable implements Serializable {

    /**
     * All four flags are false until set, and each one is written on its own without affecting the
     * others.
     */
    boolean frontLeftOn;
    boolean frontRightOn;
    boolean rearLeftOn;
    boolean reartRightOn;


    public boolean isFrontLeftOn() {
        return frontLeftOn;
    }

    public void setFrontLeftOn(boolean frontLeftOn) {
        this.frontLeftOn = frontLeftOn;
        notifyPropertyChanged(52);
    }

    public boolean isFrontRightOn() {
        return frontRightOn;
    }

    public void setFrontRightOn(boolean frontRightOn) {
        this.frontRightOn = frontRightOn;
        notifyPropertyChanged(58);
    }

    public boolean isRearLeftOn() {
        return rearLeftOn;
    }

    public void setRearLeftOn(boolean rearLeftOn) {
        this.rearLeftOn = rearLeftOn;
        notifyPropertyChanged(123);
    }

    public boolean isReartRightOn() {
        return reartRightOn;
    }

    public void setReartRightOn(boolean reartRightOn) {
        this.reartRightOn = reartRightOn;
        notifyPropertyChanged(130);
    }
}
