/*
 * Models a business profile read from JSON by Gson, covering company details and location. Every
 * property is nullable, so a missing or null key leaves that field null.
 */
package com.next.mycaller.data.serverSide.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Some properties keep the snake_case key as their name while others use camelCase; only the
 * SerializedName strings must match the JSON keys exactly.
 */
data class ResponseBusinessProfileNew(
    @Expose
    @SerializedName("id")
    val id: Long?,
    @Expose
    @SerializedName("user_id")
    val user_id: Long?,
    @Expose
    @SerializedName("company_name")
    val company_name: String?,
    @Expose
    @SerializedName("business_email")
    val business_email: String?,
    @Expose
    @SerializedName("company_description")
    val company_description: String?,
    @Expose
    @SerializedName("catgeory_name")
    val categoryName: String?,
    @Expose
    @SerializedName("company_website")
    val company_website: String?,
    @Expose
    @SerializedName("state")
    val state: String?,
    @Expose
    @SerializedName("city")
    val city: String?,
    @Expose
    @SerializedName("zip")
    val zip: String?,
    @Expose
    @SerializedName("country_name")
    val countryName: String?,
    @Expose
    @SerializedName("country_iso2")
    val countryIso2: String?
)
