/*
 * Holds a Gson-parsed contact sync reply; contacts is typed Any, so each entry arrives as a
 * generic JSON value, not a model.
 */
package com.next.mycaller.data.serverSide.models

import com.google.gson.annotations.SerializedName

data class SyncContactsResponseNew(
    @SerializedName("status"         ) val status: Boolean,
    @SerializedName("successMessage" ) val successMessage : String,
    @SerializedName("contacts"       ) val contacts       : ArrayList<Any>
)
