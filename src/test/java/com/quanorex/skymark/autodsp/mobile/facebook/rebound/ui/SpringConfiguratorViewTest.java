/*
 * Checks that the spring tray lists the configs in the shared SpringConfigRegistry and that moving
 * its seek bars changes the chosen config. A config is registered before the tray is built, so it
 * appears in the list. The view tree is then searched for the spinner and the bars, and the
 * tension and friction are compared with origami conversions.
 */
package com.quanorex.skymark.autodsp.mobile.facebook.rebound.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Spinner;

import com.facebook.rebound.OrigamiValueConverter;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringConfigRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The spring tray lists the registry's configs; choosing one and moving its bars changes that config. */
@RunWith(RobolectricTestRunner.class)
public class SpringConfiguratorViewTest {

    /**
     * Walks depth first, adding each view before its children, so bars keep tree order.
     */
    private static void collect(View view, List<View> into) {
        into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    @Test
    public void choosingAConfigAndMovingItsBarsChangesIt() {
        SpringConfig chosen = new SpringConfig(40, 7);
        SpringConfigRegistry.getInstance().addSpringConfig(chosen, "chosen");
        SpringConfiguratorView tray = new SpringConfiguratorView(RuntimeEnvironment.getApplication(), null);
        List<View> views = new ArrayList<>();
        collect(tray, views);
        Spinner presets = null;
        List<SeekBar> bars = new ArrayList<>();
        for (View view : views) {
            if (view instanceof Spinner) {
                presets = (Spinner) view;
            } else if (view instanceof SeekBar) {
                bars.add((SeekBar) view);
            }
        }
        assertEquals(SpringConfigRegistry.getInstance().getAllSpringConfig().size(), presets.getCount());
        // The registry's own default entry is expected last in the list.
        assertEquals("default config", presets.getItemAtPosition(presets.getCount() - 1));

        int position = 0;
        while (!"chosen".equals(presets.getItemAtPosition(position))) {
            position++;
        }
        presets.setSelection(position);
        // Gives the tray a size before its bars are moved.
        tray.measure(0, 0);
        tray.layout(0, 0, 800, 1000);
        // Expects the first bar to set tension and the second friction, with progress 25000 giving
        // origami tension 50 and 10000 giving origami friction 5.
        bars.get(0).setProgress(25000);
        bars.get(1).setProgress(10000);
        assertEquals(OrigamiValueConverter.tensionFromOrigamiValue(50), chosen.tension, 1e-6);
        assertEquals(OrigamiValueConverter.frictionFromOrigamiValue(5), chosen.friction, 1e-6);
        // The registry is process-wide, so the added config is removed.
        SpringConfigRegistry.getInstance().removeSpringConfig(chosen);
    }
}
