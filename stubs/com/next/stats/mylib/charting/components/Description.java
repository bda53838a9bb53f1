// Stands in for the maker's chart library (com.next.stats.mylib.charting, not in the sources):
// a chart's description text settings.
package com.next.stats.mylib.charting.components;

public class Description extends ComponentBase {
}
