package com.next.mycaller.helpers.callHelperNew

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.next.mycaller.R
import com.next.mycaller.helpers.models.MyContactModel
import com.next.mycaller.helpers.models.PhoneNumber
import kotlin.math.abs

/**
 * Reads the device contacts provider. Every method queries synchronously on the calling thread
 * and calls its callback before it returns; callers move it off the main thread themselves.
 * Without the contacts permission (or provider) the results are empty.
 */
class MyContactsHelperNew(val context: Context) {

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: MyContactsHelperNew? = null

        fun getInstance(context: Context): MyContactsHelperNew {
            return instance ?: synchronized(this) {
                instance ?: MyContactsHelperNew(context.applicationContext).also { instance = it }
            }
        }

        private val contactBackgrounds = intArrayOf(
            R.drawable.new_ic_contact_bg_1,
            R.drawable.new_ic_contact_bg_2,
            R.drawable.new_ic_contact_bg_3,
            R.drawable.new_ic_contact_bg_4,
            R.drawable.new_ic_contact_bg_5
        )
    }

    /**
     * All contacts that have a phone number, sorted by name, with their numbers, e-mails and
     * postal addresses; only starred ones when flag is true.
     */
    fun getAvailableContacts(flag: Boolean, callback: (ArrayList<MyContactModel>) -> Unit) {
        val contacts = LinkedHashMap<Int, MyContactModel>()
        val projection = arrayOf(
            ContactsContract.Data.CONTACT_ID,
            ContactsContract.Data.RAW_CONTACT_ID,
            ContactsContract.Data.DISPLAY_NAME,
            ContactsContract.Data.PHOTO_URI,
            CommonDataKinds.Phone.NUMBER,
            CommonDataKinds.Phone.NORMALIZED_NUMBER,
            CommonDataKinds.Phone.TYPE,
            CommonDataKinds.Phone.LABEL,
            CommonDataKinds.Phone.IS_PRIMARY
        )
        var selection = "${ContactsContract.Data.MIMETYPE} = ?"
        if (flag) {
            selection += " AND ${ContactsContract.Data.STARRED} = 1"
        }
        try {
            context.contentResolver.query(
                ContactsContract.Data.CONTENT_URI, projection, selection,
                arrayOf(CommonDataKinds.Phone.CONTENT_ITEM_TYPE),
                "${ContactsContract.Data.DISPLAY_NAME} COLLATE NOCASE ASC"
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    val contactId = cursor.getInt(0)
                    val number = cursor.getString(4) ?: continue
                    val normalized = cursor.getString(5) ?: number.filter { it.isDigit() || it == '+' }
                    val contact = contacts.getOrPut(contactId) {
                        MyContactModel(
                            cursor.getInt(1), contactId, cursor.getString(2) ?: "", cursor.getString(3) ?: "",
                            ArrayList(), ArrayList(), ArrayList()
                        )
                    }
                    if (contact.phoneNumbers.none { it.normalizedNumber == normalized }) {
                        contact.phoneNumbers.add(
                            PhoneNumber(number, cursor.getInt(6), cursor.getString(7) ?: "", normalized, cursor.getInt(8) != 0)
                        )
                    }
                }
            }
            if (contacts.isNotEmpty()) {
                addDataRows(CommonDataKinds.Email.CONTENT_ITEM_TYPE, CommonDataKinds.Email.ADDRESS, contacts) { it.emails }
                addDataRows(CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE, CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS, contacts) { it.addresses }
            }
        } catch (e: Exception) {
            // no permission or no provider: no contacts
        }
        val result = ArrayList(contacts.values)
        result.sort()
        callback(result)
    }

    private fun addDataRows(
        mimeType: String, column: String, contacts: Map<Int, MyContactModel>, target: (MyContactModel) -> ArrayList<String>
    ) {
        context.contentResolver.query(
            ContactsContract.Data.CONTENT_URI, arrayOf(ContactsContract.Data.CONTACT_ID, column),
            "${ContactsContract.Data.MIMETYPE} = ?", arrayOf(mimeType), null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val contact = contacts[cursor.getInt(0)] ?: continue
                val value = cursor.getString(1) ?: continue
                target(contact).add(value)
            }
        }
    }

    /** Tells whether a contact has this number. */
    fun exists(number: String, callback: (Boolean) -> Unit) {
        callback(lookupNumber(number, ContactsContract.PhoneLookup._ID) != null)
    }

    /** The name of the contact that has this number, or "" when none has. */
    fun getNameFromPhoneNumber(number: String): String {
        return lookupNumber(number, ContactsContract.PhoneLookup.DISPLAY_NAME) ?: ""
    }

    /** The photo of the contact that has this number, or "" when none has. */
    fun getPhotoUriFromPhoneNumber(number: String): String {
        return lookupNumber(number, ContactsContract.PhoneLookup.PHOTO_URI) ?: ""
    }

    private fun lookupNumber(number: String, column: String): String? {
        if (number.isEmpty()) return null
        return try {
            val uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number))
            context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) ?: "" else null
            }
        } catch (e: Exception) {
            null
        }
    }

    /** The "lookupKey/contactId" of the contact that owns this raw contact id, or "". */
    fun getContactLookupKey(contactId: String): String {
        try {
            context.contentResolver.query(
                ContactsContract.Data.CONTENT_URI,
                arrayOf(ContactsContract.Data.CONTACT_ID, ContactsContract.Data.LOOKUP_KEY),
                "${ContactsContract.Data.MIMETYPE} = ? AND ${ContactsContract.Data.RAW_CONTACT_ID} = ?",
                arrayOf(CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, contactId), null
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    return "${cursor.getString(1)}/${cursor.getInt(0)}"
                }
            }
        } catch (e: Exception) {
            // no permission: no key
        }
        return ""
    }

    /** Stars (1) or unstars (0) the contact; returns the number of rows changed. */
    fun makeAddOrRemoveFavContactCursor(context: Context, contactId: Int, starred: Int): Int {
        val values = ContentValues().apply { put(ContactsContract.Contacts.STARRED, starred) }
        return try {
            context.contentResolver.update(
                ContactsContract.Contacts.CONTENT_URI, values,
                "${ContactsContract.Contacts._ID} = ?", arrayOf(contactId.toString())
            )
        } catch (e: Exception) {
            0
        }
    }

    /** Puts the name's background circle behind the initials and makes the initials readable on it. */
    fun loadContactImageWithTextColor(imageView: ImageView, textView: TextView, name: String) {
        imageView.setImageResource(contactBackgrounds[abs(name.hashCode() % contactBackgrounds.size)])
        textView.setTextColor(Color.WHITE)
    }

    /** The background circle for a group conversation with this title. */
    fun getColoredGroupIcon(title: String): Drawable? {
        return ContextCompat.getDrawable(context, contactBackgrounds[abs(title.hashCode() % contactBackgrounds.size)])
    }
}
