/*
 * Reply listing top spammers; results is a nullable ArrayList, so a missing or null results key
 * leaves it null rather than empty.
 */
package com.next.mycaller.data.serverSide.models.spam

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TopSpammerResponseNew(
    @Expose
    @SerializedName("status")
    val status: Boolean,
    @Expose
    @SerializedName("message")
    val message: String,
    @Expose
    @SerializedName("results")
    val results: ArrayList<TopSpammerResultModelNew>?
)
