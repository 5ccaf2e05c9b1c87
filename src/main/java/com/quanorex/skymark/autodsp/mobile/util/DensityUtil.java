package com.quanorex.skymark.autodsp.mobile.util;

import android.content.Context;

/**
 * Converts dp to pixels with the display's density.
 */
public class DensityUtil {

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
