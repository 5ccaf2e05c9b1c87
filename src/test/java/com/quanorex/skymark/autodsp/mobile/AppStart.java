package com.quanorex.skymark.autodsp.mobile;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.quanorex.skymark.autodsp.mobile.activity.MainActivity2;
import com.quanorex.skymark.autodsp.mobile.activity.PrepareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command (README): Robolectric hosts the app. The stand-in DSP comes up on loopback, the phone
 * joins the "AutoDSP-Car" hotspot, the launcher PrepareActivity starts and connects, and the main menu
 * opens. Each screen reached is named on a line and drawn to target/screens/NAME.png.
 * Not a test: surefire runs it only when asked (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws IOException {
        AppRun.dsp();
        AppRun.freshManager();
        AppRun.joinWifi("AutoDSP-Car");
        show(Robolectric.buildActivity(PrepareActivity.class).setup().get());
        show(AppRun.next(MainActivity2.class));
    }

    private static void show(Activity screen) throws IOException {
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", screen.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen reached: " + screen.getClass().getSimpleName() + " (" + file + ")");
    }
}
