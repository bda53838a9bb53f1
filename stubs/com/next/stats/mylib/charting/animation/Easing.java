// Stands in for the maker's chart library (com.next.stats.mylib.charting, not in the sources):
// the easing curves of chart animations. Nothing is animated, so these only name them.
package com.next.stats.mylib.charting.animation;

public enum Easing {
    EaseInOutQuad,
    EaseInCubic
}
