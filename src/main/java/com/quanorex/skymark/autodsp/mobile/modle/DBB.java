/*
 * Holds attack, release, bias gain, threshold and bypass settings plus three filter slots for data
 * binding, each slot with its own frequency, Q, gain and shift. currentFValue picks the active
 * slot (1, 2 or 3, equal to F1, F2, F3), and the ByFValue methods read or write that slot. Writes
 * go first to the shared frequency, q, gain and shift fields, which notify bound views, and then
 * into the slot field, which does not notify. Every switch reads currentFValue at call time, so it
 * must be set before the ByFValue methods are used.
 */
package com.quanorex.skymark.autodsp.mobile.modle;

import android.databinding.BaseObservable;
import android.util.Log;

import java.io.Serializable;

public class DBB extends BaseObservable implements Serializable {
    int attackTime;
    int releaseTime;
    int biasGain;
    int frequency;
    float q;
    int gain;
    int f1Frequency;
    float f1Q;
    int f1Gain;
    int f2Frequency;
    float f2Q;
    int f2Gain;
    int f3Frequency;
    float f3Q;
    int f3Gain;
    /**
     * Selects the slot used by the ByFValue methods. Values other than 1, 2 and 3 make those
     * getters return 0 and those setters update only the shared fields.
     */
    int currentFValue;
    /**
     * The switches below compare against the literals 1, 2 and 3, not these fields, so the two
     * agree only while these keep their initial values.
     */
    public static int F1 = 1;
    public static int F2 = 2;
    public static int F3 = 3;
    boolean isBypassOn;

    int threshold;
    int shift;
    int f1Shift;
    int f2Shift;
    int f3Shift;

    public int getCurrentFValue() {
        return currentFValue;
    }

