/*
 * Reply to a spam report: data is nullable and a var, so it stays null when the JSON lacks that
 * object and callers must check it.
 */
package com.next.mycaller.data.serverSide.models.spam

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReportSpamResponseObjectNew(
    @Expose
    @SerializedName("status")
    val status: Boolean,
    @Expose
    @SerializedName("data")
    var data: ReportSpamDataModelNew?,
    @Expose
    @SerializedName("successMessage")
    val successMessage: String
)
