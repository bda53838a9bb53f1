/*
 * Pairs a user id with a profile URL; Gson writes the keys userId and ProfileUrl exactly as
 * spelled, case included.
 */
package com.next.mycaller.data.serverSide.models

import com.google.gson.annotations.SerializedName

data class UpdateProfileModelNew(

    @SerializedName("userId")
    val userId: String,


    @SerializedName("ProfileUrl")
    val ProfileUrl: String
)