    /**
     * Stores the selection without notifying and without copying the slot's values into frequency,
     * q, gain or shift. Bound views keep showing the previous slot until a ByFValue setter runs.
     */
    public void setCurrentFValue(int currentFValue) {
        this.currentFValue = currentFValue;
    }


    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
        notifyPropertyChanged(48);
    }

    public float getQ() {
        return q;
    }

    public void setQ(float q) {
        this.q = q;
        notifyPropertyChanged(120);
    }

    public int getGain() {
        return gain;
    }

    public void setGain(int gain) {
        this.gain = gain;
        notifyPropertyChanged(61);
    }

    public void setShift(int shift) {
        this.shift = shift;
        notifyPropertyChanged(136);
    }

    public int getShift() {
        return shift;
    }

    public boolean getIsBypassOn() {
        return isBypassOn;
    }

    public void setIsBypassOn(boolean isBypassOn) {
        this.isBypassOn = isBypassOn;
        notifyPropertyChanged(70);
    }

    public int getThreshold() {
        return threshold;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
        notifyPropertyChanged(156);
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

    public int getBiasGain() {
        return biasGain;
    }

    public void setBiasGain(int biasGain) {
        this.biasGain = biasGain;
        notifyPropertyChanged(3);
    }


    public int getF1Frequency() {
        return f1Frequency;
    }

    /**
     * The per-slot setters only store the value and send no change notification, so they never
     * refresh bound views themselves; this one also writes a verbose log line.
     */
    public void setF1Frequency(int f1Frequency) {
        this.f1Frequency = f1Frequency;
        Log.v("DBB", "setF1Frequency: " + f1Frequency);
    }

    public float getF1Q() {
        return f1Q;
    }

    public void setF1Q(float f1Q) {
        this.f1Q = f1Q;
    }

    public int getF1Gain() {
        return f1Gain;
    }

    public void setF1Gain(int f1Gain) {
        this.f1Gain = f1Gain;
    }

    public int getF1Shift() {
        return f1Shift;
    }

    public void setF1Shift(int f1Shift) {
        this.f1Shift = f1Shift;
    }

    public int getF2Frequency() {
        return f2Frequency;
    }

    public void setF2Frequency(int f2Frequency) {
        this.f2Frequency = f2Frequency;
    }

    public float getF2Q() {
        return f2Q;
    }

    public void setF2Q(float f2Q) {
        this.f2Q = f2Q;
    }

    public int getF2Gain() {
        return f2Gain;
    }

    public void setF2Gain(int f2Gain) {
        this.f2Gain = f2Gain;
    }

    public int getF2Shift() {
        return f2Shift;
    }

    public void setF2Shift(int f2Shift) {
        this.f2Shift = f2Shift;
    }

    public int getF3Frequency() {
        return f3Frequency;
    }

    public void setF3Frequency(int f3Frequency) {
        this.f3Frequency = f3Frequency;
    }

    public float getF3Q() {
        return f3Q;
    }

    public void setF3Q(float f3Q) {
        this.f3Q = f3Q;
    }

    public int getF3Gain() {
        return f3Gain;
    }

    public void setF3Gain(int f3Gain) {
        this.f3Gain = f3Gain;
    }


    public int getF3Shift() {
        return f3Shift;
    }

    public void setF3Shift(int f3Shift) {
        this.f3Shift = f3Shift;
    }


    /**
     * Returns the active slot's frequency, or 0 when currentFValue is not 1 to 3. The Q, gain and
     * shift getters below follow the same rule.
     */
    public int getFrequencyByFValue() {
        int frequencyByFValue = 0;
        switch (currentFValue) {
            case 1:
                frequencyByFValue = getF1Frequency();
                break;
            case 2:
                frequencyByFValue = getF2Frequency();
                break;
            case 3:
                frequencyByFValue = getF3Frequency();
                break;
        }
        return frequencyByFValue;
    }


    public float getQValueByFValue() {
        float q = 0;
        switch (currentFValue) {
            case 1:
                q = getF1Q();
                break;
            case 2:
                q = getF2Q();
                break;
            case 3:
                q = getF3Q();
                break;
        }
        return q;
    }

    public int getGainByFValue() {
        int gainByFValue = 0;
        switch (currentFValue) {
            case 1:
                gainByFValue = getF1Gain();
                break;
            case 2:
                gainByFValue = getF2Gain();
                break;
            case 3:
                gainByFValue = getF3Gain();
                break;
        }
        return gainByFValue;
    }

    public int getShiftByFValue() {
        int shiftByFValue = 0;
        switch (currentFValue) {
            case 1:
                shiftByFValue = getF1Shift();
                break;
            case 2:
                shiftByFValue = getF2Shift();
                break;
            case 3:
                shiftByFValue = getF3Shift();
                break;
        }
        return shiftByFValue;
    }


    /**
     * Updates the shared frequency first, which notifies observers, then the active slot. With
     * currentFValue 2, setFrequencyByFValue(80) leaves frequency and f2Frequency at 80 and
     * f1Frequency and f3Frequency unchanged, and a later getFrequencyByFValue returns 80.
     */
    public void setFrequencyByFValue(int frequency) {
        Log.v("DBB", "setFrequencyByFValue: "+frequency);
        setFrequency(frequency);
        switch (currentFValue) {
            case 1:
                setF1Frequency(frequency);
                break;
            case 2:
                setF2Frequency(frequency);
                break;
            case 3:
                setF3Frequency(frequency);
                break;
        }
    }


    /**
     * Uses the same two-step write for Q: first the shared q, which notifies, then the slot's Q. Q
     * is the only float among the slot values.
     */
    public void setQValueByFValue(float q) {
        Log.v("DBB", "setQValueByFValue: " + q);
        setQ(q);
        switch (currentFValue) {
            case 1:
                setF1Q(q);
                break;
            case 2:
                setF2Q(q);
                break;
            case 3:
                setF3Q(q);
                break;
        }
    }

    /**
     * Uses the same pattern for gain. With currentFValue 3, setGainByFValue(6) sets gain and
     * f3Gain to 6 and sends one notification, for the shared gain.
     */
    public void setGainByFValue(int gain) {
        Log.v("DBB", "setGainByFValue: " + gain);
        setGain(gain);
        switch (currentFValue) {
            case 1:
                setF1Gain(gain);
                break;
            case 2:
                setF2Gain(gain);

                break;
            case 3:
                setF3Gain(gain);
                break;
        }
    }

    /**
     * Uses the same pattern for shift. setShift notifies; the per-slot shift setters do not.
     */
    public void setShiftByFValue(int shift) {
        Log.v("DBB", "setShiftByFValue: " + shift);
        setShift(shift);
        switch (currentFValue) {
            case 1:
                setF1Shift(shift);
                break;
            case 2:
                setF2Shift(shift);
                break;
            case 3:
                setF3Shift(shift);
                break;
        }
    }

}
