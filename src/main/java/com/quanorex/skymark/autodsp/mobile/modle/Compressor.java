/*
 * Holds the compressor settings for data binding: an on switch, attack, release and bias gain,
 * plus five points that each have a threshold and a ratio. Every point setter also copies its
 * value into the shared pThreshold or pRatio, so a view bound to those two shows whichever point
 * was edited last. The by-point methods turn a checkbox view id into the matching point, so one
 * control can edit whichever point is checked. Each setter stores its field and then calls
 * notifyPropertyChanged with a fixed property id so bound views refresh.
 */
package com.quanorex.skymark.autodsp.mobile.modle;

import android.databinding.BaseObservable;

import com.quanorex.skymark.autodsp.mobile.R;

import java.io.Serializable;

public class Compressor extends BaseObservable implements Serializable {
    boolean isOn;
    int attackTime;
    int releaseTime;

    /**
     * Five points kept as threshold/ratio pairs in plain fields. The four by-point switches below
     * are the only place that maps a checkbox id to a pair, so adding a point means extending all
     * four.
     */
    int p1Threshold;
    int p1Ratio;
    int p2Threshold;
    int p2Ratio;
    int p3Threshold;
    int p3Ratio;
    int p4Threshold;
    int p4Ratio;
    int p5Threshold;
    int p5Ratio;
    int biasGain;
    /**
     * pRatio and pThreshold hold the last value written by any point setter rather than a sixth
     * point. Reading a point through getThresholdByPoint or getRatioByPoint never updates them.
     */
    int pRatio;
    int pThreshold;

    public int getPRatio() {
        return pRatio;
    }

    public void setPRatio(int PRatio) {
        pRatio = PRatio;
        notifyPropertyChanged(118);
    }

    public int getPThreshold() {
        return pThreshold;
    }

    public void setPThreshold(int PThreshold) {
        pThreshold = PThreshold;
        notifyPropertyChanged(119);
    }

    public boolean getIsOn() {
        return isOn;
    }

    public void setIsOn(boolean on) {
        isOn = on;
        notifyPropertyChanged(75);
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

    public int getP1Threshold() {
        return p1Threshold;
    }

    public void setP1Threshold(int p1Threshold) {
        this.p1Threshold = p1Threshold;
        // The shared threshold is set before this point's own notification, so observers get two
        // change events per call, the shared one first; the other point setters use the same
        // order.
        setPThreshold(p1Threshold);
        notifyPropertyChanged(109);
    }

    public int getP1Ratio() {
        return p1Ratio;
    }

    public void setP1Ratio(int p1Ratio) {
        this.p1Ratio = p1Ratio;
        setPRatio(p1Ratio);
        notifyPropertyChanged(108);
    }

    public int getP2Threshold() {
        return p2Threshold;
    }

    public void setP2Threshold(int p2Threshold) {
        this.p2Threshold = p2Threshold;
        setPThreshold(p2Threshold);
        notifyPropertyChanged(111);
    }

    public int getP2Ratio() {
        return p2Ratio;
    }

    public void setP2Ratio(int p2Ratio) {
        this.p2Ratio = p2Ratio;
        setPRatio(p2Ratio);
        notifyPropertyChanged(110);
    }

    public int getP3Threshold() {
        return p3Threshold;
    }

    public void setP3Threshold(int p3Threshold) {
        this.p3Threshold = p3Threshold;
        setPThreshold(p3Threshold);
        notifyPropertyChanged(113);
    }

    public int getP3Ratio() {
        return p3Ratio;
    }

    public void setP3Ratio(int p3Ratio) {
        this.p3Ratio = p3Ratio;
        setPRatio(p3Ratio);
        notifyPropertyChanged(112);
    }

    public int getP4Threshold() {
        return p4Threshold;
    }

    public void setP4Threshold(int p4Threshold) {
        this.p4Threshold = p4Threshold;
        setPThreshold(p4Threshold);
        notifyPropertyChanged(115);
    }

    public int getP4Ratio() {
        return p4Ratio;
    }

    public void setP4Ratio(int p4Ratio) {
        this.p4Ratio = p4Ratio;
        setPRatio(p4Ratio);
        notifyPropertyChanged(114);
    }

    public int getP5Threshold() {
        return p5Threshold;
    }

    public void setP5Threshold(int p5Threshold) {
        this.p5Threshold = p5Threshold;
        setPThreshold(p5Threshold);
        notifyPropertyChanged(117);
    }

    public int getP5Ratio() {
        return p5Ratio;
    }

    public void setP5Ratio(int p5Ratio) {
        this.p5Ratio = p5Ratio;
        setPRatio(p5Ratio);
        notifyPropertyChanged(116);
    }


    /**
     * Returns the threshold of the point whose checkbox id is given. An id other than cb_p1 to
     * cb_p5 falls through the switch and returns 0, which looks the same as a stored threshold of
     * 0.
     */
    public int getThresholdByPoint(int checkedId) {
        int threshold = 0;
        switch (checkedId) {
            case R.id.cb_p1:
                threshold = getP1Threshold();
                break;
            case R.id.cb_p2:
                threshold = getP2Threshold();
                break;
            case R.id.cb_p3:
                threshold = getP3Threshold();
                break;
            case R.id.cb_p4:
                threshold = getP4Threshold();
                break;
            case R.id.cb_p5:
                threshold = getP5Threshold();
                break;
        }
        return threshold;
    }

    /**
     * Routes through the per-point setter, so pThreshold follows too:
     * setThresholdByPoint(R.id.cb_p3, -20) sets both p3Threshold and pThreshold to -20. An
     * unmatched id changes nothing and sends no notification.
     */
    public void setThresholdByPoint(int checkedId, int threshold) {
        switch (checkedId) {
            case R.id.cb_p1:
                setP1Threshold(threshold);
                break;
            case R.id.cb_p2:
                setP2Threshold(threshold);
                break;
            case R.id.cb_p3:
                setP3Threshold(threshold);
                break;
            case R.id.cb_p4:
                setP4Threshold(threshold);
                break;
            case R.id.cb_p5:
                setP5Threshold(threshold);
                break;
        }
    }


    /**
     * Uses the same id-to-point mapping as getThresholdByPoint, for the ratio fields; unmatched
     * ids give 0.
     */
    public int getRatioByPoint(int checkedId) {
        int ratio = 0;
        switch (checkedId) {
            case R.id.cb_p1:
                ratio = getP1Ratio();
                break;
            case R.id.cb_p2:
                ratio = getP2Ratio();
                break;
            case R.id.cb_p3:
                ratio = getP3Ratio();
                break;
            case R.id.cb_p4:
                ratio = getP4Ratio();
                break;
            case R.id.cb_p5:
                ratio = getP5Ratio();
                break;
        }
        return ratio;
    }

    /**
     * Writes the checked point's ratio and, through that setter, pRatio; unmatched ids are
     * ignored.
     */
    public void setRatioByPoint(int checkedId, int ratio) {
        switch (checkedId) {
            case R.id.cb_p1:
                setP1Ratio(ratio);
                break;
            case R.id.cb_p2:
                setP2Ratio(ratio);
                break;
            case R.id.cb_p3:
                setP3Ratio(ratio);
                break;
            case R.id.cb_p4:
                setP4Ratio(ratio);
                break;
            case R.id.cb_p5:
                setP5Ratio(ratio);
                break;
        }
    }
}
