/*
 * Gson body for a contact sync request, pairing the user id, sent as a String under userId, with
 * the ContactSyncModelNew entries.
 */
package com.next.mycaller.data.serverSide.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ContactsSyncBodyNew(
    @Expose
    @SerializedName("userId")
    val userId: String,
    @Expose
    @SerializedName("contacts")
    val contacts: ArrayList<ContactSyncModelNew>
)
