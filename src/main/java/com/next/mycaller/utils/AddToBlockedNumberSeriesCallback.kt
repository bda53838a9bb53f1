/*
 * Runs the given callback at once, on the caller's thread, and does nothing else.
 */
package com.next.mycaller.utils

internal fun addToBlockedNumberSeriesCallback(callback: () -> Unit) {
    callback()
}
