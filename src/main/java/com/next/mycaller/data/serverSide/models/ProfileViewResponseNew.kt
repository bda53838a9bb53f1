/*
 * Holds a two-field reply, a status flag and a success message, that Gson reads from JSON keys of
 * the same names.
 */
package com.next.mycaller.data.serverSide.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProfileViewResponseNew(
    @Expose
    @SerializedName("status")
    val status: Boolean,
    @Expose
    @SerializedName("successMessage")
    val successMessage: String
)
