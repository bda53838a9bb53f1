/*
 * Gson model for one top-spammer entry from the server; each field is filled from the JSON key in
 * its @SerializedName, with the mobile number read as a Long.
 */
package com.next.mycaller.data.serverSide.models.spam

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TopSpammerResultModelNew(
    @Expose
    @SerializedName("id")
    val id: Int,

    @Expose
    @SerializedName("iso2")
    val iso2: String,

    @Expose
    @SerializedName("mobile_number")
    val mobile_number: Long,

    @Expose
    @SerializedName("name")
    val name: String,

    @Expose
    @SerializedName("spam_count")
    val spam_count: Int
)
