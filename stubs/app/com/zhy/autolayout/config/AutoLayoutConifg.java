/*
 * Stand-in for the AutoLayout library's configuration (the library is not served).
 * It keeps the design size the app gives and the screen size it reads at init.
 */
package com.zhy.autolayout.config;

import android.content.Context;

import com.zhy.autolayout.utils.ScreenUtils;

public class AutoLayoutConifg {
    private static final AutoLayoutConifg INSTANCE = new AutoLayoutConifg();

    private int designWidth;
    private int designHeight;
    private int screenWidth;
    private int screenHeight;

    public static AutoLayoutConifg getInstance() {
        return INSTANCE;
    }

    public AutoLayoutConifg useDynamicDesignSize(int width, int height) {
        designWidth = width;
        designHeight = height;
        return this;
    }

    public void init(Context context) {
        int[] size = ScreenUtils.getScreenSize(context, true);
        screenWidth = size[0];
        screenHeight = size[1];
    }

    public int getDesignWidth() {
        return designWidth;
    }

    public int getDesignHeight() {
        return designHeight;
    }
}
