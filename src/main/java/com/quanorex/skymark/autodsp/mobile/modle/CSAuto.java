/*
 * Holds one observable, serializable set of audio settings: bypass, input gain and three mode
 * flags, plus per-channel bass control, on-switch and speaker size for front, rear and subwoofer.
 * It also holds front, rear and center focus switches, bypass gains and levels, and front-to-rear
 * and center-to-rear mixing with two mixing switches. Every getter returns its field unchanged.
 * Every setter stores the value and then calls notifyPropertyChanged with a fixed id used by no
 * other setter here, so bound views refresh from the getters. Setters do no range checking and do
 * not touch any other field.
 */
package com.quanorex.skymark.autodsp.mobile.modle;

import android.databinding.BaseObservable;

import java.io.Serializable;

public class CSAuto extends BaseObservable implements Serializable {
    /**
     * A fixed serialVersionUID keeps previously serialized instances readable as long as the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Fields are package-private. Code in this package that assigns them directly skips
     * notifyPropertyChanged, so bound views are not refreshed.
     */
    boolean isCSAutoBypassOn = false;
    float inputGain = 0f;
    /**
     * The three mode flags are independent booleans. No setter clears the others, so any mutual
     * exclusion is left to callers.
     */
    boolean isCSAutoModeCinemaOn = false;
    boolean isCSAutoModeMono = false;
    boolean isCSAutoModeMusic = false;
    float truBassFrontControl = 0;
    float truBassRearControl = 0;
    float truBassSubWooferControl = 0;
    boolean isTruBassFrontOn = false;
    boolean isTruBassRearOn = false;
    boolean isTruBassSubWooferOn = false;
    /**
     * Speaker sizes are plain strings defaulting to "40Hz". Their setters accept any string, null
     * included.
     */
    String truBassFrontSpeakerSize = "40Hz";
    String truBassRearSpeakerSize = "40Hz";
    String truBassSubWooferSpeakerSize = "40Hz";

    /**
     * Each focus channel (front, rear, center) has a switch, a bypass gain and a level, all
     * defaulting to off or 0.
     */
    boolean focusFrontSw = false;
    float  focusFrontBypassGain = 0;
    float  focusFrontLevel = 0;

    boolean focusRearSw = false;
    float  focusRearBypassGain = 0;
    float  focusRearLevel = 0;
    boolean focusCenterSw = false;
    float  focusCenterBypassGain = 0;
    float  focusCenterLevel = 0;

    /**
     * The mixing amounts default to 0 and both mixing switches default to off.
     */
    float  mixingFront2Rear = 0;
    float  mixingCenter2Rear = 0;
    boolean mixingFullBandwithCenter = false;
    boolean mixingPhantom = false;



    public boolean getIsCSAutoBypassOn() {
        return this.isCSAutoBypassOn;
    }

    public void setIsCSAutoBypassOn(boolean CSAutoBypassOn) {
        isCSAutoBypassOn = CSAutoBypassOn;
        // The field is stored before notifying, so an observer that reads the getter inside its
        // callback already sees the new value.
        notifyPropertyChanged(71);
    }

    public boolean getIsCSAutoModeCinemaOn() {
        return this.isCSAutoModeCinemaOn;
    }

    public void setIsCSAutoModeCinemaOn(boolean CSAutoModeCinemaOn) {
        isCSAutoModeCinemaOn = CSAutoModeCinemaOn;
        notifyPropertyChanged(72);
    }

    public boolean getIsCSAutoModeMusic() {
        return this.isCSAutoModeMusic;
    }

    public void setIsCSAutoModeMusic(boolean CSAutoModeMusic) {
        isCSAutoModeMusic = CSAutoModeMusic;
        notifyPropertyChanged(74);
    }

    public boolean getIsCSAutoModeMono() {
        return this.isCSAutoModeMono;
    }

    public void setIsCSAutoModeMono(boolean CSAutoModeMono) {
        isCSAutoModeMono = CSAutoModeMono;
        notifyPropertyChanged(73);
    }

    public float getInputGain() {
        return this.inputGain;
    }

    public void setInputGain(float inputGain) {
        this.inputGain = inputGain;
        // Any float is stored and broadcast as given, including negative values or NaN.
        notifyPropertyChanged(68);
    }

    public float getTruBassFrontControl() {
        return this.truBassFrontControl;
    }

    public void setTruBassFrontControl(float truBassFrontControl) {
        this.truBassFrontControl = truBassFrontControl;
        notifyPropertyChanged(158);
    }

    public float getTruBassRearControl() {
        return this.truBassRearControl;
    }

    public void setTruBassRearControl(float truBassRearControl) {
        this.truBassRearControl = truBassRearControl;
        notifyPropertyChanged(160);
    }

    public float getTruBassSubWooferControl() {
        return this.truBassSubWooferControl;
    }

    public void setTruBassSubWooferControl(float truBassSubWooferControl) {
        this.truBassSubWooferControl = truBassSubWooferControl;
        notifyPropertyChanged(162);
    }

    public boolean getIsTruBassFrontOn() {
        return this.isTruBassFrontOn;
    }

    public void setIsTruBassFrontOn(boolean truBassFrontOn) {
        this.isTruBassFrontOn = truBassFrontOn;
        notifyPropertyChanged(89);
    }

