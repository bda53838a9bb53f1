/*
 * Maps a delivery report to a status, complete for RESULT_OK and failed otherwise. It copies that
 * status into the Room message row on a background thread, then refreshes the lists.
 */
package com.next.mycaller.helpers.receivers.msgReceiversNew

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Telephony
import com.klinker.android.send_message.DeliveredReceiver
import com.next.mycaller.utils.ensureBackgroundThread
import com.next.mycaller.utils.getMessagesDB_2
import com.next.mycaller.utils.refreshMessages

/**
 * Delivery report of an outgoing SMS: klinker's DeliveredReceiver writes the provider status; the
 * Room copy follows and the lists refresh.
 */
class SmsStatusDeliveredReceiver : DeliveredReceiver() {
    override fun onMessageStatusUpdated(context: Context, intent: Intent, receiverResultCode: Int) {
        val uri = intent.getStringExtra("message_uri")?.let { Uri.parse(it) }
        val status = if (receiverResultCode == Activity.RESULT_OK) Telephony.Sms.STATUS_COMPLETE else Telephony.Sms.STATUS_FAILED
        ensureBackgroundThread {
            val messageId = uri?.lastPathSegment?.toLongOrNull()
            if (messageId != null) {
                try {
                    context.getMessagesDB_2().updateStatus(messageId, status)
                } catch (e: Exception) {
                }
            }
            refreshMessages()
        }
    }
}
