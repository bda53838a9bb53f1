// Stands in for the maker's chart library (com.next.stats.mylib.charting, not in the sources):
// one pie slice: its value (kept as y) and its label.
package com.next.stats.mylib.charting.data;

public class PieEntry extends Entry {

    private final String label;

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
