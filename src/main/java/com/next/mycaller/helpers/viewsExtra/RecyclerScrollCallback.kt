/*
 * Contract for passing a vertical scroll position, as an Int, to a listener.
 */
package com.next.mycaller.helpers.viewsExtra

interface RecyclerScrollCallback {
    fun onScrolled(scrollY: Int)
}
