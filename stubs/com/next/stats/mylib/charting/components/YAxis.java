// Stands in for the maker's chart library (com.next.stats.mylib.charting, not in the sources):
// a line chart's y axis settings.
package com.next.stats.mylib.charting.components;

public class YAxis {

    private boolean drawLabels = true;

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }
}
