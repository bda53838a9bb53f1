/*
 * Holds a Gson-parsed reply to a profile URL update: a success flag plus a message string.
 */
package com.next.mycaller.data.serverSide.models

import com.google.gson.annotations.SerializedName

data class UpdateProfileUrlResponseNew(

    @SerializedName("status") val status: Boolean,
    @SerializedName("message") val message : String

)
