/*
 * Robolectric test that calls b.a and b.b with two of the app's resources and checks the returned
 * colour list and drawable against fixed values.
 */
package android.support.v7.b.a;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;

import com.quanorex.skymark.autodsp.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** b.a gives a resource's colour state list and b.b its drawable. */
@RunWith(RobolectricTestRunner.class)
public class BTest {

    @Test
    public void givesTheColourStateListAndTheDrawableOfAResource() {
        Context context = RuntimeEnvironment.getApplication();
        ColorStateList text = b.a(context, R.color.abc_primary_text_material_light);
        // getColorForState gives back the 0 default only when no entry matches, so these checks
        // also prove both states match an entry.
        assertEquals(0x39000000, text.getColorForState(new int[0], 0));
        assertEquals(0xde000000, text.getColorForState(new int[] {android.R.attr.state_enabled}, 0));

        GradientDrawable check = (GradientDrawable) b.b(context, R.drawable.bg_item_check);
        assertEquals(0xFFFF4081, check.getColor().getDefaultColor());
        // 16 dp in pixels, rounded: at density 1 the width must be 16, at density 2 it must be 32.
        assertEquals(Math.round(16 * context.getResources().getDisplayMetrics().density), check.getIntrinsicWidth());
    }
}
