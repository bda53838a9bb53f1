// Stands in for the maker's chart library (com.next.stats.mylib.charting, not in the sources):
// the type of a line chart's data set, as LineData holds it.
package com.next.stats.mylib.charting.interfaces.datasets;

public interface ILineDataSet {
}
