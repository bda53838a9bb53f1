// Stands in for the maker's chart library (com.next.stats.mylib.charting, not in the sources):
// ready-made chart colours.
package com.next.stats.mylib.charting.utils;

import android.graphics.Color;

public final class ColorTemplate {

    /** Soft pastel colours for data sets. */
    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(190, 230, 160), Color.rgb(255, 245, 150), Color.rgb(255, 210, 150),
            Color.rgb(160, 215, 240), Color.rgb(250, 165, 165)
    };

    private ColorTemplate() {
    }

    /** Android's holo blue, #33B5E5. */
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
