package com.next.mycaller.helpers.models

import com.google.gson.annotations.SerializedName

/**
 * One row of assets/isdcodes.json, for example ("United Kingdom", "+44", "GB").
 */
data class CountryModel(
    val name: String,
    @SerializedName("dial_code") val dialCode: String,
    val code: String
)
