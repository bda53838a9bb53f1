/*
 * Holds one device contact. It writes the contact to a Parcel and reads it back in the same field
 * order, sorts contacts by name, and matches text against the contact's numbers. Both matching
 * methods normalise the input first. When normalisation leaves nothing, they compare the raw text
 * with each stored normalizedNumber. Otherwise they try PhoneNumberUtils.compare and then raw and
 * normalised pairings. doesContainPhoneNumber accepts substrings, while doesHavePhoneNumber
 * accepts only whole-number matches.
 */
package com.next.mycaller.helpers.models

import android.os.Parcel
import android.os.Parcelable
import android.telephony.PhoneNumberUtils

/**
 * A device contact read from the contacts provider. viewType 2 marks an ad placeholder row in the
 * contact lists. Contacts sort by name, ignoring case.
 */
data class MyContactModel(
    var rawId: Int,
    var contactId: Int,
    var name: String,
    var photoUri: String,
    var phoneNumbers: ArrayList<PhoneNumber>,
    var emails: ArrayList<String>,
    var addresses: ArrayList<String>,
    var viewType: Int = 0,
) : Parcelable, Comparable<MyContactModel> {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyContactModel> = object : Parcelable.Creator<MyContactModel> {
            override fun createFromParcel(parcel: Parcel): MyContactModel {
                val rawId = parcel.readInt()
                val contactId = parcel.readInt()
                // A null string written to the parcel reads back as "" instead of null.
                val name = parcel.readString() ?: ""
                val photoUri = parcel.readString() ?: ""
                val numbers = ArrayList<PhoneNumber>()
                // Each list comes as its size followed by its elements, so the reader loops that
                // many times. The read order must mirror writeToParcel exactly, or every later
                // field is misread.
                repeat(parcel.readInt()) { numbers.add(PhoneNumber.CREATOR.createFromParcel(parcel)) }
                val emails = ArrayList<String>()
                repeat(parcel.readInt()) { emails.add(parcel.readString() ?: "") }
                val addresses = ArrayList<String>()
                repeat(parcel.readInt()) { addresses.add(parcel.readString() ?: "") }
                val viewType = parcel.readInt()
                return MyContactModel(rawId, contactId, name, photoUri, numbers, emails, addresses, viewType)
            }

            override fun newArray(size: Int): Array<MyContactModel?> = arrayOfNulls(size)
        }

        /**
         * Falls back to the unchanged number when normalizeNumber gives null.
         */
        private fun normalize(number: String) = PhoneNumberUtils.normalizeNumber(number) ?: number
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rawId)
        parcel.writeInt(contactId)
        parcel.writeString(name)
        parcel.writeString(photoUri)
        parcel.writeInt(phoneNumbers.size)
        // Each PhoneNumber writes its own layout, which PhoneNumber.CREATOR must read back in the
        // same order.
        phoneNumbers.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(emails.size)
        emails.forEach { parcel.writeString(it) }
        parcel.writeInt(addresses.size)
        addresses.forEach { parcel.writeString(it) }
        parcel.writeInt(viewType)
    }

    /**
     * Only the name is compared, so two different contacts with the same name compare as 0.
     */
    override fun compareTo(other: MyContactModel): Int = name.compareTo(other.name, ignoreCase = true)

    /**
     * True when one of the contact's numbers contains the typed text, or matches it as a number.
     */
    fun doesContainPhoneNumber(text: String): Boolean {
        if (text.isEmpty()) return false
        val normalizedText = normalize(text)
        return phoneNumbers.map { it.normalizedNumber }.any { phoneNumber ->
            if (normalizedText.isEmpty()) {
                phoneNumber.contains(text)
            } else {
                // Example: "555 0100" normalises to "5550100", and a stored "+15550100" contains
                // it, so the third check returns true.
                PhoneNumberUtils.compare(normalize(phoneNumber), normalizedText) ||
                    phoneNumber.contains(text) ||
                    normalize(phoneNumber).contains(normalizedText) ||
                    phoneNumber.contains(normalizedText)
            }
        }
    }

    /**
     * True when one of the contact's numbers is the same number as the given one.
     */
    fun doesHavePhoneNumber(text: String): Boolean {
        if (text.isEmpty()) return false
        val normalizedText = normalize(text)
        return phoneNumbers.map { it.normalizedNumber }.any { phoneNumber ->
            if (normalizedText.isEmpty()) {
                phoneNumber == text
            } else {
                // Same checks as above, but with equality instead of substrings, plus the loose
                // PhoneNumberUtils.compare of the two normalised numbers.
                PhoneNumberUtils.compare(normalize(phoneNumber), normalizedText) ||
                    phoneNumber == text || normalize(phoneNumber) == normalizedText || phoneNumber == normalizedText
            }
        }
    }
}
