package com.quanorex.skymark.autodsp.mobile.application;

import com.quanorex.skymark.autodsp.mobile.AppRun;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

/**
 * Robolectric creates the application anew for every test in one class loader, and EventBus takes its
 * default instance once per class loader: Robolectric uses this class in place of AutoDSPApplication (by
 * its "Test" name) and clears that instance first, so the app's own onCreate installs it each time.
 * Robolectric terminates the application after each test, before it resets the main thread: the test's link
 * is closed there, so no reply reaches that test's screens (and their frame callbacks) across the reset.
 */
public class TestAutoDSPApplication extends AutoDSPApplication {
    @Override
    public void onCreate() {
        // Under EventBus's own lock: the previous test's link may still decode a reply and ask for the default.
        synchronized (EventBus.class) {
            try {
                Field defaultInstance = EventBus.class.getDeclaredField("defaultInstance");
                defaultInstance.setAccessible(true);
                defaultInstance.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            super.onCreate();
        }
    }

    @Override
    public void onTerminate() {
        AppRun.freshManager();
        super.onTerminate();
    }
}
