/*
 * Reacts to a downloaded MMS on a background thread. It reads the thread id and sender address
 * from the provider, caches the thread's conversation and updates the unread badge. It then
 * refreshes the lists and may post a notification.
 */
package com.next.mycaller.helpers.receivers.msgReceiversNew

import android.content.Context
import android.net.Uri
import android.provider.Telephony
import com.klinker.android.send_message.MmsReceivedReceiver
import com.next.mycaller.utils.ensureBackgroundThread
import com.next.mycaller.utils.getConversationsDB
import com.next.mycaller.utils.getMsgConversations
import com.next.mycaller.utils.isNumberBlocked
import com.next.mycaller.utils.isNumberMuted
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.refreshMessages
import com.next.mycaller.utils.showReceivedMessageNotification
import com.next.mycaller.utils.updateUnreadCountBadge

/**
 * A downloaded MMS (klinker's PushReceiver takes the WAP_PUSH_DELIVER and downloads it, then
 * broadcasts MMS_RECEIVED here): the thread goes into the cache, lists refresh, and a
 * notification is shown like for an SMS.
 */
class MmsReceiverNew : MmsReceivedReceiver() {

    override fun onMessageReceived(context: Context, messageUri: Uri) {
        ensureBackgroundThread {
            // These defaults stay if the provider lookup throws or finds no row, leaving the
            // address empty and the thread id 0.
            var address = ""
            var threadId = 0L
            try {
                context.contentResolver.query(messageUri, arrayOf(Telephony.Mms.THREAD_ID, Telephony.Mms._ID), null, null, null)?.use {
                    if (it.moveToFirst()) {
                        threadId = it.getLong(0)
                        val mmsId = it.getLong(1)
                        // The sender is read from the message's addr table, restricted to rows of
                        // type 137, and the first such row is taken.
                        context.contentResolver.query(
                            Uri.parse("content://mms/$mmsId/addr"), arrayOf("address"), "type = 137", null, null
                        )?.use { addr ->
                            if (addr.moveToFirst()) {
                                address = addr.getString(0) ?: ""
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
            // Without a conversation for the thread nothing else runs, so there is no refresh and
            // no notification.
            val conversation = context.getMsgConversations(threadId).firstOrNull() ?: return@ensureBackgroundThread
            // Cache and badge failures are ignored, so the refresh and the notification still
            // happen.
            try {
                context.getConversationsDB().insertOrUpdate(conversation)
                context.updateUnreadCountBadge(context.getConversationsDB().getUnreadConversations())
            } catch (e: Exception) {
            }
            refreshMessages()
            // The notification needs the alert setting on and the sender neither blocked nor
            // muted; an empty address is passed to both checks as it is.
            if (context.baseConfig.showMessageAlertNotificationSetting && !context.isNumberBlocked(address) && !context.isNumberMuted(address)) {
                context.showReceivedMessageNotification(address, conversation.snippet, threadId, null)
            }
        }
    }

    override fun onError(context: Context, error: String) {}
}
