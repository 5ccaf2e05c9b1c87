/*
 * Holds limiter settings: an on flag plus integer attack time, release time and threshold. Each
 * setter stores its value and then fires its own data-binding notice, so bound controls follow
 * every field.
 */
package com.quanorex.skymark.autodsp.mobile.modle;

import android.databinding.BaseObservable;

import java.io.Serializable;

/**
 * <p>
 * Description: 功放 限幅器
 *
 */
public class Limiter extends BaseObservable implements Serializable  {

    boolean isOn;
    int attackTime;
    int releaseTime;
    int threshold;

    public boolean getIsOn() {
        return isOn;
    }

    public void setIsOn(boolean on) {
        isOn = on;
        notifyPropertyChanged(75);
    }

    public int getAttackTime() {
        return attackTime;
    }

    public void setAttackTime(int attackTime) {
        this.attackTime = attackTime;
        notifyPropertyChanged(2);
    }

    public int getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(int releaseTime) {
        this.releaseTime = releaseTime;
        notifyPropertyChanged(131);
    }

    public int getThreshold() {
        return threshold;
    }

    /**
     * No range check is made; any int threshold is stored and announced, and all four fields start
     * at false or 0.
     */
    public void setThreshold(int threshold) {
        this.threshold = threshold;
        notifyPropertyChanged(156);
    }
}
