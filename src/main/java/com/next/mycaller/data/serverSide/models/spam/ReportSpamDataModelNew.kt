/*
 * Record returned inside a spam-report reply, holding three Long ids; only user_id is a var, so
 * callers may change it after parsing.
 */
package com.next.mycaller.data.serverSide.models.spam

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReportSpamDataModelNew(
    @Expose
    @SerializedName("id")
    val id: Long,
    @Expose
    @SerializedName("user_id")
    var user_id: Long,
    @Expose
    @SerializedName("filtered_contact_id")
    val filtered_contact_id: Long
)
