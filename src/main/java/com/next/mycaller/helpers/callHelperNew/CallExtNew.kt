package com.next.mycaller.helpers.callHelperNew

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import android.telecom.Call
import com.next.mycaller.R
import com.next.mycaller.helpers.models.CallContact
import com.next.mycaller.utils.ensureBackgroundThread

/** The call's state, from its details on Android 12+ where Call.getState is deprecated. */
val Call.stateCompatNew: Int
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        details.state
    } else {
        @Suppress("DEPRECATION")
        state
    }

/** True for a call this device placed. */
val Call.isOutgoingCall: Boolean
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        details.callDirection == Call.Details.DIRECTION_OUTGOING
    } else {
        stateCompatNew == Call.STATE_DIALING || stateCompatNew == Call.STATE_CONNECTING
    }

fun Call.isConferenceNew(): Boolean = details.hasProperty(Call.Details.PROPERTY_CONFERENCE)

/** Seconds since the call connected, 0 for no call or a call not yet connected. */
fun Call?.getCallDurationNew(): Int {
    if (this == null) return 0
    val connectTimeMillis = details.connectTimeMillis
    if (connectTimeMillis == 0L) return 0
    return ((System.currentTimeMillis() - connectTimeMillis) / 1000).toInt()
}

/**
 * Looks up who is on the call: a conference, the contact that has the call's number (name, photo,
 * number label), or the number itself as name. The contacts lookup runs on a background thread,
 * so the callback may come off the main thread.
 */
fun getCallContactNew(context: Context, call: Call?, callback: (CallContact) -> Unit) {
    if (call == null) {
        callback(CallContact("", "", "", ""))
        return
    }
    if (call.isConferenceNew()) {
        callback(CallContact(context.getString(R.string.conference), "", "", ""))
        return
    }

    val handle = try {
        call.details?.handle?.toString()
    } catch (e: NullPointerException) {
        null
    }
    if (handle == null) {
        callback(CallContact("", "", "", ""))
        return
    }

    val uri = Uri.decode(handle)
    if (!uri.startsWith("tel:")) {
        callback(CallContact(uri, "", uri, ""))
        return
    }

    val number = uri.substringAfter("tel:")
    ensureBackgroundThread {
        val callContact = CallContact(number, "", number, "")
        try {
            val lookupUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number))
            val projection = arrayOf(
                ContactsContract.PhoneLookup.DISPLAY_NAME,
                ContactsContract.PhoneLookup.PHOTO_URI,
                ContactsContract.PhoneLookup.TYPE,
                ContactsContract.PhoneLookup.LABEL
            )
            context.contentResolver.query(lookupUri, projection, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    cursor.getString(0)?.takeIf { it.isNotEmpty() }?.let { callContact.name = it }
                    callContact.photoUri = cursor.getString(1) ?: ""
                    callContact.numberLabel = ContactsContract.CommonDataKinds.Phone.getTypeLabel(
                        context.resources, cursor.getInt(2), cursor.getString(3) ?: ""
                    ).toString()
                }
            }
        } catch (ignored: Exception) {
            // no contacts permission: the number stays the name
        }
        callback(callContact)
    }
}
