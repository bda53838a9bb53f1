/*
 * Carries a user id, mobile number, country_iso2 code and name, which Gson maps from the JSON keys
 * in each SerializedName.
 */
package com.next.mycaller.data.serverSide.models.searchNumber

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SuggestionModelNew(
  @SerializedName("userId")
  @Expose val userId: Long,
  @SerializedName("mobile_number")
  @Expose val mobile_number: String,
  @SerializedName("country_iso2")
  @Expose  val country_iso2: String,
  @SerializedName("name")
  @Expose val name: String
)
