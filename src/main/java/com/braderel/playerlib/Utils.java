/*
 * Converts dp sizes to pixels for layout code.
 */
package com.braderel.playerlib;

import android.content.Context;

/**
 * Small helpers of the player's layout code.
 */
public class Utils {

    /**
     * Density-independent pixels to pixels, rounded.
     */
    public static int dpToPx(Context context, int dp) {
        // At density 2.625, 10 dp gives 26.25, which rounds to 26 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
