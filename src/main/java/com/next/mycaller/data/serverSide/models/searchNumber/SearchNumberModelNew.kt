/*
 * Request body for a number lookup that Gson writes under the serialized names; is_search is false
 * unless a caller sets it.
 */
package com.next.mycaller.data.serverSide.models.searchNumber

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SearchNumberModelNew(
    @Expose @SerializedName("mobile_number") val mobile_number: String,
    @Expose @SerializedName("iso2") val iso2: String,
    @Expose @SerializedName("is_search") val is_search: Boolean = false,
    @Expose @SerializedName("user_id") val user_id: Long

)
