/*
 * Gathers all crossover-screen state in one observable object: four FrequencyDoor settings (front
 * and rear, left and right), a FreqDelayTotal, a list of volumes, a list of speakers, ten named
 * FreqSpeaker fields and an integer type. Every member is created when the object is built, so
 * each getter returns a non-null value until a setter replaces it. The public fields and their
 * getters reach the same objects, so a change made through either path is seen by both. Only
 * setType fires a change notice; replacing a door, list, delay set or speaker through its setter
 * tells no bound view.
 */
package com.quanorex.skymark.autodsp.mobile.modle;

import android.databinding.BaseObservable;

import java.util.ArrayList;

/**
 * <p>
 * Description:  分频设置 module
 *
 */
public class FrequencyDivision extends BaseObservable {

    /**
     * Starts at -1, so getType returns -1 until setType is called.
     */
    private int type = -1;
    public FrequencyDoor frontLeft = new FrequencyDoor();
    public FrequencyDoor frontRight = new FrequencyDoor();
    public FrequencyDoor rearLeft = new FrequencyDoor();
    public FrequencyDoor rearRight = new FrequencyDoor();
    public FreqDelayTotal freqDelayTotal = new FreqDelayTotal();

    /**
     * Both lists start empty and nothing in this class fills them. setFreqVolumes stores the
     * caller's list itself rather than copying its entries, so that list becomes the live one.
     */
    public ArrayList<FreqVolume> freqVolumes = new ArrayList<>();
    /**
     * Holds FreqSpeaker entries and is separate from the ten named speaker fields below, so adding
     * an entry here sets none of them.
     */
    public ArrayList<FreqSpeaker> freqPhases = new ArrayList<>();

    //前左高音 前左中音 前左中低音
    //前右高音 前右中音 前右中低音
    //后左高音 后左中低音
    //后右高音 后右中低音

    public FreqSpeaker frontLeftTreble = new FreqSpeaker();
    /**
     * Like the doors, the ten speakers are created up front, so the checkbox handlers always find
     * one to switch.
     */
    public FreqSpeaker frontLeftAlto = new FreqSpeaker();
    public FreqSpeaker frontLeftBass = new FreqSpeaker();
    public FreqSpeaker frontRightTreble = new FreqSpeaker();
    public FreqSpeaker frontRightAlto = new FreqSpeaker();
    public FreqSpeaker frontRightBass = new FreqSpeaker();
    public FreqSpeaker rearLeftTreble = new FreqSpeaker();
    public FreqSpeaker rearLeftBass = new FreqSpeaker();
    public FreqSpeaker rearRightTreble = new FreqSpeaker();
    public FreqSpeaker rearRightBass = new FreqSpeaker();

    public int getType() {
        return type;
    }

    /**
     * The value is stored before the notice so observers read the new type. Repeated calls with
     * the same value still notify each time.
     */
    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(164);
    }

    /**
     * Swaps the reference only, with no notice, so anything still holding the previous speaker
     * object keeps working on that one.
     */
    public void setFrontLeftTreble(FreqSpeaker frontLeftTreble) {
        this.frontLeftTreble = frontLeftTreble;
    }

    public void setFrontLeftAlto(FreqSpeaker frontLeftAlto) {
        this.frontLeftAlto = frontLeftAlto;
    }

    public void setFrontLeftBass(FreqSpeaker frontLeftBass) {
        this.frontLeftBass = frontLeftBass;
    }

    public void setFrontRightTreble(FreqSpeaker frontRightTreble) {
        this.frontRightTreble = frontRightTreble;
    }

    public void setFrontRightAlto(FreqSpeaker frontRightAlto) {
        this.frontRightAlto = frontRightAlto;
    }

    public void setFrontRightBass(FreqSpeaker frontRightBass) {
        this.frontRightBass = frontRightBass;
    }

    public void setRearLeftTreble(FreqSpeaker rearLeftTreble) {
        this.rearLeftTreble = rearLeftTreble;
    }

    public void setRearLeftBass(FreqSpeaker rearLeftBass) {
        this.rearLeftBass = rearLeftBass;
    }

    public void setRearRightTreble(FreqSpeaker rearRightTreble) {
        this.rearRightTreble = rearRightTreble;
    }

    public void setRearRightBass(FreqSpeaker rearRightBass) {
        this.rearRightBass = rearRightBass;
    }

    public FrequencyDoor getFrontLeft() {
        return frontLeft;
    }

    /**
     * Door setters likewise replace the object without a notice; the getter returns the new one at
     * once.
     */
    public void setFrontLeft(FrequencyDoor frontLeft) {
        this.frontLeft = frontLeft;
    }

    public FrequencyDoor getFrontRight() {
        return frontRight;
    }

    public void setFrontRight(FrequencyDoor frontRight) {
        this.frontRight = frontRight;
    }

    public FrequencyDoor getRearLeft() {
        return rearLeft;
    }

    public void setRearLeft(FrequencyDoor rearLeft) {
        this.rearLeft = rearLeft;
    }

    public FrequencyDoor getRearRight() {
        return rearRight;
    }

    public void setRearRight(FrequencyDoor rearRight) {
        this.rearRight = rearRight;
    }

    public FreqDelayTotal getFreqDelayTotal() {
        return freqDelayTotal;
    }

    /**
     * A replacement brings its own ten delays, since FreqDelayTotal creates them when it is
     * constructed.
     */
    public void setFreqDelayTotal(FreqDelayTotal freqDelayTotal) {
        this.freqDelayTotal = freqDelayTotal;
    }

    public ArrayList<FreqVolume> getFreqVolumes() {
        return freqVolumes;
    }

    public void setFreqVolumes(ArrayList<FreqVolume> freqVolumes) {
        this.freqVolumes = freqVolumes;
    }

    public FreqSpeaker getFrontLeftTreble() {
        return frontLeftTreble;
    }

    public FreqSpeaker getFrontLeftAlto() {
        return frontLeftAlto;
    }

    public FreqSpeaker getFrontLeftBass() {
        return frontLeftBass;
    }

    public FreqSpeaker getFrontRightTreble() {
        return frontRightTreble;
    }

    public FreqSpeaker getFrontRightAlto() {
        return frontRightAlto;
    }

    public FreqSpeaker getFrontRightBass() {
        return frontRightBass;
    }

    public FreqSpeaker getRearLeftTreble() {
        return rearLeftTreble;
    }

    public FreqSpeaker getRearLeftBass() {
        return rearLeftBass;
    }

    public FreqSpeaker getRearRightTreble() {
        return rearRightTreble;
    }

    public FreqSpeaker getRearRightBass() {
        return rearRightBass;
    }

    public ArrayList<FreqSpeaker> getFreqPhases() {
        return freqPhases;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to it show up here.
     */
    public void setFreqPhases(ArrayList<FreqSpeaker> freqPhases) {
        this.freqPhases = freqPhases;
    }
}
