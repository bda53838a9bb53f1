/*
 * Holds location details for a number as Gson reads them from JSON, each key set by its
 * @SerializedName; unlike the user model, it is a plain data class and is not Parcelable.
 */
package com.next.mycaller.data.serverSide.models.searchNumber

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The capital coordinates are typed as strings, but latitude and longitude are Any?, so Gson keeps
 * whatever JSON type arrives, such as a Double for a number or a String for text.
 */
data class LocationInfoModelNew(
    @Expose
    @SerializedName("country")
    val country: String?,

    @Expose
    @SerializedName("capital")
    val capital: String?,

    @Expose
    @SerializedName("capital_latitude")
    val capital_latitude: String?,

    @Expose
    @SerializedName("capital_longitude")
    val capital_longitude: String?,

    @Expose
    @SerializedName("network")
    val network: String?,

    @Expose
    @SerializedName("state")
    val state: String?,

    @Expose
    @SerializedName("city")
    val city: String?,

    @Expose
    @SerializedName("latitude")
    val latitude: Any?,

    @Expose
    @SerializedName("longitude")
    val longitude: Any?,

    )
