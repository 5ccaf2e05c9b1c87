/*
 * Holds the crossover settings for one door as plain ints: a door type, two crossover values, a
 * slope type and two slope values. It is a serializable data-binding observable, but only the two
 * crossover setters fire change notices. A bound view sees slope and door-type changes only when
 * it re-reads for some other reason. The constructors fill either one crossover with a slope type,
 * or two crossovers with a slope type and the first slope, and leave the remaining fields at 0.
 */
package com.quanorex.skymark.autodsp.mobile.modle;

import android.databinding.BaseObservable;

import java.io.Serializable;

/**
 * <p>
 * Description: 分频每个门的显示信息
 * <p>
 *
 */
public class FrequencyDoor extends BaseObservable implements Serializable {

    private int doorType;

    /**
     * The second crossover stays 0 unless the four-argument constructor or setCrossover2 sets it.
     */
    private int crossover1;
    private int crossover2;
    private int slopeType;
    private int slope1;
    private int slope2;

    public FrequencyDoor() {
    }

    /**
     * Leaves crossover2, slope1, slope2 and doorType at 0.
     */
    public FrequencyDoor(int crossover1, int slopeType) {
        this.crossover1 = crossover1;
        this.slopeType = slopeType;
    }

    /**
     * slope2 and doorType stay 0 here; only their setters can change them.
     */
    public FrequencyDoor(int crossover1, int crossover2, int slopeType, int slope1) {
        this.crossover1 = crossover1;
        this.crossover2 = crossover2;
        this.slopeType = slopeType;
        this.slope1 = slope1;
    }

    public int getCrossover1() {
        return crossover1;
    }

    public void setCrossover1(int crossover1) {
        this.crossover1 = crossover1;
        notifyPropertyChanged(9);
    }

    public int getCrossover2() {
        return crossover2;
    }

    public void setCrossover2(int crossover2) {
        this.crossover2 = crossover2;
        notifyPropertyChanged(10);
    }

    public int getSlopeType() {
        return slopeType;
    }

    /**
     * Unlike the crossover setters, this one sends no notice, and neither do the slope and
     * door-type setters below.
     */
    public void setSlopeType(int slopeType) {
        this.slopeType = slopeType;
    }

    public int getSlope1() {
        return slope1;
    }

    public void setSlope1(int slope1) {
        this.slope1 = slope1;
    }

    public int getSlope2() {
        return slope2;
    }

    public void setSlope2(int slope2) {
        this.slope2 = slope2;
    }

    public int getDoorType() {
        return doorType;
    }

    public void setDoorType(int doorType) {
        this.doorType = doorType;
    }
}
