package com.next.mycaller.helpers.msgModelNew

/**
 * Rows of the thread list besides the messages themselves (MessageModel).
 */
sealed class ThreadItemNew {
    data class ThreadDateTime(val date: Int, val simId: String) : ThreadItemNew()
    data class ThreadError(val messageId: Long) : ThreadItemNew()
    data class ThreadSent(val messageId: Long, val delivered: Boolean) : ThreadItemNew()
    data class ThreadSending(val messageId: Long) : ThreadItemNew()
    data class ThreadLoading(val id: Long) : ThreadItemNew()
}
