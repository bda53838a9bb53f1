/*
 * Gson model for the reply to a social link deletion; message is read from the successMessage key.
 */
package com.next.mycaller.data.serverSide.models

import com.google.gson.annotations.SerializedName

data class DeleteSocialLinkResponseNew(
    @SerializedName("status") val status: Boolean,
    @SerializedName("successMessage") val message: String
)
