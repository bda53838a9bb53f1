/*
 * Marks a thread read from a notification action, then recounts the unread conversations for the
 * launcher badge and refreshes the lists, all off the main thread under goAsync.
 */
package com.next.mycaller.helpers.receivers.msgReceiversNew

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.next.mycaller.utils.MARK_AS_READ
import com.next.mycaller.utils.THREAD_ID
import com.next.mycaller.utils.ensureBackgroundThread
import com.next.mycaller.utils.getConversationsDB
import com.next.mycaller.utils.markThreadMessagesRead
import com.next.mycaller.utils.refreshMessages
import com.next.mycaller.utils.updateUnreadCountBadge

/**
 * "Mark as read" action of a message notification.
 */
class MarkAsReadReceiverNew : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != MARK_AS_READ) {
            return
        }
        // A missing extra yields thread id 0.
        val threadId = intent.getLongExtra(THREAD_ID, 0L)
        val pending = goAsync()
        ensureBackgroundThread {
            try {
                context.markThreadMessagesRead(threadId)
                context.updateUnreadCountBadge(context.getConversationsDB().getUnreadConversations())
                refreshMessages()
            } finally {
                pending.finish()
            }
        }
    }
}
