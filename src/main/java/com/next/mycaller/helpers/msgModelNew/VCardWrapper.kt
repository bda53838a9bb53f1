package com.next.mycaller.helpers.msgModelNew

import android.content.Context
import android.provider.ContactsContract
import ezvcard.VCard
import ezvcard.property.VCardProperty

/**
 * A contact of a vCard with its shown properties (phones, emails); `expanded` opens the rows.
 */
data class VCardWrapper(
    val vCard: VCard,
    val fullName: String?,
    val properties: List<VCardPropertyWrapper>,
    var expanded: Boolean = false,
) {
    companion object {
        fun from(context: Context, vCard: VCard): VCardWrapper {
            val fullName = vCard.formattedName?.value ?: vCard.structuredName?.let {
                listOfNotNull(it.given, it.family).joinToString(" ")
            }
            val properties = ArrayList<VCardPropertyWrapper>()
            vCard.telephoneNumbers.forEach { phone ->
                val type = phone.types.firstOrNull()?.value ?: ""
                val label = ContactsContract.CommonDataKinds.Phone.getTypeLabel(
                    context.resources, ContactsContract.CommonDataKinds.Phone.TYPE_CUSTOM, type
                ).toString()
                properties.add(VCardPropertyWrapper(phone.text ?: phone.uri?.number ?: "", label, phone))
            }
            vCard.emails.forEach { email ->
                val type = email.types.firstOrNull()?.value ?: ""
                properties.add(VCardPropertyWrapper(email.value ?: "", type, email))
            }
            return VCardWrapper(vCard, fullName, properties)
        }
    }
}

data class VCardPropertyWrapper(
    val value: String,
    val type: String,
    val property: VCardProperty,
)
