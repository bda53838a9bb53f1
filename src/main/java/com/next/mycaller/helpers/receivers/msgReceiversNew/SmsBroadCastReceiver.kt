/*
 * Receives an incoming SMS broadcast, joins its parts into one message body and saves the message.
 * On a background thread it loads the sender's contact photo and display name. It then posts to
 * the main looper to check whether the sender is blocked or spam, including a keyword check on the
 * body. It then inserts the SMS, records it in the app's message store, and files the conversation
 * either as spam or as a normal conversation. Normal conversations also get an unread badge update
 * and, if allowed, a notification. The goAsync result is passed along and finished when the final
 * storage block returns.
 */
package com.next.mycaller.helpers.receivers.msgReceiversNew

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.provider.Telephony
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.next.mycaller.R
import com.next.mycaller.helpers.callHelperNew.MyContactsHelperNew
import com.next.mycaller.helpers.extensions.normalizePhoneNumber
import com.next.mycaller.helpers.models.MyContactModel
import com.next.mycaller.helpers.models.PhoneNumber
import com.next.mycaller.helpers.models.SpamKeywords
import com.next.mycaller.helpers.msgModelNew.MessageModel
import com.next.mycaller.helpers.msgModelNew.SpamConversationModel
import com.next.mycaller.helpers.msgModelNew.SpamNumberModel
import com.next.mycaller.utils.ensureBackgroundThread
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.addToSpamNumbers
import com.next.mycaller.utils.checkForSpam
import com.next.mycaller.utils.getJson
import com.next.mycaller.utils.isFromSpam
import com.next.mycaller.utils.isNumberBlocked
import com.next.mycaller.utils.isNumberMuted
import com.next.mycaller.utils.isSenderNameBlocked
import com.next.mycaller.utils.getConversationsDB
import com.next.mycaller.utils.getMessagesDB_2
import com.next.mycaller.utils.getMsgConversations
import com.next.mycaller.utils.getNameFromAddress
import com.next.mycaller.utils.getSpamConversationsDB
import com.next.mycaller.utils.getThreadId
import com.next.mycaller.utils.insertNewSMS
import com.next.mycaller.utils.refreshMessages
import com.next.mycaller.utils.refreshSpamMessages
import com.next.mycaller.utils.showReceivedMessageNotification
import com.next.mycaller.utils.updateUnreadCountBadge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class SmsBroadCastReceiver:BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {

        // Returns one SmsMessage per received part, so a long text arrives as several entries that
        // are merged below.
        val messages = Telephony.Sms.Intents.getMessagesFromIntent(intent)

        // These are vars because the background lambda below reassigns them; only their final
        // values reach handleMessage.
        var address = ""
        var subject = ""
        var body = ""
        var date = 0L

        var threadId = 0L
        val type = 1
        var status = Telephony.Sms.STATUS_NONE
        val read = 0
        // Reads the "subscription" extra and falls back to -1 when the intent does not carry it.
        val subscriptionId = intent.getIntExtra("subscription", -1)
        // Keeps the broadcast, and so the process, alive until handleMessage has stored the message.
        val pending = goAsync()

        ensureBackgroundThread {


            // Parts are visited in order: body is appended, for example "Hel" then "lo" gives
            // "Hello". Address, subject, status, date and threadId simply end up holding the last
            // part's values.
            messages!!.forEach { currentMessage ->

                address = currentMessage.originatingAddress ?: ""
                subject = currentMessage.pseudoSubject
                status = currentMessage.status
                body += currentMessage.messageBody
                // The stored time is when the device handled the broadcast, not a timestamp taken
                // from the message parts.
                date = System.currentTimeMillis()
                // The same address gives the same thread each time, so calling this once per part
                // leaves threadId unchanged.
                threadId = context.getThreadId(address)

            }
            handleMessage(
                context,             // Context
                address,             // Sender number
                subject,             // Subject
                body,                // Message body
                date,                // Date received
                read,                // Read flag (0 = unread)
                threadId,            // Thread ID
                type,                // Message type (1 = inbox)
                subscriptionId,      // Subscription ID (SIM card, default -1)
                status,              // Delivery status (default -1)
                pending              // Finished once the message is stored
            )


        }
    }


    /**
     * Runs on a background thread, because getPhotoForNotification blocks while Glide loads the
     * photo. pending is finished when the message is stored and notified.
     */
    private fun handleMessage(
        context: Context,
        address: String,
        subject: String,
        body: String,
        date: Long,
        read: Int,
        threadId: Long,
        type: Int,
        subscriptionId: Int,
        status: Int,
        pending: PendingResult,
    ) {
        val photoForNotification = getPhotoForNotification(address, context)  //get the new photo
        val nameNewSms = context.getNameFromAddress(address)
        Log.d("recievemsgg", "sender name: " + nameNewSms)

        // The blocked-name, spam and keyword checks run on the main looper. The photo and name
        // fetched above are captured for use there.
        Handler(Looper.getMainLooper()).post {

            val isSenderNameBlocked = context.isSenderNameBlocked(nameNewSms)
            Log.d("recievemsgg", "isSenderNameBlocked: " + isSenderNameBlocked)
            // A var because the keyword check below can switch it to true; it is never switched
            // back to false.
            var isFromSpam = context.isFromSpam(threadId)
            Log.d("recievemsgg", "isSpamNew:" + isFromSpam)

            var spamKeywordsList: SpamKeywords? = null
            // Keywords load on the IO dispatcher. The spam flag only flips once this job
            // completes, and the message is stored only after that (join below).
            val keywordsJob = CoroutineScope(Dispatchers.IO).launch {
                // Parses the asset keyed "spam_words"; when this yields null, the keyword check is
                // skipped and isFromSpam keeps its thread-based value.
                spamKeywordsList = context.getJson("spam_words")
                Log.d("SmsReceiver**", "spamKeywordsList json !  " + spamKeywordsList)
            }
            keywordsJob.invokeOnCompletion {
                val keywords = spamKeywordsList
                // If the keywords match the body, this message is filed as spam and the sender is
                // also added to the spam-number list. That list insert runs on its own thread, so
                // it can finish before or after the message itself is stored.
                if (keywords != null && checkForSpam(body, keywords)) {
                    isFromSpam = true
                    // remember the sender as a spam number
                    ensureBackgroundThread {
                        // The raw address fills both the number and its normalized form.
                        // normalizePhoneNumber is then applied before the number is saved.
                        val senderPhoneNumber = PhoneNumber(address, 0, "", address)
                        context.addToSpamNumbers(
                            SpamNumberModel(
                                nameNewSms,
                                senderPhoneNumber.normalizedNumber.normalizePhoneNumber(),
                                threadId
                            )
                        )
                        refreshSpamMessages()
                        refreshMessages()
                    }
                }
            }
            // runBlocking holds the posting thread until the keyword job has completed.
            runBlocking { keywordsJob.join() }

            // This checks the number, while isSenderNameBlocked checks the resolved name. Both
            // must be false for a notification to appear.
            val isBlocked = context.isNumberBlocked(address)
            Log.d("recievemsgg", "isBlockedNew:" + isBlocked)

            ensureBackgroundThread {
                // The returned id becomes the id of the MessageModel saved below.
                val smsId = context.insertNewSMS(
                    address,
                    subject,
                    body,
                    date,
                    read,
                    threadId,
                    type,
                    subscriptionId,
                )  // insert to database
                // Takes the first conversation returned for this thread as the one to file. If
                // there is none, pending is finished and nothing more is stored, refreshed or
                // notified.
                val messages = context.getMsgConversations(threadId)

                val newMessage = messages.firstOrNull()

                if (newMessage == null) {
                    pending.finish()
                    return@ensureBackgroundThread
                }
                val senderPhoneNumber =
                    PhoneNumber(address, 0, "", address)
                // Builds a single-sender list whose only contact has ids of 0, the resolved name,
                // and the raw address as its one number.
                val senders = arrayListOf(
                    MyContactModel(
                        0,
                        0,
                        nameNewSms,
                        "",
                        arrayListOf(senderPhoneNumber),
                        ArrayList(),
                        ArrayList()
                    )
                )

                // The date is converted from milliseconds to whole seconds by integer division,
                // for example 1234567 ms becomes 1234.
                val message = MessageModel(
                    smsId,
                    body,
                    type,
                    status,
                    senders,
                    (date / 1000).toInt(),
                    false,
                    threadId,
                    false,
                    null,
                    address,
                    "",
                    subscriptionId
                )

                // Saved in every case, whether or not the conversation is later filed as spam.
                context.getMessagesDB_2().insertOrUpdate(message)

                // Spam conversations go only to the spam table: they are not added to the normal
                // conversations table, the badge is not updated and no notification is shown.
                if (isFromSpam) {
                    Log.d(
                        "recievemsgg",
                        "spamMessage number:" + address.normalizePhoneNumber()
                    )

                    val spamThread = SpamConversationModel(
                        newMessage.threadId,
                        newMessage.snippet,
                        newMessage.date,
                        newMessage.read,
                        newMessage.title,
                        newMessage.photoUri,
                        newMessage.isGroupConversation,
                        newMessage.phoneNumber
                    )
                    // Insert errors are swallowed, so the refresh and the counter increment still
                    // happen.
                    try {
                        context.getSpamConversationsDB().insertOrUpdate(spamThread)

                    } catch (e: Exception) {
                    }

                    refreshSpamMessages()
                    val baseConfig = context.baseConfig
                    // Incremented once for each message that takes this branch.
                    baseConfig.messagesMovedToSpamCount += 1

                } else {
                    Log.d(
                        "recievemsgg",
                        "Message number:" + address.normalizePhoneNumber()
                    )

                    try {
                        context.getConversationsDB().insertOrUpdate(newMessage)
                    } catch (e: Exception) {
                    }

                    try {
                        // Recounted after the insert above, so the new conversation is included in
                        // the badge.
                        context.updateUnreadCountBadge(context.getConversationsDB().getUnreadConversations())
                    } catch (e: Exception) {
                    }

                    refreshMessages()

                    val isMuted = context.isNumberMuted(address)    //check the muted status
                    Log.d("recievemsgg", "isMuted:" + isMuted)

                    Log.d(
                        "recievemsgg**",
                        "conditiion :" + (context.baseConfig.showMessageAlertNotificationSetting && !isSenderNameBlocked && !isBlocked && !isMuted)
                    )

                    // All four conditions must hold: the alert setting is on, and the sender is
                    // not blocked by name, not blocked by number and not muted.
                    if (context.baseConfig.showMessageAlertNotificationSetting && !isSenderNameBlocked && !isBlocked && !isMuted) {

                        context.showReceivedMessageNotification(
                            address,
                            body,
                            threadId,
                            photoForNotification
                        )

                    }

                }
                pending.finish()
            }
        }
    }


    /**
     * Returns a circular bitmap of the sender's contact photo at notification icon size, or null
     * when there is no photo or loading fails.
     */
    private fun getPhotoForNotification(address: String, context: Context): Bitmap? {

        val photoUri =
            MyContactsHelperNew.getInstance(context).getPhotoUriFromPhoneNumber(address)


        // Read from resources and used below as both the width and the height of the bitmap.
        val notificationIconSize =
            context.resources.getDimension(R.dimen.notification_large_icon_size).toInt()

        // An empty URI means no contact photo, so Glide is never called.
        if (photoUri.isEmpty()) return null
        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .centerCrop()

        val size = notificationIconSize
        // get() blocks until the bitmap is ready, which is why handleMessage calls this before
        // posting to the main looper. Any exception gives null, so the notification is still
        // shown, just without a photo.
        return try {
            Glide.with(context)
                .asBitmap()
                .load(photoUri)
                .apply(options)
                .apply(RequestOptions.circleCropTransform())
                .into(size, size)
                .get()
        } catch (_: Exception) {
            null
        }
    }


}
