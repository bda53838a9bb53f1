/*
 * Request body the ViewModel sends when registering or updating a business profile, mapped by Gson
 * through its SerializedName keys.
 */
package com.next.mycaller.data.serverSide.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, and Gson leaves null fields out of the JSON unless serializeNulls is
 * enabled, so a body with some fields null sends only the others; the country code goes out under
 * countryiso2.
 */
data class BusinessUserModelNew(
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
    @SerializedName("categoryId")
    val categoryId: Int?,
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
    @SerializedName("countryiso2")
    val country_iso2: String?,
)
