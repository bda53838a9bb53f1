// Stands in for the maker's chart library (com.next.stats.mylib.charting, not in the sources):
// a highlighted value, as handed to OnChartValueSelectedListener and highlightValues. Nothing is
// highlighted by touch here, so it carries nothing.
package com.next.stats.mylib.charting.highlight;

public class Highlight {
}
