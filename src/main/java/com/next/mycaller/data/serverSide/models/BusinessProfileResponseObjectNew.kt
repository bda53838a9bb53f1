/*
 * Gson model for the reply to business profile registration and update; message comes from the
 * successMessage key and the profile from the key buninessProfile exactly.
 */
package com.next.mycaller.data.serverSide.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BusinessProfileResponseObjectNew(
    @Expose @SerializedName("status") val status: Boolean,
    @Expose @SerializedName("successMessage") val message: String,
    @Expose @SerializedName("buninessProfile") val business_Profile: ResponseBusinessProfileNew? = null
)
