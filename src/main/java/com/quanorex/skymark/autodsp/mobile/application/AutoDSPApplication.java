/*
 * Application entry point that installs the app-wide EventBus with its generated subscriber index
 * at startup. On tablets only, it also sets up AutoLayout with a 1280 by 800 design size; the
 * screen size is read just for logging.
 */
package com.quanorex.skymark.autodsp.mobile.application;

import android.app.Application;
import android.util.Log;

import com.quanorex.skymark.autodsp.mobile.EventBusSubscriberIndex;
import com.quanorex.skymark.autodsp.mobile.util.AppUtils;
import com.zhy.autolayout.config.AutoLayoutConifg;
import com.zhy.autolayout.utils.ScreenUtils;

import org.greenrobot.eventbus.EventBus;

public class AutoDSPApplication extends Application {
    /**
     * Creates EventBus once Application's context is created.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before anything calls EventBus.getDefault(), since installDefaultEventBus
        // throws once a default instance already exists.
        EventBus.builder().addIndex(new EventBusSubscriberIndex()).installDefaultEventBus();

        int[] screenSize = ScreenUtils.getScreenSize(this, true);
        int width = screenSize[0];
        int height = screenSize[1];
        Log.v("AutoDSPApplication", "onCreate: with:" + width + " height:" + height);
        Log.d("AutoDSPApplication", "onCreate:" + AppUtils.isTablet(this));
        if (AppUtils.isTablet(this)) {
            // Phones skip this call, so AutoLayout is not initialised here for them.
            AutoLayoutConifg.getInstance().useDynamicDesignSize(1280, 800).init(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }
}
