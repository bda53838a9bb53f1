/*
 * Forms a request body pairing a visitor's Long id with a user's Int id, under snake_case JSON
 * keys.
 */
package com.next.mycaller.data.serverSide.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProfileViewRequestNew(
    @Expose
    @SerializedName("visitor_user_id")
    val visitorUserId: Long,
    @Expose
    @SerializedName("user_id")
    val userId: Int
)
