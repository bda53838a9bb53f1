// Stands in for the maker's chart library (com.next.stats.mylib.charting, not in the sources):
// told when a chart value is selected or the selection is cleared.
package com.next.stats.mylib.charting.listener;

import com.next.stats.mylib.charting.data.Entry;
import com.next.stats.mylib.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
