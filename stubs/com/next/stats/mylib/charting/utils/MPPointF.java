// Stands in for the maker's chart library (com.next.stats.mylib.charting, not in the sources):
// a point (x, y), used as an offset.
package com.next.stats.mylib.charting.utils;

public final class MPPointF {

    public final float x;
    public final float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
