/*
 * Orders messages by id from highest to lowest; a non-MessageModel element makes the cast throw.
 */
package com.next.mycaller.ui.fragments.messages

import com.next.mycaller.helpers.msgModelNew.MessageModel

class MessageIdDescendingComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as MessageModel).id, (o1 as MessageModel).id)
    }
}
