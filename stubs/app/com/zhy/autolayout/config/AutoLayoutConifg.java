/*
 * Stand-in for the AutoLayout library's configuration (the library is not served).
 * It keeps the design size the app gives; nothing is scaled, so init has nothing to read.
 */
package com.zhy.autolayout.config;

import android.content.Context;

public class AutoLayoutConifg {
    private static final AutoLayoutConifg INSTANCE = new AutoLayoutConifg();

    private int designWidth;
    private int designHeight;

    public static AutoLayoutConifg getInstance() {
        return INSTANCE;
    }

    public AutoLayoutConifg useDynamicDesignSize(int width, int height) {
        designWidth = width;
        designHeight = height;
        return this;
    }

    public void init(Context context) {
    }

    public int getDesignWidth() {
        return designWidth;
    }

    public int getDesignHeight() {
        return designHeight;
    }
}
