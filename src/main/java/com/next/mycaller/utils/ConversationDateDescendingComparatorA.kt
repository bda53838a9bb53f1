package com.next.mycaller.utils

import com.next.mycaller.helpers.msgModelNew.ConversationClass

class ConversationDateDescendingComparatorA<T> : Comparator<T> {
    override fun compare(o1: T?, o2: T?): Int {
        val left = (o1 as ConversationClass).date
        val right = (o2 as ConversationClass).date
        // Arguments are swapped so the newest date sorts first; non-ConversationClass items throw.
        return compareValues(right, left)
    }
}
