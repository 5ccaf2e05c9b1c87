/*
 * Holds the amplifier simple mode: a sound-effect number and a ten-slot gain array. The effect
 * setter and the array setter notify data-binding observers. Both array accessors log the array's
 * contents at verbose level.
 */
package com.quanorex.skymark.autodsp.mobile.modle;

import android.databinding.BaseObservable;
import android.util.Log;

import java.io.Serializable;
import java.util.Arrays;

/**
 * <p>
 * Description: 功放 简单模式
 *
 */
public class SimpleMode extends BaseObservable implements Serializable {

    int soundEffect;
    //10 段音效增益
    int[] soundDBGain = new int[10];



    public SimpleMode() {
    }

    /**
     * Stores the caller's array itself, so the caller's later edits change this mode too; its
     * length is not checked against ten.
     */
    public SimpleMode(int soundEffect, int[] soundDBGain) {
        this.soundEffect = soundEffect;
        this.soundDBGain = soundDBGain;
    }

    public int getSoundEffect() {
        return soundEffect;
    }

    public void setSoundEffect(int soundEffect) {
        this.soundEffect = soundEffect;
        notifyPropertyChanged(142);
    }

    /**
     * Returns the stored array itself, so editing an element changes this mode without any notice;
     * only setSoundDBGain announces a change.
     */
    public int[] getSoundDBGain() {
        Log.v("SimpleMode","getSoundDBGain: "+ Arrays.toString(soundDBGain));
        return soundDBGain;
    }

    public void setSoundDBGain(int[] soundDBGain) {
        this.soundDBGain = soundDBGain;
        // When a null array is passed, the log prints null and the stored reference becomes null.
        Log.v("SimpleMode","setSoundDBGain: "+ Arrays.toString(soundDBGain));
        notifyPropertyChanged(140);
    }
}
