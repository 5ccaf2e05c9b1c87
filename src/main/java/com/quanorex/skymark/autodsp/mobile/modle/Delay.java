/*
 * Holds delay settings for data binding: an on switch plus a tap and a maximum tap for each of
 * five channels (sub, front left, front right, behind left, behind right). checkId holds the view
 * id of the checked channel checkbox, and the ByCheckId methods read or write that channel. Writes
 * also go to the shared tap and maxTap, which a single bound control shows, and setting tap
 * recomputes tapDis. Each setter except setCheckId notifies bound views after storing its field.
 */
package com.quanorex.skymark.autodsp.mobile.modle;

import android.databinding.BaseObservable;

import com.quanorex.skymark.autodsp.mobile.R;

import java.io.Serializable;

public class Delay extends BaseObservable implements Serializable {
    boolean delaySwitch;
    int tap;
    int sub;


    /**
     * The ids map as follows: cb_sub to sub and subMax, cb_behind_left to the rl fields,
     * cb_behind_right to rr, cb_front_right to fr and cb_front_left to fl.
     */
    int frTap;
    int rrTap;
    int rlTap;
    int flTap;


    int maxTap;
    int subMax;


    int frMaxTap;
    int rrMaxTap;
    int rlMaxTap;
    int flMaxTap;

    /**
     * View id of the checked channel checkbox. setCheckId neither notifies nor reloads tap and
     * maxTap from the chosen channel.
     */
    int checkId;
    /**
     * Derived as tap*0.02 each time setTap runs. Setting a channel tap directly does not change
     * it.
     */
    float  tapDis;

    public int getCheckId() {
        return checkId;
    }

    public void setCheckId(int checkId) {
        this.checkId = checkId;
    }

    public boolean isDelaySwitch() {
        return delaySwitch;
    }

    public void setDelaySwitch(boolean delaySwitch) {
        this.delaySwitch = delaySwitch;
        notifyPropertyChanged(26);
    }


    public int getFrMaxTap() {
        return frMaxTap;
    }

    public void setFrMaxTap(int frMaxTap) {
        this.frMaxTap = frMaxTap;
        notifyPropertyChanged(41);
    }

    public int getFrTap() {
        return frTap;
    }

    public void setFrTap(int frTap) {
        this.frTap = frTap;
        notifyPropertyChanged(42);
    }

    public int getFlMaxTap() {
        return flMaxTap;
    }

    public void setFlMaxTap(int flMaxTap) {
        this.flMaxTap = flMaxTap;
        notifyPropertyChanged(30);
    }

    public int getFlTap() {
        return flTap;
    }

    public void setFlTap(int flTap) {
        this.flTap = flTap;
        notifyPropertyChanged(31);
    }

    public int getRrMaxTap() {
        return rrMaxTap;
    }

    public void setRrMaxTap(int rrMaxTap) {
        this.rrMaxTap = rrMaxTap;
        notifyPropertyChanged(134);
    }

    public int getRrTap() {
        return rrTap;
    }

    public void setRrTap(int rrTap) {
        this.rrTap = rrTap;
        notifyPropertyChanged(135);
    }

    public int getRlMaxTap() {
        return rlMaxTap;
    }

    public void setRlMaxTap(int rlMaxTap) {
        this.rlMaxTap = rlMaxTap;
        notifyPropertyChanged(132);
    }

    public int getRlTap() {
        return rlTap;
    }

    public void setRlTap(int rlTap) {
        this.rlTap = rlTap;
        notifyPropertyChanged(133);
    }

    public int getMaxTap() {
        return maxTap;
    }

    public void setMaxTap(int maxTap) {
        this.maxTap = maxTap;
        notifyPropertyChanged(99);
    }

    public int getTap() {
        return tap;
    }

    public void setTap(int tap) {
        this.tap = tap;
        // Computes in double and then narrows to float, so tap 100 gives tapDis 2.0. This
        // notification fires before the tap's own.
        setTapDis((float) (tap*0.02));
        notifyPropertyChanged(154);
    }


    /**
     * The max tap of the channel chosen by checkId; an id of no channel returns 0.
     */
    public int getMaxTapByCheckId() {
        int maxTap = 0;
        switch (checkId) {
            case R.id.cb_sub:
                maxTap = getSubMax();
                break;
            case R.id.cb_behind_left:
                maxTap = getRlMaxTap();
                break;
            case R.id.cb_behind_right:
                maxTap = getRrMaxTap();
                break;
            case R.id.cb_front_right:
                maxTap = getFrMaxTap();
                break;
            case R.id.cb_front_left:
                maxTap = getFlMaxTap();
                break;
        }
        return maxTap;
    }


    /**
     * The tap of the channel chosen by checkId; an id of no channel returns 0.
     */
    public int getTapByCheckId() {
        int tap = 0;
        switch (checkId) {
            case R.id.cb_sub:
                tap = getSub();
                break;
            case R.id.cb_behind_left:
                tap = getRlTap();
                break;
            case R.id.cb_behind_right:
                tap = getRrTap();
                break;
            case R.id.cb_front_right:
                tap = getFrTap();
                break;
            case R.id.cb_front_left:
                tap = getFlTap();
                break;
        }
        return tap;
    }


    /**
     * The shared maxTap is written for any checkId. If the id matches no channel, no channel field
     * changes.
     */
    public void setMaxTapByCheckId(int maxTap) {
        setMaxTap(maxTap);
        switch (checkId) {
            case R.id.cb_behind_left:
                setRlMaxTap(maxTap);
                break;
            case R.id.cb_behind_right:
                setRrMaxTap(maxTap);
                break;
            case R.id.cb_sub:
                setSubMax(maxTap);
                break;
            case R.id.cb_front_right:
                setFrMaxTap(maxTap);
                break;
            case R.id.cb_front_left:
                setFlMaxTap(maxTap);
                break;
        }
    }

    /**
     * setTap updates tap and tapDis for any id, then the checked channel's tap is set. With
     * checkId cb_front_left, setTapByCheckId(100) sets tap and flTap to 100 and tapDis to 2.0.
     */
    public void setTapByCheckId(int tap) {
        setTap(tap);
        switch (checkId) {
            case R.id.cb_behind_left:
                setRlTap(tap);
                break;
            case R.id.cb_behind_right:
                setRrTap(tap);
                break;
            case R.id.cb_sub:
                setSub(tap);
                break;
            case R.id.cb_front_right:
                setFrTap(tap);
                break;
            case R.id.cb_front_left:
                setFlTap(tap);
                break;
        }
    }


    public int getSubMax() {
        return subMax;
    }

    public void setSubMax(int subMax) {
        this.subMax = subMax;
        notifyPropertyChanged(149);
    }

    public int getSub() {
        return sub;
    }

    public void setSub(int sub) {
        this.sub = sub;
        notifyPropertyChanged(148);
    }

    public float getTapDis() {
        return tapDis;
    }

    public void setTapDis(float tapDis) {
        this.tapDis = tapDis;
        notifyPropertyChanged(155);
    }
}
