/*
 * Holds twelve on/off preset flags as an observable, serializable model. Each flag has a getter
 * that returns the field and a setter that stores the value and then calls notifyPropertyChanged
 * with a fixed id used by no other setter in the class, so bound views refresh. Setting one preset
 * never changes the others, so any combination of presets can be on at once.
 */
package com.quanorex.skymark.autodsp.mobile.modle;

import android.databinding.BaseObservable;

import java.io.Serializable;

/**
 * Car 类
 */
public class CarModel extends  BaseObservable implements Serializable  {

    /**
     * All flags start false by default. Being package-private, they can be assigned directly
     * within this package, which skips the change notification.
     */
    boolean isPreset1On;
    boolean isPreset2On;
    boolean isPreset3On;
    boolean isPreset4On;
    boolean isPreset5On;
    boolean isPreset6On;
    boolean isPreset7On;
    boolean isPreset8On;
    boolean isPreset9On;
    boolean isPreset10On;
    boolean isPreset11On;
    boolean isPreset12On;

    public boolean getIsPreset1On() {
        return this.isPreset1On;
    }

    public void setIsPreset1On(boolean isPreset1On) {
        this.isPreset1On = isPreset1On;
        // Stores before notifying, so observers reading getIsPreset1On during the callback see the
        // new value.
        notifyPropertyChanged(79);
    }

    public boolean getIsPreset2On() {
        return this.isPreset2On;
    }

    public void setIsPreset2On(boolean isPreset2On) {
        this.isPreset2On = isPreset2On;
        notifyPropertyChanged(80);
    }

    public boolean getIsPreset3On() {
        return this.isPreset3On;
    }

    public void setIsPreset3On(boolean isPreset3On) {
        this.isPreset3On = isPreset3On;
        notifyPropertyChanged(81);
    }

    public boolean getIsPreset4On() {
        return this.isPreset4On;
    }

    public void setIsPreset4On(boolean isPreset4On) {
        this.isPreset4On = isPreset4On;
        notifyPropertyChanged(82);
    }

    public boolean getIsPreset5On() {
        return this.isPreset5On;
    }

    public void setIsPreset5On(boolean isPreset5On) {
        this.isPreset5On = isPreset5On;
        notifyPropertyChanged(83);
    }

    public boolean getIsPreset6On() {
        return this.isPreset6On;
    }

    public void setIsPreset6On(boolean isPreset6On) {
        this.isPreset6On = isPreset6On;
        notifyPropertyChanged(84);
    }

    public boolean getIsPreset7On() {
        return this.isPreset7On;
    }

    public void setIsPreset7On(boolean isPreset7On) {
        this.isPreset7On = isPreset7On;
        notifyPropertyChanged(85);
    }

    public boolean getIsPreset8On() {
        return this.isPreset8On;
    }

    public void setIsPreset8On(boolean isPreset8On) {
        this.isPreset8On = isPreset8On;
        notifyPropertyChanged(86);
    }

    public boolean getIsPreset12On() {
        return this.isPreset12On;
    }

    /**
     * The setters for presets 12, 11 and 10 appear out of numeric order but work like the rest,
     * each with its own id.
     */
    public void setIsPreset12On(boolean Preset12On) {
        this.isPreset12On = Preset12On;
        notifyPropertyChanged(78);
    }

    public boolean getIsPreset11On() {
        return this.isPreset11On;
    }

    public void setIsPreset11On(boolean Preset11On) {
        this.isPreset11On = Preset11On;
        notifyPropertyChanged(77);
    }

    public boolean getIsPreset10On() {
        return this.isPreset10On;
    }

    public void setIsPreset10On(boolean Preset10On) {
        this.isPreset10On = Preset10On;
        notifyPropertyChanged(76);
    }

    public boolean getIsPreset9On() {
        return this.isPreset9On;
    }

    public void setIsPreset9On(boolean isPreset9On) {
        this.isPreset9On = isPreset9On;
        notifyPropertyChanged(87);
    }
}
