/*
 * Holds a single reload flag given to the constructor; unlike most events here, it is not
 * Serializable.
 */
package com.quanorex.skymark.autodsp.mobile.modle.evenbusmodle;

public class NeedReload {
    private boolean needReload;

    public NeedReload(boolean needReload) {
        this.needReload = needReload;
    }

    public boolean isNeedReload() {
        return needReload;
    }

    public void setNeedReload(boolean needReload) {
        this.needReload = needReload;
    }
}
