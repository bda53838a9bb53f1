// Stands in for the maker's chart library (com.next.stats.mylib.charting, not in the sources):
// the line chart view, which keeps its data, its x axis and its right y axis.
package com.next.stats.mylib.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.next.stats.mylib.charting.components.XAxis;
import com.next.stats.mylib.charting.components.YAxis;
import com.next.stats.mylib.charting.data.LineData;

public class LineChart extends Chart<LineData> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisRight = new YAxis();

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }
}
