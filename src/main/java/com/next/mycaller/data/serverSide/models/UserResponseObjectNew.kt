package com.next.mycaller.data.serverSide.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer of the users endpoints (register, find by number, get, update, delete).
 */
data class UserResponseObjectNew(
    @Expose
    @SerializedName("status")
    val status: Boolean,
    @Expose
    @SerializedName("message")
    val message: String,
    @Expose
    @SerializedName("user")
    val user: ResponseUserNew?
)