    public boolean getIsTruBassRearOn() {
        return this.isTruBassRearOn;
    }

    public void setIsTruBassRear(boolean truBassRearOn) {
        // This setter writes the same field that getIsTruBassRearOn reads, and notifies with its
        // own id like the other on-switches.
        this.isTruBassRearOn = truBassRearOn;
        notifyPropertyChanged(90);
    }

    public boolean getIsTruBassSubWooferOn() {
        return this.isTruBassSubWooferOn;
    }

    public void setIsTruBassSubWooferOn(boolean truBassSubWooferOn) {
        this.isTruBassSubWooferOn = truBassSubWooferOn;
        notifyPropertyChanged(91);
    }

    public String getTruBassFrontSpeakerSize() {
        return this.truBassFrontSpeakerSize;
    }

    public void setTruBassFrontSpeakerSize(String truBassFrontSpeakerSize) {
        this.truBassFrontSpeakerSize = truBassFrontSpeakerSize;
        notifyPropertyChanged(159);
    }

    public String getTruBassRearSpeakerSize() {
        return this.truBassRearSpeakerSize;
    }

    public void setTruBassRearSpeakerSize(String truBassRearSpeakerSize) {
        this.truBassRearSpeakerSize = truBassRearSpeakerSize;
        notifyPropertyChanged(161);
    }

    public String getTruBassSubWooferSpeakerSize() {
        return this.truBassSubWooferSpeakerSize;
    }

    public void setTruBassSubWooferSpeakerSize(String truBassSubWooferSpeakerSize) {
        this.truBassSubWooferSpeakerSize = truBassSubWooferSpeakerSize;
        notifyPropertyChanged(163);
    }

    //Focus Setting

    public boolean getFocusFrontSw() {
        return this.focusFrontSw;
    }

    public void setFocusFrontSw(boolean focusFrontSw) {
        this.focusFrontSw = focusFrontSw;
        // The focus and mixing setters below follow the same pattern: store, then notify with that
        // property's own id.
        notifyPropertyChanged(37);
    }

    public float getFocusFrontBypassGain() {
        return this.focusFrontBypassGain;
    }

    public void setFocusFrontBypassGain(float focusFrontBypassGain) {
        this.focusFrontBypassGain  = focusFrontBypassGain;
        notifyPropertyChanged(35);
    }

    public float getFocusFrontLevel() {
        return this.focusFrontLevel;
    }

    public void setFocusFrontLevel(float focusFrontLevel) {
        this.focusFrontLevel  = focusFrontLevel;
        notifyPropertyChanged(36);
    }

    public boolean getFocusRearSw() {
        return this.focusRearSw;
    }

    public void setFocusRearSw(boolean focusRearSw) {
        this.focusRearSw = focusRearSw;
        notifyPropertyChanged(40);
    }

    public float getFocusRearBypassGain() {
        return this.focusRearBypassGain;
    }

    public void setFocusRearBypassGain(float focusRearBypassGain) {
        this.focusRearBypassGain  = focusRearBypassGain;
        notifyPropertyChanged(38);
    }

    public float getFocusRearLevel() {
        return this.focusRearLevel;
    }

    public void setFocusRearLevel(float focusRearLevel) {
        this.focusRearLevel  = focusRearLevel;
        notifyPropertyChanged(39);
    }

    public boolean getFocusCenterSw() {
        return this.focusCenterSw;
    }

    public void setFocusCenterSw(boolean focusCenterSw) {
        this.focusCenterSw = focusCenterSw;
        notifyPropertyChanged(34);
    }

    public float getFocusCenterBypassGain() {
        return this.focusCenterBypassGain;
    }

    public void setFocusCenterBypassGain(float focusCenterBypassGain) {
        this.focusCenterBypassGain  = focusCenterBypassGain;
        notifyPropertyChanged(32);
    }

    public float getFocusCenterLevel() {
        return this.focusCenterLevel;
    }

    public void setFocusCenterLevel(float focusCenterLevel) {
        this.focusCenterLevel  = focusCenterLevel;
        notifyPropertyChanged(33);
    }

    //Level Setting
    public float getMixingFront2Rear() {
        return this.mixingFront2Rear;
    }

    public void setMixingFront2Rear(float mixingFront2Rear) {
        this.mixingFront2Rear = mixingFront2Rear;
        notifyPropertyChanged(102);
    }

    public float getMixingCenter2Rear() {
        return this.mixingCenter2Rear;
    }

    public void setMixingCenter2Rear(float mixingCenter2Rear) {
        this.mixingCenter2Rear = mixingCenter2Rear;
        notifyPropertyChanged(101);
    }

    public boolean getMixingFullBandwithCenter() {
        return this.mixingFullBandwithCenter;
    }

    public void setMixingFullBandwithCenter(boolean mixingFullBandwithCenter) {
        this.mixingFullBandwithCenter = mixingFullBandwithCenter;
        notifyPropertyChanged(103);
    }

    public boolean getMixingPhantom() {
        return this.mixingPhantom;
    }

    public void setMixingPhantom(boolean mixingPhantom) {
        this.mixingPhantom = mixingPhantom;
        notifyPropertyChanged(104);
    }



}
