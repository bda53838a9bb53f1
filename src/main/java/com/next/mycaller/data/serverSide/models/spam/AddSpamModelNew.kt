/*
 * Request payload for adding a spam report about a number; Gson writes each property under the
 * JSON key named in its SerializedName annotation, and every property is non-null.
 */
package com.next.mycaller.data.serverSide.models.spam

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddSpamModelNew(
    @Expose
    @SerializedName("userId")
    val userId: Long,
    @Expose
    @SerializedName("mobile_number")
    val mobile_number: String,
    @Expose
    @SerializedName("country_iso2")
    val country_iso2: String,
    @Expose
    @SerializedName("name")
    val name: String,
    @Expose
    @SerializedName("comment")
    val comment: String,
    @Expose
    @SerializedName("type")
    val type: String
)
