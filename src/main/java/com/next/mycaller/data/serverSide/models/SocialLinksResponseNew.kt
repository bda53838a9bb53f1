/*
 * Gson maps the JSON keys status, data and successMessage onto status, rows and message, so the
 * Kotlin names differ from the wire keys.
 */
package com.next.mycaller.data.serverSide.models

import com.google.gson.annotations.SerializedName

data class SocialLinksResponseNew (

    @SerializedName("status"         ) val status         : Boolean,
    @SerializedName("data"           ) val rows            : ArrayList<SocialFeedDataNew>,
    @SerializedName("successMessage" ) val message : String



)
