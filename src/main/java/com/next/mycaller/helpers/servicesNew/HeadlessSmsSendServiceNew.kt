/*
 * Sends an SMS from an intent whose data is an sms, smsto, mms or mmsto URI holding the number and
 * whose EXTRA_TEXT is the body. It goes through the klinker Transaction, with explicit broadcasts
 * to the sent and delivered receivers. Any exception, including a null dataString, is caught and
 * ignored.
 */
package com.next.mycaller.helpers.servicesNew

import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.IBinder
import com.klinker.android.send_message.Message
import com.klinker.android.send_message.Transaction
import com.next.mycaller.helpers.receivers.msgReceiversNew.SmsStatusDeliveredReceiver
import com.next.mycaller.helpers.receivers.msgReceiversNew.SmsStatusSentReceiver
import com.next.mycaller.utils.getSendMessageSettings

class HeadlessSmsSendServiceNew : Service() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        if (intent == null) {
            return Service.START_NOT_STICKY
        }

        try {
            // Strips each scheme prefix before decoding, so "smsto:%2B15551234" becomes
            // "%2B15551234" and then "+15551234".
            val data = intent.dataString!!.removePrefix("sms:").removePrefix("smsto:")
                .removePrefix("mms:").removePrefix("mmsto:").trim()

            val number = Uri.decode(data)
            val text = intent.getStringExtra(Intent.EXTRA_TEXT)
            val settings = getSendMessageSettings(this)
            val transaction = Transaction(this, settings)
            val message = Message(text, number)

            // Explicit broadcasts fired when the SMS is sent or delivered
            val sendIntent = Intent(this, SmsStatusSentReceiver::class.java)
            val deliveryIntent = Intent(this, SmsStatusDeliveredReceiver::class.java)
            transaction.setExplicitBroadcastForSentSms(sendIntent)
            transaction.setExplicitBroadcastForDeliveredSms(deliveryIntent)

            transaction.sendNewMessage(message, Transaction.NO_THREAD_ID)

        } catch (e: Exception) {
        }

        // The return value is whatever start mode the base Service gives.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }
}
