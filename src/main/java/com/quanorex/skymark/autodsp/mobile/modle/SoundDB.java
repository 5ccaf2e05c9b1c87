/*
 * Holds equalizer state for a mix view and four speaker channels: for each one, three 31-slot int
 * arrays of gain, Q and shift, plus the low, middle and strong band values shown above the graph.
 * checkChannel chooses which channel's arrays getSoundGain, getSoundQ and getSoundShift return, so
 * a caller sets the channel first and then reads the arrays. Setters for displayed values call
 * notifyPropertyChanged with a binding field id so bound views refresh. Setting a current gain or
 * the strong Q also fires the array notification again.
 */
package com.quanorex.skymark.autodsp.mobile.modle;

import android.databinding.BaseObservable;
import android.util.Log;

import java.io.Serializable;

/**
 * 音调,
 * 每个channel 的Q,Gain值都是记录图形的值
 * current*表示展示在上边的值
 */
public class SoundDB extends BaseObservable implements Serializable {



    /**
     * The All arrays back the mix view, which checkChannel 0 selects, as does any value the switch
     * does not recognise.
     */
    int[] soundGainAll;
    int[] soundQAll;
    int[] soundShiftAll;

    /**
     * The Fl, Fr, Rl and Rr arrays are returned for channel values 1, 2, 4 and 8. The per-channel
     * getters hand out these same array objects, so a write through them changes this model
     * without any notification.
     */
    int[] soundGainFl;
    int[] soundQFl;
    int[] soundShiftFl;

    int[] soundGainFr;
    int[] soundQFr;
    int[] soundShiftFr;

    int[] soundGainRl;
    int[] soundQRl;
    int[] soundShiftRl;

    int[] soundGainRr;
    int[] soundQRr;
    int[] soundShiftRr;


    //选择展示哪个channel 的Q,Gain值, 0表示全部,1表示左前,2表示右前,4表示左后,8表示右后
    int checkChannel = 0;


    /**
     * 最低音,中音,加强音的Gain,Q,Frequency
     */
    int currentLGain;
    int currentLQ;
    String currentLFrequency;
    int currentLFrequencyId;

    int currentMGain;
    int currentMQ;
    String currentMFrequency;
    int currentMFrequencyId;


    int currentSGain;
    int currentSQ;
    String currentSFrequency;
    int currentSFrequencyId;

    /**
     * 展示加强音和中音对应的多个频率点的频率值
     */
    int currentFrequencyId;

    /**
     * 来音强化和麦克疯背景墙开关
     */
    boolean advanceSoundSwitch;

    public boolean getAdvanceSoundSwitch() {
        return advanceSoundSwitch;
    }

    public void setAdvanceSoundSwitch(boolean advanceSoundSwitch) {
        this.advanceSoundSwitch = advanceSoundSwitch;
        notifyPropertyChanged(1);

    }

    public int getCheckChannel() {
        return checkChannel;
    }

    public void setCheckChannel(int checkChannel) {
        Log.v("SoundDB", "setCheckChannel: "+checkChannel);
        this.checkChannel = checkChannel;
        notifyPropertyChanged(5);
    }


    public int getCurrentSFrequencyId() {
        return currentSFrequencyId;
    }

    public void setCurrentSFrequencyId(int currentSFrequencyId) {
        this.currentSFrequencyId = currentSFrequencyId;
        notifyPropertyChanged(21);
    }

    public int getCurrentMFrequencyId() {
        return currentMFrequencyId;
    }

    public void setCurrentMFrequencyId(int currentMFrequencyId) {
        this.currentMFrequencyId = currentMFrequencyId;
        notifyPropertyChanged(17);
    }

    public int getCurrentLFrequencyId() {
        return currentLFrequencyId;
    }

    public void setCurrentLFrequencyId(int currentLFrequencyId) {
        Log.v("SoundDB", "setCurrentLFrequencyId: "+currentLFrequencyId);
        this.currentLFrequencyId = currentLFrequencyId;
        notifyPropertyChanged(13);
    }

    public int getCurrentFrequencyId() {
        return currentFrequencyId;
    }

    /**
     * Unlike the other current-value setters, this one raises no change notification, so bound
     * views do not refresh when only this value changes.
     */
    public void setCurrentFrequencyId(int currentFrequencyId) {
        this.currentFrequencyId = currentFrequencyId;
    }

