/*
 * Uses the base comparator first; on a tie, the later-dated conversation comes first. Every
 * element must be a ConversationClass, or the cast throws.
 */
package com.next.mycaller.ui.fragments.messages

import com.next.mycaller.helpers.msgModelNew.ConversationClass

class ConversationDateComparator<T>(private val baseComparator: Comparator<T>) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val baseComparison = baseComparator.compare(o1, o2)
        return if (baseComparison != 0) baseComparison else compareValues((o2 as ConversationClass).date, (o1 as ConversationClass).date)
    }
}
