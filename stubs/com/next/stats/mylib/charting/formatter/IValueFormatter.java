// Stands in for the maker's chart library (com.next.stats.mylib.charting, not in the sources):
// the text shown for a value (the app passes it as a lambda).
package com.next.stats.mylib.charting.formatter;

import com.next.stats.mylib.charting.data.Entry;
import com.next.stats.mylib.charting.utils.ViewPortHandler;

public interface IValueFormatter {
    String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler);
}
