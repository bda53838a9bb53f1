package com.next.mycaller.helpers.receivers.msgReceiversNew

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Telephony
import com.klinker.android.send_message.SentReceiver
import com.next.mycaller.utils.ensureBackgroundThread
import com.next.mycaller.utils.getMessagesDB_2
import com.next.mycaller.utils.refreshMessages

/**
 * Sent broadcast of an outgoing SMS: klinker's SentReceiver marks the provider row (extra
 * message_uri) sent or failed; the Room copy follows and the lists refresh.
 */
class SmsStatusSentReceiver : SentReceiver() {
    override fun onMessageStatusUpdated(context: Context, intent: Intent, receiverResultCode: Int) {
        val uri = intent.getStringExtra("message_uri")?.let { Uri.parse(it) }
        val type = if (receiverResultCode == Activity.RESULT_OK) Telephony.Sms.MESSAGE_TYPE_SENT else Telephony.Sms.MESSAGE_TYPE_FAILED
        ensureBackgroundThread {
            val messageId = uri?.lastPathSegment?.toLongOrNull()
            if (messageId != null) {
                try {
                    context.getMessagesDB_2().updateType(messageId, type)
                } catch (e: Exception) {
                }
            }
            refreshMessages()
        }
    }
}
