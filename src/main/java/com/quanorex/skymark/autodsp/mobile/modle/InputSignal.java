/*
 * Holds amplifier input settings: an integer gain plus strong-signal and weak-signal flags. No
 * setter fires a change notice, so bound views do not update from these writes alone.
 */
package com.quanorex.skymark.autodsp.mobile.modle;

import android.databinding.BaseObservable;

import java.io.Serializable;

/**
 * <p>
 * Description:  功放 输入信号
 *
 */
public class InputSignal extends BaseObservable implements Serializable {

    int gain;
    /**
     * The two flags are independent; nothing here stops both being true at once.
     */
    boolean strongSignalOn;
    boolean weakSignalOn;

    public boolean getIsStrongSignalOn() {
        return strongSignalOn;
    }

    public void setStrongSignalOn(boolean strongSignalOn) {
        this.strongSignalOn = strongSignalOn;
    }

    public boolean getIsWeakSignalOn() {
        return weakSignalOn;
    }

    public void setWeakSignalOn(boolean weakSignalOn) {
        this.weakSignalOn = weakSignalOn;
    }

    public int getGain() {
        return gain;
    }

    public void setGain(int gain) {
        this.gain = gain;
    }
}
