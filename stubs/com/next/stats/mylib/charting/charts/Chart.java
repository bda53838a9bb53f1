// Stands in for the maker's chart library (com.next.stats.mylib.charting, not in the sources):
// the part the pie and line charts share. Drawing is rendering only, so the chart keeps the data and
// settings it is given and draws nothing of its own.
package com.next.stats.mylib.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.next.stats.mylib.charting.animation.Easing;
import com.next.stats.mylib.charting.components.Description;
import com.next.stats.mylib.charting.components.Legend;
import com.next.stats.mylib.charting.highlight.Highlight;
import com.next.stats.mylib.charting.listener.OnChartValueSelectedListener;

public abstract class Chart<T> extends View {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private T data;
    private OnChartValueSelectedListener selectionListener;
    private Highlight[] highlighted;

    protected Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    /** Replaces the highlighted values; null clears them. */
    public void highlightValues(Highlight[] highlights) {
        highlighted = highlights;
        invalidate();
    }

    public void animateY(int durationMillis, Easing easing) {
        invalidate();
    }

    public void animateXY(int durationMillisX, int durationMillisY, Easing easing) {
        invalidate();
    }
}
