/*
 * Carries a user id and device token, which Gson writes as user_id and device_token.
 */
package com.next.mycaller.data.serverSide.models

import com.google.gson.annotations.SerializedName

data class UpdateFcmModel(

    @SerializedName("user_id")
    val userId: String,


    @SerializedName("device_token")
    val device_token: String
)
