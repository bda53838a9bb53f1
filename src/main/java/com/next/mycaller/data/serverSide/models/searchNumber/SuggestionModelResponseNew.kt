/*
 * Wraps a reply as a status flag, a success message and a data result that may be null, so callers
 * must check data.
 */
package com.next.mycaller.data.serverSide.models.searchNumber

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SuggestionModelResponseNew(

    @SerializedName("status")
    @Expose
    val status: Boolean,

    @SerializedName("data")
    @Expose
    var data: SuggestionResultModelNew?,

    @SerializedName("successMessage")
    @Expose
    val successMessage: String
)