    /**
     * Every array gets 31 slots, including the soundGain, soundQ and soundShift fields. The loop
     * then fills the mix and per-channel gain arrays with -1, and all Q and shift values stay at
     * 0.
     */
    public SoundDB() {

        soundGain = new int[31];
        soundQ = new int[31];
        soundShift = new int[31];

         soundGainAll = new int[31];
        soundQAll = new int[31];
        soundShiftAll = new int[31];

         soundGainFl = new int[31];
        soundQFl = new int[31];
        soundShiftFl = new int[31];

         soundGainFr = new int[31];
        soundQFr = new int[31];
        soundShiftFr = new int[31];

         soundGainRl = new int[31];
        soundQRl = new int[31];
        soundShiftRl = new int[31];

         soundGainRr = new int[31];
        soundQRr = new int[31];
        soundShiftRr = new int[31];

        // Only the five gain arrays are filled here; soundGain itself stays all zeros.
        for (int i= 0; i< 31 ;i++) {
            soundGainAll[i] = -1;
            soundGainFl[i] = -1;
            soundGainFr[i] = -1;
            soundGainRl[i] = -1;
            soundGainRr[i] = -1;
        }

    }


    public String getCurrentSFrequency() {
        return currentSFrequency;
    }

    public void setCurrentSFrequency(String currentSFrequency) {
        this.currentSFrequency = currentSFrequency;
        notifyPropertyChanged(20);
    }

    public int getCurrentSQ() {
        return currentSQ;
    }

    /**
     * Stores the value, then passes the current soundQ field back to setSoundQ. That reassigns the
     * same array and fires id 145 before id 23 is fired for this value.
     */
    public void setCurrentSQ(int currentSQ) {
        this.currentSQ = currentSQ;
        setSoundQ(soundQ);
        notifyPropertyChanged(23);
    }

    public int getCurrentSGain() {
        return currentSGain;
    }

    /**
     * Follows the same pattern as setCurrentSQ: the gain-array notification, id 143, goes out
     * before id 22 for this value, so listeners of the gain array hear of the change too.
     */
    public void setCurrentSGain(int currentSGain) {
        this.currentSGain = currentSGain;
        setSoundGain(soundGain);
        notifyPropertyChanged(22);
    }

    public String getCurrentMFrequency() {
        return currentMFrequency;
    }

    public void setCurrentMFrequency(String currentMFrequency) {
        this.currentMFrequency = currentMFrequency;
        notifyPropertyChanged(16);
    }


    public int getCurrentMQ() {
        return currentMQ;
    }

    /**
     * Unlike the middle gain setter, this fires only its own id and does not notify the gain or Q
     * arrays again.
     */
    public void setCurrentMQ(int currentMQ) {
        this.currentMQ = currentMQ;
        notifyPropertyChanged(19);
    }

    public int getCurrentMGain() {
        return currentMGain;
    }

    public void setCurrentMGain(int currentMGain) {
        this.currentMGain = currentMGain;
        setSoundGain(soundGain);
        notifyPropertyChanged(18);
    }

    public String getCurrentLFrequency() {
        return currentLFrequency;
    }

    public void setCurrentLFrequency(String currentLFrequency) {
        this.currentLFrequency = currentLFrequency;
        notifyPropertyChanged(12);
    }

    public int getCurrentLQ() {
        return currentLQ;
    }

    public void setCurrentLQ(int currentLQ) {
        this.currentLQ = currentLQ;
        notifyPropertyChanged(15);
    }

    public int getCurrentLGain() {
        return currentLGain;
    }

    /**
     * Fires the gain-array id 143 first, then id 14.
     */
    public void setCurrentLGain(int currentLGain) {
        this.currentLGain = currentLGain;
        setSoundGain(soundGain);
        notifyPropertyChanged(14);
    }

    /**
     * 频率对应的增量值
     */
    int[] soundGain ;
    int[] soundQ ;
    int[] soundShift;

    /**
     * Picks the gain array by checkChannel: 0 gives the mix, 1 front left, 2 front right, 4 rear
     * left and 8 rear right. Any other value, such as 3, falls back to the mix array. The array
     * itself is returned, not a copy.
     */
    public int[] getSoundGain() {

        int[] soundGainData;
        switch (checkChannel) {
            case 0:
                //MIX
                soundGainData = this.soundGainAll;
                break;
            case 1:
                //左前
                soundGainData = soundGainFl;
                break;
            case 2:
                //右前
                soundGainData = soundGainFr;
                break;
            case 4:
                //左后
                soundGainData = soundGainRl;
                break;
            case 8:
                //右后
                soundGainData = soundGainRr;
                break;
            default:
                soundGainData = soundGainAll;
                break;
        }

        return soundGainData;
    }

    /**
     * Stores the reference in the soundGain field, which getSoundGain does not read, then fires id
     * 143; the per-channel arrays are left untouched.
     */
    public void setSoundGain(int[] soundGain) {
        this.soundGain = soundGain;
        notifyPropertyChanged(143);

    }

