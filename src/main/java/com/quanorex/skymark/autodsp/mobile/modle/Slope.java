/*
 * A bindable option that holds a display name, an integer command value and a chosen flag;
 * setChose and setName raise data-binding change notifications, while setCmdValue only stores its
 * value.
 */
package com.quanorex.skymark.autodsp.mobile.modle;

import android.databinding.BaseObservable;

public class Slope extends BaseObservable {

    private String name;
    private int cmdValue;

    private boolean isChose;

    /**
     * Sets the name and command value; the chosen flag starts as false.
     */
    public Slope(String name , int cmdValue){
        this.name = name;
        this.cmdValue = cmdValue;
    }

    public Slope(){
    }

    public boolean isChose() {
        return isChose;
    }

    public void setChose(boolean chose) {
        isChose = chose;
        notifyPropertyChanged(6);
    }

    public int getCmdValue() {
        return cmdValue;
    }

    public void setCmdValue(int cmdValue) {
        this.cmdValue = cmdValue;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(105);
    }


}
