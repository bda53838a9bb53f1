/*
 * Models a list reply of profile views that Gson fills from JSON. An outer status flag and message
 * wrap a list of Data entries, one per viewer record.
 */
package com.next.mycaller.data.serverSide.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The SerializedName strings, not the property names, set which JSON keys fill status, data and
 * successMessage.
 */
data class ProfileViewListResponseNew(
    @Expose
    @SerializedName("status")
    val status: Boolean,
    @Expose
    @SerializedName("data")
    val data: List<Data>,
    @Expose
    @SerializedName("successMessage")
    val successMessage: String
) {
    /**
     * Each entry maps snake_case keys to camelCase properties; is_spam is read as an Int into
     * spamCount, and date_time stays a raw string with no parsing here.
     */
    data class Data(
        @Expose
        @SerializedName("id")
        val id: Int,
        @Expose
        @SerializedName("first_name")
        val firstName: String,
        @Expose
        @SerializedName("last_name")
        val lastName: String,
        @Expose
        @SerializedName("phonecode")
        val phoneCode: String,
        @Expose
        @SerializedName("mobile_number")
        val mobileNumber: String,
        @Expose
        @SerializedName("email")
        val email: String,
        @Expose
        @SerializedName("profile_url")
        val profileUrl: String,
        @Expose
        @SerializedName("is_spam")
        val spamCount: Int,
        @Expose
        @SerializedName("date_time")
        val dateTime: String
    )
}
