/*
 * Converts a length in density-independent pixels to whole pixels, using the display density of
 * the given context.
 */
package com.ci123.bcmng.util;

import android.content.Context;

/**
 * dp to pixel conversion, rounded (52dp at density 3 = 156px).
 */
public class DensityUtils {

    public static int dip2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive input. For
        // example, 10.5dp at density 1.5 is 15.75, plus 0.5 gives 16.25, cast to 16.
        return (int) (dp * density + 0.5f);
    }
}
