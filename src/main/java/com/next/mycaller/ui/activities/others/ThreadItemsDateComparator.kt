/*
 * Sorts MessageModel items by date, earliest first; any other element type fails on the cast.
 */
package com.next.mycaller.ui.activities.others

import com.next.mycaller.helpers.msgModelNew.MessageModel

class ThreadItemsDateComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as MessageModel).date, (o2 as MessageModel).date)
    }
}
