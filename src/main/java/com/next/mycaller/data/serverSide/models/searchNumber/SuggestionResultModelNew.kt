/*
 * Holds one result record from JSON: an id, a user_id that stays mutable after parsing, a name and
 * a filtered_contact_id.
 */
package com.next.mycaller.data.serverSide.models.searchNumber

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SuggestionResultModelNew(
    @SerializedName("id")
    @Expose
    val id: Long,
    @SerializedName("user_id")
    @Expose
    var user_id: Long,
    @SerializedName("name")
    @Expose
    val name: String,
    @SerializedName("filtered_contact_id")
    @Expose
    val filtered_contact_id: Long
)
