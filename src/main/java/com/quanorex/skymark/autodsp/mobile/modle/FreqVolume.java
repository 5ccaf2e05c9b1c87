/*
 * Holds one speaker's volume for the crossover screen: a type label, an integer level, a byte
 * command type and an index. The label and level setters fire data-binding change notices, so
 * bound views follow them. The command type and index are plain fields that change silently. The
 * two filled constructors set either the label and command, or the index, command and level, and
 * leave the rest at their defaults.
 */
package com.quanorex.skymark.autodsp.mobile.modle;

import android.databinding.BaseObservable;

/**
 * <p>
 * Description:  分频界面每个喇叭的音量
 * 喇叭的名称 音量 命令类型
 *
 */
public class FreqVolume extends BaseObservable {
    //音量类型
    private String volumeType;
    //音量大小
    private int volumeValue;
    private byte commandType;
    private int index;

    public FreqVolume(String volumeType, byte commandType) {
        this.volumeType = volumeType;
        this.commandType = commandType;
    }

    public FreqVolume(){

    }

    /**
     * With this constructor, volumeType stays null until setVolumeType is called.
     */
    public FreqVolume(int index , byte commandType , int volumeValue){
        this.index = index;
        this.commandType = commandType;
        this.volumeValue = volumeValue;
    }

    public String getVolumeType() {
        return volumeType;
    }

    public void setVolumeType(String volumeType) {
        this.volumeType = volumeType;
        notifyPropertyChanged(166);
    }

    public int getVolumeValue() {
        return volumeValue;
    }

    /**
     * No bounds are applied; any int is stored and then announced.
     */
    public void setVolumeValue(int volumeValue) {
        this.volumeValue = volumeValue;
        notifyPropertyChanged(167);
    }

    public byte getCommandType() {
        return commandType;
    }

    public void setCommandType(byte commandType) {
        this.commandType = commandType;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public String toString() {
        return "FreqVolume{" +
                "volumeType='" + volumeType + '\'' +
                ", volumeValue=" + volumeValue +
                ", commandType=" + commandType +
                ", index=" + index +
                '}';
    }
}
