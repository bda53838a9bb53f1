/*
 * One contact in a contact sync upload, serialized by Gson under snake_case keys, with name_check
 * set to 0 when built in Kotlin without it.
 */
package com.next.mycaller.data.serverSide.models

import com.google.gson.annotations.SerializedName

data class ContactSyncModelNew(
    @SerializedName("name") val name: String,
    @SerializedName("mobile_number") val mobile_number: String,
    @SerializedName("name_check") val name_check: Int = 0,
    @SerializedName("country_iso2") val country_iso2: String
)
