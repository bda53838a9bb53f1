// Stands in for the maker's chart library (com.next.stats.mylib.charting, not in the sources):
// a line chart's x axis settings.
package com.next.stats.mylib.charting.components;

public class XAxis {

    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition position = XAxisPosition.TOP;

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
