package com.next.mycaller.utils

import com.next.mycaller.helpers.msgModelNew.ConversationClass

class ConversationDateDescendingComparatorB<T> : Comparator<T> {
    override fun compare(o1: T?, o2: T?): Int {
        val left = (o1 as ConversationClass).date
        val right = (o2 as ConversationClass).date
        // Reversed order gives descending dates; elements must be ConversationClass or the cast
        // fails.
        return compareValues(right, left)
    }
}
