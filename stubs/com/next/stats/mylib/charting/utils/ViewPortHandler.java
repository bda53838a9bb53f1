// Stands in for the maker's chart library (com.next.stats.mylib.charting, not in the sources):
// the chart's drawing area, handed to value formatters. Nothing is drawn, so it holds nothing.
package com.next.stats.mylib.charting.utils;

public final class ViewPortHandler {
}
