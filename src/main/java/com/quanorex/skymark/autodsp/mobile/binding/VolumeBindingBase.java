/*
 * Holds direct references to the views of a volume screen and declares the one method that
 * attaches a Volume model to them. For each output channel (total, front left and right, rear left
 * and right, subwoofer, middle) there is a seek bar, a pair of reduce and increase images and some
 * text labels, plus a back image and a set of row layouts. A subclass finds these views in the
 * inflated layout and hands them to the protected constructor, which stores each one in a final
 * public field. Callers then use the fields directly, for example to attach click or seek
 * listeners, and push data through setVolume.
 */
package com.quanorex.skymark.autodsp.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quanorex.skymark.autodsp.mobile.modle.Volume;

/**
 * Holds no data state of its own; dirty tracking and the bound model live in the subclass that
 * implements setVolume.
 */
public abstract class VolumeBindingBase extends ViewDataBinding {
    /**
     * Image view for the back control; like every field here it is fixed once at construction and
     * never reassigned.
     */
    public final ImageView imgBack;
    /**
     * Increase and reduce images come in one pair per channel, and each pair belongs with the seek
     * bar of the same channel declared below.
     */
    public final ImageView imgFrontLeftVolumeIncrease;
    public final ImageView imgFrontLeftVolumeReduce;
    public final ImageView imgFrontRightVolumeIncrease;
    public final ImageView imgFrontRightVolumeReduce;
    public final ImageView imgImgMiddleVolumeIncrease;
    public final ImageView imgImgSubwooferIncrease;
    public final ImageView imgMiddleVolumeReduce;
    public final ImageView imgRearLeftVolumeIncrease;
    public final ImageView imgRearLeftVolumeReduce;
    public final ImageView imgRearRightVolumeIncrease;
    public final ImageView imgRearRightVolumeReduce;
    public final ImageView imgSubwooferReduce;
    public final ImageView imgTotalVolumeIncrease;
    public final ImageView imgTotalVolumeReduce;
    /**
     * Row containers of the layout; the subclass in this document passes null for all of these, so
     * code that reads them must allow for null.
     */
    public final RelativeLayout itemTotalVolume;
    public final RelativeLayout llVolumeRow01;
    public final RelativeLayout llVolumeRow02;
    public final RelativeLayout llVolumeRow03;
    public final RelativeLayout llVolumeRow04;
    public final RelativeLayout llVolumeRow05;
    public final RelativeLayout llVolumeRow06;
    public final RelativeLayout llVolumeRow07;
    public final RelativeLayout llVolumeRowA;
    public final RelativeLayout llVolumeRowB;
    public final RelativeLayout llVolumeRowC;
    public final RelativeLayout llVolumeRowD;
    public final RelativeLayout llVolumeRowE;
    public final RelativeLayout llVolumeRowF;
    /**
     * One seek bar per channel; the subclass sets each one's progress from the matching getter of
     * the bound Volume.
     */
    public final SeekBar sbFrontLeftVolume;
    public final SeekBar sbFrontRightVolume;
    public final SeekBar sbMiddleVolume;
    public final SeekBar sbRearLeftVolume;
    public final SeekBar sbRearRightVolume;
    public final SeekBar sbSubwooferVolume;
    public final SeekBar sbTotalVolume;
    /**
     * Label and tip text views; the subclass in this document fills only three of these and passes
     * null for the other six.
     */
    public final TextView tvMiddleVolumeText;
    public final TextView tvRearLeftVolumeTip;
    public final TextView tvRearRightVolumeTip;
    public final TextView tvRearVolumeText;
    public final TextView tvTotalVolumeTip;
    public final TextView volumeFrontLeftTip;
    public final TextView volumeFrontRightTip;
    public final TextView volumeMiddleTip;
    public final TextView volumeSubwooferTip;

