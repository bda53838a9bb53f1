package com.next.mycaller.helpers.callHelperNew

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.CallLog.Calls
import android.telecom.TelecomManager
import com.next.mycaller.helpers.models.appModels.CallRecentModel
import com.next.mycaller.utils.ensureBackgroundThread

/**
 * Reads and deletes the device call log. A reader queries on the calling thread and calls its
 * callback before it returns. Calls without a name in the log or the contacts carry their number
 * as name. With groupSubsequentCalls, a call from the same number right after another is folded
 * into it (its id goes to the earlier entry's neighbourIDs).
 */
class RecentHelperExt(private val context: Context) {

    fun getRecentCalls(groupSubsequentCalls: Boolean, callback: (ArrayList<CallRecentModel>) -> Unit) {
        callback(readCalls(groupSubsequentCalls, null))
    }

    fun getRecentCallsNew(groupSubsequentCalls: Boolean, callback: (ArrayList<CallRecentModel>) -> Unit) {
        callback(readCalls(groupSubsequentCalls, null))
    }

    /** Only the calls the system blocked. */
    fun getBlockedCalls(groupSubsequentCalls: Boolean, callback: (ArrayList<CallRecentModel>) -> Unit) {
        callback(readCalls(groupSubsequentCalls, Calls.BLOCKED_TYPE))
    }

    /** Counts of incoming and outgoing calls in the log. */
    fun getTotalCallsNew(callback: (Pair<Int, Int>) -> Unit) {
        val calls = readCalls(false, null)
        callback(Pair(calls.count { it.type == Calls.INCOMING_TYPE }, calls.count { it.type == Calls.OUTGOING_TYPE }))
    }

    /** Deletes the calls with these ids, then calls back on the deleting thread. */
    fun removeRecentCallsNew(ids: ArrayList<Int>, callback: () -> Unit) {
        ensureBackgroundThread {
            try {
                ids.chunked(30).forEach { chunk ->
                    val selection = "${Calls._ID} IN (${chunk.joinToString(",") { "?" }})"
                    context.contentResolver.delete(Calls.CONTENT_URI, selection, chunk.map { it.toString() }.toTypedArray())
                }
            } catch (e: Exception) {
                // no WRITE_CALL_LOG: nothing deleted
            }
            callback()
        }
    }

    /** Deletes the whole call log, then calls back on the main thread. */
    fun removeAllRecentCallsNew(context: Context, callback: () -> Unit) {
        ensureBackgroundThread {
            try {
                context.contentResolver.delete(Calls.CONTENT_URI, null, null)
            } catch (e: Exception) {
                // no WRITE_CALL_LOG: nothing deleted
            }
            Handler(Looper.getMainLooper()).post { callback() }
        }
    }

    @SuppressLint("MissingPermission")
    private fun getSimIds(): HashMap<String, Int> {
        val simIds = HashMap<String, Int>()
        try {
            val telecomManager = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
            telecomManager.callCapablePhoneAccounts.forEachIndexed { index, handle ->
                simIds[handle.id] = index + 1
            }
        } catch (e: Exception) {
            // no READ_PHONE_STATE: SIM slots stay unknown
        }
        return simIds
    }

    private fun readCalls(groupSubsequentCalls: Boolean, onlyType: Int?): ArrayList<CallRecentModel> {
        val recentCalls = ArrayList<CallRecentModel>()
        val simIds = getSimIds()
        val contactsHelper = MyContactsHelperNew.getInstance(context)
        val knownNames = HashMap<String, Pair<String, String>>()
        val projection = arrayOf(
            Calls._ID, Calls.NUMBER, Calls.CACHED_NAME, Calls.CACHED_PHOTO_URI,
            Calls.DATE, Calls.DURATION, Calls.TYPE, Calls.PHONE_ACCOUNT_ID
        )
        val selection = if (onlyType != null) "${Calls.TYPE} = ?" else null
        val selectionArgs = if (onlyType != null) arrayOf(onlyType.toString()) else null
        var previousRecentCallFrom = ""
        try {
            context.contentResolver.query(Calls.CONTENT_URI, projection, selection, selectionArgs, "${Calls.DATE} DESC")
                ?.use { cursor ->
                    while (cursor.moveToNext()) {
                        val id = cursor.getInt(0)
                        val number = cursor.getString(1) ?: ""
                        var name = cursor.getString(2) ?: ""
                        var photoUri = cursor.getString(3) ?: ""
                        if (name.isEmpty() && number.isNotEmpty()) {
                            val contact = knownNames.getOrPut(number) {
                                Pair(contactsHelper.getNameFromPhoneNumber(number), contactsHelper.getPhotoUriFromPhoneNumber(number))
                            }
                            name = contact.first
                            if (photoUri.isEmpty()) photoUri = contact.second
                        }
                        if (name.isEmpty()) name = number
                        val startTS = (cursor.getLong(4) / 1000L).toInt()
                        val duration = cursor.getInt(5)
                        val type = cursor.getInt(6)
                        val simID = simIds[cursor.getString(7) ?: ""] ?: 0

                        if (groupSubsequentCalls && recentCalls.isNotEmpty() && previousRecentCallFrom == "$number$name") {
                            recentCalls.last().neighbourIDs.add(id)
                        } else {
                            recentCalls.add(CallRecentModel(id, number, name, photoUri, startTS, duration, type, ArrayList(), simID))
                            previousRecentCallFrom = "$number$name"
                        }
                    }
                }
        } catch (e: Exception) {
            // no READ_CALL_LOG: no calls
        }
        return recentCalls
    }
}
