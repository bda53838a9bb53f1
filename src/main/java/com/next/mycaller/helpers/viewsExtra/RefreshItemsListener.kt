/*
 * Contract for refreshing items, with an optional callback that defaults to null.
 */
package com.next.mycaller.helpers.viewsExtra

interface RefreshItemsListener {
    fun refreshItems(callback: (() -> Unit)? = null)
}
