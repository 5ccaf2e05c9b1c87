/*
 * Bindable, serializable volume levels: a total, four speakers, a subwoofer and a middle value.
 * Values come in through the six-argument constructor or through the setters. Only the setters
 * fire a binding change, each with its own field id, so a newly built object notifies nothing
 * until a setter runs.
 */
package com.quanorex.skymark.autodsp.mobile.modle;

import android.databinding.BaseObservable;

import java.io.Serializable;

//记录每个喇叭的音量值
public class Volume extends BaseObservable implements Serializable {
    /**
     * Leaves every volume at 0.
     */
    public Volume() {
    }

    /**
     * Takes its arguments in the order total, front left, front right, rear left, rear right,
     * subwoofer. middleVolume is not a parameter and stays 0.
     */
    public Volume(int totalVolume, int frontLeftVolume, int frontRightVolume, int rearLeftVolume, int rearRightVolume, int subwooferVolume) {
        this.totalVolume = totalVolume;
        this.frontLeftVolume = frontLeftVolume;
        this.frontRightVolume = frontRightVolume;
        this.rearLeftVolume = rearLeftVolume;
        this.rearRightVolume = rearRightVolume;
        this.subwooferVolume = subwooferVolume;

    }

    /**
     * Changed only through setMiddleVolume, which fires id 100.
     */
    int middleVolume;
    int totalVolume;
    int frontLeftVolume;
    int frontRightVolume;
    int rearLeftVolume;
    int rearRightVolume;
    int subwooferVolume;

    public int getTotalVolume() {
        return totalVolume;
    }

    /**
     * Stores the value without clamping. The total is independent of the per-speaker values, and
     * no setter recomputes one from the others.
     */
    public void setTotalVolume(int totalVolume) {
        this.totalVolume = totalVolume;
        notifyPropertyChanged(157);
    }

    public int getFrontLeftVolume() {
        return frontLeftVolume;
    }

    public void setFrontLeftVolume(int frontLeftVolume) {
        this.frontLeftVolume = frontLeftVolume;
        notifyPropertyChanged(54);
    }

    public int getFrontRightVolume() {
        return frontRightVolume;
    }

    public void setFrontRightVolume(int frontRightVolume) {
        this.frontRightVolume = frontRightVolume;
        notifyPropertyChanged(60);
    }

    public int getRearLeftVolume() {
        return rearLeftVolume;
    }

    public void setRearLeftVolume(int rearLeftVolume) {
        this.rearLeftVolume = rearLeftVolume;
        notifyPropertyChanged(125);
    }

    public int getRearRightVolume() {
        return rearRightVolume;
    }

    public void setRearRightVolume(int rearRightVolume) {
        this.rearRightVolume = rearRightVolume;
        notifyPropertyChanged(129);
    }

    public int getSubwooferVolume() {
        return subwooferVolume;
    }

    public void setSubwooferVolume(int subwooferVolume) {
        this.subwooferVolume = subwooferVolume;
        notifyPropertyChanged(152);
    }

    public int getMiddleVolume() {
        return middleVolume;
    }

    public void setMiddleVolume(int middleVolume) {
        this.middleVolume = middleVolume;
        notifyPropertyChanged(100);
    }
}