    /**
     * Parameter order must match the field order exactly, because the subclass passes its found
     * views positionally and a swapped argument would silently store a view under the wrong name.
     */
    protected VolumeBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView imgBack
            , ImageView imgFrontLeftVolumeIncrease
            , ImageView imgFrontLeftVolumeReduce
            , ImageView imgFrontRightVolumeIncrease
            , ImageView imgFrontRightVolumeReduce
            , ImageView imgImgMiddleVolumeIncrease
            , ImageView imgImgSubwooferIncrease
            , ImageView imgMiddleVolumeReduce
            , ImageView imgRearLeftVolumeIncrease
            , ImageView imgRearLeftVolumeReduce
            , ImageView imgRearRightVolumeIncrease
            , ImageView imgRearRightVolumeReduce
            , ImageView imgSubwooferReduce
            , ImageView imgTotalVolumeIncrease
            , ImageView imgTotalVolumeReduce
            , RelativeLayout itemTotalVolume
            , RelativeLayout llVolumeRow01
            , RelativeLayout llVolumeRow02
            , RelativeLayout llVolumeRow03
            , RelativeLayout llVolumeRow04
            , RelativeLayout llVolumeRow05
            , RelativeLayout llVolumeRow06
            , RelativeLayout llVolumeRow07
            , RelativeLayout llVolumeRowA
            , RelativeLayout llVolumeRowB
            , RelativeLayout llVolumeRowC
            , RelativeLayout llVolumeRowD
            , RelativeLayout llVolumeRowE
            , RelativeLayout llVolumeRowF
            , SeekBar sbFrontLeftVolume
            , SeekBar sbFrontRightVolume
            , SeekBar sbMiddleVolume
            , SeekBar sbRearLeftVolume
            , SeekBar sbRearRightVolume
            , SeekBar sbSubwooferVolume
            , SeekBar sbTotalVolume
            , TextView tvMiddleVolumeText
            , TextView tvRearLeftVolumeTip
            , TextView tvRearRightVolumeTip
            , TextView tvRearVolumeText
            , TextView tvTotalVolumeTip
            , TextView volumeFrontLeftTip
            , TextView volumeFrontRightTip
            , TextView volumeMiddleTip
            , TextView volumeSubwooferTip
    ) {
        // Must run first; localFieldCount tells ViewDataBinding how many observable objects this
        // binding can register, and the subclass passes 1 for its single Volume.
        super(bindingComponent, root, localFieldCount);
        // Plain assignments with no checks, so a null argument leaves the field null for the life
        // of the binding.
        this.imgBack = imgBack;
        this.imgFrontLeftVolumeIncrease = imgFrontLeftVolumeIncrease;
        this.imgFrontLeftVolumeReduce = imgFrontLeftVolumeReduce;
        this.imgFrontRightVolumeIncrease = imgFrontRightVolumeIncrease;
        this.imgFrontRightVolumeReduce = imgFrontRightVolumeReduce;
        this.imgImgMiddleVolumeIncrease = imgImgMiddleVolumeIncrease;
        this.imgImgSubwooferIncrease = imgImgSubwooferIncrease;
        this.imgMiddleVolumeReduce = imgMiddleVolumeReduce;
        this.imgRearLeftVolumeIncrease = imgRearLeftVolumeIncrease;
        this.imgRearLeftVolumeReduce = imgRearLeftVolumeReduce;
        this.imgRearRightVolumeIncrease = imgRearRightVolumeIncrease;
        this.imgRearRightVolumeReduce = imgRearRightVolumeReduce;
        this.imgSubwooferReduce = imgSubwooferReduce;
        this.imgTotalVolumeIncrease = imgTotalVolumeIncrease;
        this.imgTotalVolumeReduce = imgTotalVolumeReduce;
        this.itemTotalVolume = itemTotalVolume;
        this.llVolumeRow01 = llVolumeRow01;
        this.llVolumeRow02 = llVolumeRow02;
        this.llVolumeRow03 = llVolumeRow03;
        this.llVolumeRow04 = llVolumeRow04;
        this.llVolumeRow05 = llVolumeRow05;
        this.llVolumeRow06 = llVolumeRow06;
        this.llVolumeRow07 = llVolumeRow07;
        this.llVolumeRowA = llVolumeRowA;
        this.llVolumeRowB = llVolumeRowB;
        this.llVolumeRowC = llVolumeRowC;
        this.llVolumeRowD = llVolumeRowD;
        this.llVolumeRowE = llVolumeRowE;
        this.llVolumeRowF = llVolumeRowF;
        this.sbFrontLeftVolume = sbFrontLeftVolume;
        this.sbFrontRightVolume = sbFrontRightVolume;
        this.sbMiddleVolume = sbMiddleVolume;
        this.sbRearLeftVolume = sbRearLeftVolume;
        this.sbRearRightVolume = sbRearRightVolume;
        this.sbSubwooferVolume = sbSubwooferVolume;
        this.sbTotalVolume = sbTotalVolume;
        this.tvMiddleVolumeText = tvMiddleVolumeText;
        this.tvRearLeftVolumeTip = tvRearLeftVolumeTip;
        this.tvRearRightVolumeTip = tvRearRightVolumeTip;
        this.tvRearVolumeText = tvRearVolumeText;
        this.tvTotalVolumeTip = tvTotalVolumeTip;
        this.volumeFrontLeftTip = volumeFrontLeftTip;
        this.volumeFrontRightTip = volumeFrontRightTip;
        this.volumeMiddleTip = volumeMiddleTip;
        this.volumeSubwooferTip = volumeSubwooferTip;
    }

    /**
     * Single entry point for attaching or replacing the model; the implementation records it,
     * marks it dirty and schedules a rebind rather than updating views at once.
     */
    public abstract void setVolume(Volume volume);
}
