/*
 * Describes one speaker on the crossover screen: an enabled flag, an integer crossover phase, a
 * byte command type, a display name, an index and a phase string. Each constructor fills a
 * different subset. For example, the (index, commandType, dividerPhase) form leaves the name null
 * and the flag false, so callers must know which fields a given instance carries. Only the
 * enabled-flag, phase and name setters notify data-binding observers. The command type, index and
 * phase string change silently.
 */
package com.quanorex.skymark.autodsp.mobile.modle;

import android.databinding.BaseObservable;

/**
 * <p>
 * Description: 分频界面喇叭状态的model
 * 提供喇叭名 是否工作  分频器相位
 *
 */
public class FreqSpeaker extends BaseObservable {
    private boolean isWork;
    private int dividerPhase;
    //命令类型
    private byte commandType;

    //显示名称
    private String showName;
    private int index ;
    /**
     * Kept apart from the int dividerPhase, and nothing here links the two, so setting one leaves
     * the other as it was.
     */
    private String currentPhase;

    public FreqSpeaker(){

    }
    public FreqSpeaker(String showName){
        this.showName = showName;
    }

    /**
     * Constructors assign the fields directly, so no change notice fires while an instance is
     * being built.
     */
    public FreqSpeaker(int index , byte commandType , int dividerPhase) {
        this.index = index;
        this.commandType = commandType;
        this.dividerPhase = dividerPhase;
    }

    public FreqSpeaker(String showName , byte commandType){
        this.showName = showName;
        this.commandType = commandType;
    }

    /**
     * Leaves showName, commandType, index and currentPhase at their defaults: null, 0, 0 and null.
     */
    public FreqSpeaker(boolean isWork, int dividerPhase) {
        this.isWork = isWork;
        this.dividerPhase = dividerPhase;
    }

    public boolean isWork() {
        return isWork;
    }

    public void setWork(boolean work) {
        isWork = work;
        notifyPropertyChanged(168);
    }

    public int getDividerPhase() {
        return dividerPhase;
    }

    public void setDividerPhase(int dividerPhase) {
        this.dividerPhase = dividerPhase;
        notifyPropertyChanged(27);
    }

    public byte getCommandType() {
        return commandType;
    }

    public void setCommandType(byte commandType) {
        this.commandType = commandType;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
        notifyPropertyChanged(137);
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getCurrentPhase() {
        return currentPhase;
    }

    public void setCurrentPhase(String currentPhase) {
        this.currentPhase = currentPhase;
    }

    /**
     * Prints all six fields with the two strings in quotes; a null string shows as null inside the
     * quotes.
     */
    @Override
    public String toString() {
        return "FreqSpeaker{" +
                "isWork=" + isWork +
                ", dividerPhase=" + dividerPhase +
                ", commandType=" + commandType +
                ", showName='" + showName + '\'' +
                ", index=" + index +
                ", currentPhase='" + currentPhase + '\'' +
                '}';
    }
}
