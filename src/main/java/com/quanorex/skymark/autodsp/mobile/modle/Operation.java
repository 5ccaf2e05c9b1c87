package com.quanorex.skymark.autodsp.mobile.modle;

import android.databinding.BaseObservable;

/**
 * One entry of an operation list (a preset or a store slot): the name shown under its icon, the
 * icon's drawable id, and the type handed to the click listener. The name notifies id 105.
 */
public class Operation extends BaseObservable {

    private String name;
    private int iconRes;
    private int type;

    public Operation(String name, int iconRes, int type) {
        this.name = name;
        this.iconRes = iconRes;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(105);
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getType() {
        return type;
    }
}
