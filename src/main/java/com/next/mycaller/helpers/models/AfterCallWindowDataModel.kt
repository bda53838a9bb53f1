package com.next.mycaller.helpers.models

import com.google.i18n.phonenumbers.Phonenumber
import com.next.mycaller.data.serverSide.models.searchNumber.SearchedNumberResponseModelNew

/** What the after-call screens show for one ended call. */
data class AfterCallWindowDataModel(
    val incomingNumber: String,
    val callDuration: String,
    val parsedNumber: Phonenumber.PhoneNumber,
    val userContact: MyContactModel?,
    val regionCode: String,
    val apiResponseModel: SearchedNumberResponseModelNew?,
)
