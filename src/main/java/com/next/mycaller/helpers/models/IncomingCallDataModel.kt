package com.next.mycaller.helpers.models

import com.google.i18n.phonenumbers.Phonenumber
import com.next.mycaller.data.serverSide.models.searchNumber.SearchedNumberResponseModelNew

/** What the caller-ID overlay shows for a ringing or dialled number. */
data class IncomingCallDataModel(
    val incomingNumber: String,
    val parsedNumber: Phonenumber.PhoneNumber,
    val userContact: MyContactModel?,
    val regionCode: String,
    val apiResponseModel: SearchedNumberResponseModelNew?,
)
