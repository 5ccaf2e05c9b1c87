/*
 * Holds one integer phase value for each of the ten speaker positions on the phase screen, and
 * tells bound views, as a data-binding observable, when any of them changes. Each setter stores
 * its value and then calls notifyPropertyChanged with a fixed numeric property id of its own, so
 * observers that re-read the getter see the new value. All fields start at 0, and the setters take
 * any int without a range check.
 */
package com.quanorex.skymark.autodsp.mobile.modle;

import android.databinding.BaseObservable;

/**
 * <p>
 * Description: 相位界面的model
 *
 */
public class FreqPhase extends BaseObservable {
    //定义前左 前右 后左 后右 的model信息
    private int frontLeftTreblePhase;
    /**
     * Only the front sides have an alto phase; the rear sides below hold treble and bass only.
     */
    private int frontLeftAltoPhase ;
    private int frontLeftBassPhase;

    private int frontRightTreblePhase;
    private int frontRightAltoPhase;
    private int frontRightBassPhase ;

    private int rearLeftTreblePhase ;
    private int rearLeftBassPhase;

    private int rearRightTreblePhase ;
    private int rearRightBassPhase ;


    public int getFrontLeftTreblePhase() {
        return frontLeftTreblePhase;
    }

    /**
     * The assignment comes before the notice, so any observer that reacts to it reads the new
     * value and not the old one.
     */
    public void setFrontLeftTreblePhase(int frontLeftTreblePhase) {
        this.frontLeftTreblePhase = frontLeftTreblePhase;
        // This id must match the one the bound layout listens for; if two setters' ids were
        // swapped, the wrong binding would be refreshed.
        notifyPropertyChanged(53);
    }

    public int getFrontLeftAltoPhase() {
        return frontLeftAltoPhase;
    }

    public void setFrontLeftAltoPhase(int frontLeftAltoPhase) {
        this.frontLeftAltoPhase = frontLeftAltoPhase;
        notifyPropertyChanged(49);
    }

    public int getFrontLeftBassPhase() {
        return frontLeftBassPhase;
    }

    public void setFrontLeftBassPhase(int frontLeftBassPhase) {
        this.frontLeftBassPhase = frontLeftBassPhase;
        notifyPropertyChanged(50);
    }

    public int getFrontRightTreblePhase() {
        return frontRightTreblePhase;
    }

    public void setFrontRightTreblePhase(int frontRightTreblePhase) {
        this.frontRightTreblePhase = frontRightTreblePhase;
        notifyPropertyChanged(59);
    }

    public int getFrontRightAltoPhase() {
        return frontRightAltoPhase;
    }

    public void setFrontRightAltoPhase(int frontRightAltoPhase) {
        this.frontRightAltoPhase = frontRightAltoPhase;
        notifyPropertyChanged(55);
    }

    public int getFrontRightBassPhase() {
        return frontRightBassPhase;
    }

    public void setFrontRightBassPhase(int frontRightBassPhase) {
        this.frontRightBassPhase = frontRightBassPhase;
        notifyPropertyChanged(56);
    }

    public int getRearLeftTreblePhase() {
        return rearLeftTreblePhase;
    }

    public void setRearLeftTreblePhase(int rearLeftTreblePhase) {
        this.rearLeftTreblePhase = rearLeftTreblePhase;
        // As with every setter here, the notice fires on every call, even when the value is
        // unchanged.
        notifyPropertyChanged(124);
    }

    public int getRearLeftBassPhase() {
        return rearLeftBassPhase;
    }

    public void setRearLeftBassPhase(int rearLeftBassPhase) {
        this.rearLeftBassPhase = rearLeftBassPhase;
        notifyPropertyChanged(121);
    }

    public int getRearRightTreblePhase() {
        return rearRightTreblePhase;
    }

    public void setRearRightTreblePhase(int rearRightTreblePhase) {
        this.rearRightTreblePhase = rearRightTreblePhase;
        notifyPropertyChanged(128);
    }

    public int getRearRightBassPhase() {
        return rearRightBassPhase;
    }

    public void setRearRightBassPhase(int rearRightBassPhase) {
        this.rearRightBassPhase = rearRightBassPhase;
        notifyPropertyChanged(126);
    }
}
