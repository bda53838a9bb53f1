/*
 * Holds a reply with a status flag and message; @Expose only matters when Gson is built with
 * excludeFieldsWithoutExposeAnnotation.
 */
package com.next.mycaller.data.serverSide.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UpdateFcmResultResponse(
    @Expose
    @SerializedName("status")
    val status: Boolean,
    @Expose
    @SerializedName("message")
    val message: String
)
