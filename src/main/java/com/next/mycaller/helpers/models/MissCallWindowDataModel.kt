package com.next.mycaller.helpers.models

import com.google.i18n.phonenumbers.Phonenumber
import com.next.mycaller.data.serverSide.models.searchNumber.SearchedNumberResponseModelNew

/** What the missed-call popup shows for one missed call. */
data class MissCallWindowDataModel(
    val incomingNumber: String,
    val ringDuration: String,
    val parsedNumber: Phonenumber.PhoneNumber,
    val userContact: MyContactModel?,
    val regionCode: String,
    val apiResponseModel: SearchedNumberResponseModelNew?,
)
