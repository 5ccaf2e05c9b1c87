/*
 * Bindable tap and maximum tap for one named delay entry, with a byte type given at construction
 * or through setType. maxTap starts at 200 in every constructor. setType stores its value without
 * notifying, while the tap, maxTap and name setters notify bound views.
 */
package com.quanorex.skymark.autodsp.mobile.modle;

import android.databinding.BaseObservable;

public class FreqDelay extends BaseObservable{
    private byte type;
    private int maxTap=200;
    private int tap;
    private String name;


    public FreqDelay(){

    }

    public FreqDelay(String name){
        this.name=name;
    }

    public FreqDelay(String name, byte type){
        this.name=name;
        this.type=type;
    }

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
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
        notifyPropertyChanged(154);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(105);
    }
}
