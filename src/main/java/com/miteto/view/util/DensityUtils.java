/*
 * Converts dp to whole pixels: dp times display density, rounded by +0.5.
 */
package com.miteto.view.util;

import android.content.res.Resources;

public class DensityUtils {

    public static int dpToPx(final Resources resources, int dp) {
        return (int) (dp * resources.getDisplayMetrics().density + 0.5f);
    }
}