    /**
     * Uses the same selection as getSoundGain, so after setCheckChannel(2) it returns soundQFr.
     */
    public int[] getSoundQ() {
        int[] soundQData;
        switch (checkChannel) {
            case 0:
                soundQData = this.soundQAll;
                break;
            case 1:
                soundQData = soundQFl;
                break;
            case 2:
                soundQData = soundQFr;
                break;
            case 4:
                soundQData = soundQRl;
                break;
            case 8:
                soundQData = soundQRr;
                break;
            default:
                soundQData = this.soundQAll;
                break;
        }

        return soundQData;
    }

    /**
     * As with setSoundGain, the array stored here is not the one getSoundQ returns.
     */
    public void setSoundQ(int[] soundQ) {
        this.soundQ = soundQ;
        notifyPropertyChanged(145);

    }

    /**
     * Uses the same channel mapping as the other two getters, with the mix array for 0 and for
     * unknown values.
     */
    public int[] getSoundShift() {
        int[] soundShiftData;
        switch (checkChannel) {
            case 0:
                soundShiftData = this.soundShiftAll;
                break;
            case 1:
                soundShiftData = soundShiftFl;
                break;
            case 2:
                soundShiftData = soundShiftFr;
                break;
            case 4:
                soundShiftData = soundShiftRl;
                break;
            case 8:
                soundShiftData = soundShiftRr;
                break;
            default:
                soundShiftData = soundShiftAll;
                break;
        }

        return soundShiftData;
    }

    /**
     * Stores the field and fires id 146; no current-value setter in this class calls it.
     */
    public void setSoundShift(int[] soundShift) {
        this.soundShift = soundShift;
        notifyPropertyChanged(146);
    }

    public int[] getSoundGainAll() {
        return soundGainAll;
    }

    /**
     * Replaces the mix gain array without any notification. A null passed here is what
     * getSoundGain returns whenever checkChannel is 0 or unknown.
     */
    public void setSoundGainAll(int[] soundGainAll) {
        this.soundGainAll = soundGainAll;
    }

    public int[] getSoundQAll() {
        return soundQAll;
    }

    public void setSoundQAll(int[] soundQAll) {
        this.soundQAll = soundQAll;
    }

    public int[] getSoundShiftAll() {
        return soundShiftAll;
    }

    public void setSoundShiftAll(int[] soundShiftAll) {
        this.soundShiftAll = soundShiftAll;
    }

    public int[] getSoundGainFl() {
        return soundGainFl;
    }

    /**
     * The per-channel setters likewise swap whole arrays and fire no notification.
     */
    public void setSoundGainFl(int[] soundGainFl) {
        this.soundGainFl = soundGainFl;
    }

    public int[] getSoundQFl() {
        return soundQFl;
    }

    public void setSoundQFl(int[] soundQFl) {
        this.soundQFl = soundQFl;
    }

    public int[] getSoundShiftFl() {
        return soundShiftFl;
    }

    public void setSoundShiftFl(int[] soundShiftFl) {
        this.soundShiftFl = soundShiftFl;
    }

    public int[] getSoundGainFr() {
        return soundGainFr;
    }

    public void setSoundGainFr(int[] soundGainFr) {
        this.soundGainFr = soundGainFr;
    }

    public int[] getSoundQFr() {
        return soundQFr;
    }

    public void setSoundQFr(int[] soundQFr) {
        this.soundQFr = soundQFr;
    }

    public int[] getSoundShiftFr() {
        return soundShiftFr;
    }

    public void setSoundShiftFr(int[] soundShiftFr) {
        this.soundShiftFr = soundShiftFr;
    }

    public int[] getSoundGainRl() {
        return soundGainRl;
    }

    public void setSoundGainRl(int[] soundGainRl) {
        this.soundGainRl = soundGainRl;
    }

    public int[] getSoundQRl() {
        return soundQRl;
    }

    public void setSoundQRl(int[] soundQRl) {
        this.soundQRl = soundQRl;
    }

    public int[] getSoundShiftRl() {
        return soundShiftRl;
    }

    public void setSoundShiftRl(int[] soundShiftRl) {
        this.soundShiftRl = soundShiftRl;
    }

    public int[] getSoundGainRr() {
        return soundGainRr;
    }

    public void setSoundGainRr(int[] soundGainRr) {
        this.soundGainRr = soundGainRr;
    }

    public int[] getSoundQRr() {
        return soundQRr;
    }

    public void setSoundQRr(int[] soundQRr) {
        this.soundQRr = soundQRr;
    }

    public int[] getSoundShiftRr() {
        return soundShiftRr;
    }

    public void setSoundShiftRr(int[] soundShiftRr) {
        this.soundShiftRr = soundShiftRr;
    }
}
