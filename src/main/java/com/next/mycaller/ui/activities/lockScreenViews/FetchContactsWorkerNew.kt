package com.next.mycaller.ui.activities.lockScreenViews

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.CallLog
import android.provider.ContactsContract
import android.provider.Telephony
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.next.mycaller.utils.PERMISSION_READ_CALL_LOG
import com.next.mycaller.utils.PERMISSION_READ_CONTACTS
import com.next.mycaller.utils.PERMISSION_READ_SMS
import com.next.mycaller.utils.hasPermission
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar

/** One missed call of today, newest first in the list. date is in milliseconds. */
data class WidgetMissedCall(val name: String, val phoneNumber: String, val date: Long)

/** One SMS thread with unread messages, with how many are unread. */
data class WidgetUnreadThread(val name: String, val phoneNumber: String, val threadId: Long, val unreadCount: Int)

/**
 * Run by alarm 30 (lock-screen widget). Looks up today's missed calls and the unread SMS threads;
 * when there is anything to show it posts the lock-screen widget notification, whose full-screen
 * intent opens MissedCallsMsgLockScreenActivityNew.
 */
class FetchContactsWorkerNew(
    val context: Context, params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            val missedCalls = getTodayMissedCalls(context)
            val unreadThreads = getUnreadThreads(context)
            Log.d("LockScreenWidgetDataCheck", "missed: ${missedCalls.size}, unread threads: ${unreadThreads.size}")
            // The notification helpers need API 34 (full-screen intents).
            if ((missedCalls.isNotEmpty() || unreadThreads.isNotEmpty()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                MyAppNotificationManagerNew.sendMissedCallsMsgLockscreenWidgetNotification(context)
            }
            Result.success()
        } catch (e: Exception) {
            Log.e("FetchContactsWorkerNew", "Error in worker: ${e.message}", e)
            Result.failure()
        }
    }

    companion object {
        /** Missed calls since midnight; empty without the call-log permission (10). */
        fun getTodayMissedCalls(context: Context): ArrayList<WidgetMissedCall> {
            val list = ArrayList<WidgetMissedCall>()
            if (!context.hasPermission(PERMISSION_READ_CALL_LOG)) return list
            val startOfDay = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.timeInMillis
            val projection = arrayOf(CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME, CallLog.Calls.DATE)
            context.contentResolver.query(
                CallLog.Calls.CONTENT_URI, projection,
                "${CallLog.Calls.TYPE} = ? AND ${CallLog.Calls.DATE} >= ?",
                arrayOf(CallLog.Calls.MISSED_TYPE.toString(), startOfDay.toString()),
                "${CallLog.Calls.DATE} DESC"
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    val number = cursor.getString(0) ?: ""
                    val name = cursor.getString(1)
                    list.add(WidgetMissedCall(if (name.isNullOrEmpty()) getContactName(context, number) else name, number, cursor.getLong(2)))
                }
            }
            return list
        }

        /** Unread SMS grouped by thread, newest thread first; empty without the SMS permission (13). */
        fun getUnreadThreads(context: Context): ArrayList<WidgetUnreadThread> {
            val list = ArrayList<WidgetUnreadThread>()
            if (!context.hasPermission(PERMISSION_READ_SMS)) return list
            val counts = LinkedHashMap<Long, Pair<String, Int>>()
            context.contentResolver.query(
                Telephony.Sms.Inbox.CONTENT_URI,
                arrayOf(Telephony.Sms.THREAD_ID, Telephony.Sms.ADDRESS),
                "${Telephony.Sms.READ} = 0", null,
                "${Telephony.Sms.DATE} DESC"
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    val threadId = cursor.getLong(0)
                    val address = cursor.getString(1) ?: ""
                    val previous = counts[threadId]
                    counts[threadId] = Pair(previous?.first ?: address, (previous?.second ?: 0) + 1)
                }
            }
            for ((threadId, value) in counts) {
                list.add(WidgetUnreadThread(getContactName(context, value.first), value.first, threadId, value.second))
            }
            return list
        }

        /** The phone-book name of a number, or the number itself when unknown or not readable. */
        private fun getContactName(context: Context, number: String): String {
            if (number.isEmpty() || !context.hasPermission(PERMISSION_READ_CONTACTS)) return number
            return try {
                val uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number))
                context.contentResolver.query(uri, arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME), null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) cursor.getString(0) else null
                } ?: number
            } catch (e: Exception) {
                number
            }
        }
    }
}
