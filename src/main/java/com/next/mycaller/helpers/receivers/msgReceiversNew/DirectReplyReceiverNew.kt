/*
 * Handles the reply typed into a message notification. It reads the thread number, the thread id
 * and the reply text from the intent. Then, on a background thread, it sends the text, marks the
 * thread read and refreshes the message lists, while goAsync keeps the broadcast alive.
 */
package com.next.mycaller.helpers.receivers.msgReceiversNew

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.core.app.RemoteInput
import com.next.mycaller.utils.REPLY
import com.next.mycaller.utils.THREAD_ID
import com.next.mycaller.utils.THREAD_NUMBER
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.ensureBackgroundThread
import com.next.mycaller.utils.markThreadMessagesRead
import com.next.mycaller.utils.refreshMessages
import com.next.mycaller.utils.sendMessageCompat

/**
 * "Reply" action of a message notification: sends the typed text to the thread's number, then
 * marks the thread read.
 */
class DirectReplyReceiverNew : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val address = intent.getStringExtra(THREAD_NUMBER) ?: return
        val threadId = intent.getLongExtra(THREAD_ID, 0L)
        val body = RemoteInput.getResultsFromIntent(intent)?.getCharSequence(REPLY)?.toString() ?: return
        if (body.isEmpty()) {
            return
        }
        // A stored SIM choice of 0 becomes null, so no subscription is passed for this number.
        val subId = context.baseConfig.getUseSIMIdAtNumber(address).takeIf { it != 0 }
        // goAsync lets the work outlive onReceive, and finish in the finally block releases it
        // whether sending succeeds or fails.
        val pending = goAsync()
        ensureBackgroundThread {
            try {
                context.sendMessageCompat(body, listOf(address), subId, emptyList())
                context.markThreadMessagesRead(threadId)
                refreshMessages()
            } catch (e: Exception) {
                // Toasts need the main looper, so the error text is posted there using the
                // application context.
                val appContext = context.applicationContext
                Handler(Looper.getMainLooper()).post {
                    Toast.makeText(appContext, e.localizedMessage ?: e.toString(), Toast.LENGTH_LONG).show()
                }
            } finally {
                pending.finish()
            }
        }
    }
}
