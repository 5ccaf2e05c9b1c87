/*
 * Bindable, serializable settings for a 3D enhancement effect: a bypass flag, four int gains, a
 * float gain and an fc value. Each setter stores one field and fires its own binding id, and no
 * field is derived from another.
 */
package com.quanorex.skymark.autodsp.mobile.modle;

import android.databinding.BaseObservable;

import java.io.Serializable;

/**
 *  高,中,低总的gain值, fc值
 *  高,中,低分别设置的gain值
 */
public class _3DEnhancement extends BaseObservable implements Serializable {

    boolean bypass;

    /**
     * 高,中,低总的gain值
     */
    int iGain;
    int tGain;
    int lGain;
    int hGain;

    /**
     * 高,中,低gain设置值
     */
    float mGain;

    /**
     * 增强点
     */
    int fc;

    /**
     * The accessor is named getIsBypass rather than isBypass, so callers must use that name.
     */
    public boolean getIsBypass() {
        return bypass;
    }

    public void setBypass(boolean bypass) {
        this.bypass = bypass;
        notifyPropertyChanged(69);
    }

    public int getIGain() {
        return iGain;
    }

    public void setIGain(int iGain) {
        this.iGain = iGain;
        notifyPropertyChanged(67);
    }

    public int getTGain() {
        return tGain;
    }

    public void setTGain(int tGain) {
        this.tGain = tGain;
        notifyPropertyChanged(153);
    }

    public int getLGain() {
        return lGain;
    }

    public void setLGain(int lGain) {
        this.lGain = lGain;
        notifyPropertyChanged(93);
    }

    public int getHGain() {
        return hGain;
    }

    public void setHGain(int hGain) {
        this.hGain = hGain;
        notifyPropertyChanged(62);
    }

    public float getMGain() {
        return mGain;
    }

    /**
     * mGain is the only float here; the other gains above are stored as ints.
     */
    public void setMGain(float mGain) {
        this.mGain = mGain;
        notifyPropertyChanged(98);
    }

    public int getFc() {
        return fc;
    }

    /**
     * Any int is stored as given, with no range check.
     */
    public void setFc(int fc) {
        this.fc = fc;
        notifyPropertyChanged(29);
    }


}
