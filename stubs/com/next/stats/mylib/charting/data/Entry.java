// Stands in for the maker's chart library (com.next.stats.mylib.charting, not in the sources):
// one data point, x and y.
package com.next.stats.mylib.charting.data;

public class Entry {

    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
