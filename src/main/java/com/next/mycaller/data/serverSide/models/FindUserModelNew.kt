/*
 * Carries a phone number and its two-letter country code, written by Gson under snake_case JSON
 * keys.
 */
package com.next.mycaller.data.serverSide.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FindUserModelNew(
    @Expose
    @SerializedName("mobile_number")
    val number: String,
    @Expose
    @SerializedName("countryiso2")
    val iso2: String
)
