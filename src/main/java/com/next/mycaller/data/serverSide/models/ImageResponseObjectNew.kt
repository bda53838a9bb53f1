/*
 * Holds an image reply read by Gson: a success flag and a path that may be null.
 */
package com.next.mycaller.data.serverSide.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ImageResponseObjectNew (
    @Expose
    @SerializedName("status")
    val status: Boolean,
    @Expose
    @SerializedName("path")
    val path: String?,
)
