package com.next.mycaller.helpers.msgUtilNew

import android.app.PendingIntent
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Telephony
import android.telephony.SmsManager
import com.klinker.android.send_message.Message
import com.klinker.android.send_message.Settings
import com.klinker.android.send_message.Transaction
import com.next.mycaller.helpers.msgModelNew.AttachmentClass
import com.next.mycaller.helpers.receivers.msgReceiversNew.SmsStatusDeliveredReceiver
import com.next.mycaller.helpers.receivers.msgReceiversNew.SmsStatusSentReceiver
import com.next.mycaller.utils.getThreadId

/**
 * Sends SMS through SmsManager (the outgoing row is written to the provider first and its uri
 * travels with the sent/delivered broadcasts) and MMS through klinker's Transaction.
 */
class MessagingUtils(val context: Context) {

    private fun insertSmsMessage(subId: Int, dest: String, text: String, timestamp: Long, threadId: Long): Uri {
        val values = ContentValues().apply {
            put(Telephony.Sms.ADDRESS, dest)
            put(Telephony.Sms.DATE, timestamp)
            put(Telephony.Sms.READ, 1)
            put(Telephony.Sms.SEEN, 1)
            put(Telephony.Sms.BODY, text)
            put(Telephony.Sms.SUBSCRIPTION_ID, subId)
            put(Telephony.Sms.STATUS, Telephony.Sms.STATUS_NONE)
            put(Telephony.Sms.TYPE, Telephony.Sms.MESSAGE_TYPE_OUTBOX)
            if (threadId != 0L) {
                put(Telephony.Sms.THREAD_ID, threadId)
            }
        }
        return try {
            context.contentResolver.insert(Telephony.Sms.CONTENT_URI, values)
        } catch (e: Exception) {
            throw SmsExceptionClass(-2, e)
        } ?: throw SmsExceptionClass(-2)
    }

    @Suppress("DEPRECATION")
    private fun getSmsManager(subId: Int): SmsManager {
        return if (subId >= 0) SmsManager.getSmsManagerForSubscriptionId(subId) else SmsManager.getDefault()
    }

    fun sendSmsMessage(text: String, addresses: Set<String>, subId: Int, requireDeliveryReport: Boolean) {
        if (addresses.isEmpty() || addresses.any { it.isBlank() }) {
            throw SmsExceptionClass(-1)
        }
        val threadId = context.getThreadId(addresses)
        for (address in addresses) {
            val messageUri = insertSmsMessage(subId, address, text, System.currentTimeMillis(), threadId)
            try {
                val smsManager = getSmsManager(subId)
                val parts = smsManager.divideMessage(text)
                val requestCode = messageUri.lastPathSegment?.toIntOrNull() ?: 0
                val sentIntents = ArrayList<PendingIntent>()
                val deliveredIntents = ArrayList<PendingIntent>()
                parts.forEachIndexed { index, _ ->
                    val sentIntent = Intent(context, SmsStatusSentReceiver::class.java).apply {
                        putExtra("message_uri", messageUri.toString())
                        putExtra("sub_id", subId)
                    }
                    sentIntents.add(
                        PendingIntent.getBroadcast(
                            context, requestCode * 100 + index, sentIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                        )
                    )
                    if (requireDeliveryReport) {
                        val deliveredIntent = Intent(context, SmsStatusDeliveredReceiver::class.java).apply {
                            putExtra("message_uri", messageUri.toString())
                            putExtra("sub_id", subId)
                        }
                        deliveredIntents.add(
                            PendingIntent.getBroadcast(
                                context, requestCode * 100 + index, deliveredIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                            )
                        )
                    }
                }
                smsManager.sendMultipartTextMessage(
                    address, null, parts, sentIntents, if (requireDeliveryReport) deliveredIntents else null
                )
            } catch (e: Exception) {
                val values = ContentValues().apply { put(Telephony.Sms.TYPE, Telephony.Sms.MESSAGE_TYPE_FAILED) }
                try {
                    context.contentResolver.update(messageUri, values, null, null)
                } catch (ignored: Exception) {
                }
                throw SmsExceptionClass(-3, e)
            }
        }
    }

    fun sendMmsMessage(text: String, addresses: List<String>, attachments: List<AttachmentClass>, settings: Settings) {
        val transaction = Transaction(context, settings)
        val message = Message(text, addresses.toTypedArray())
        attachments.forEach { attachment ->
            try {
                val uri = attachment.getUri()
                context.contentResolver.openInputStream(uri)?.use { input ->
                    message.addMedia(input.readBytes(), attachment.mimetype, attachment.filename)
                }
            } catch (e: Exception) {
                throw SmsExceptionClass(-3, e)
            }
        }
        transaction.setExplicitBroadcastForSentSms(Intent(context, SmsStatusSentReceiver::class.java))
        transaction.setExplicitBroadcastForDeliveredSms(Intent(context, SmsStatusDeliveredReceiver::class.java))
        transaction.sendNewMessage(message, context.getThreadId(addresses.toSet()))
    }
}
