/*
 * A social feed link with its own id and its owner's user id; field-targeted SerializedName
 * applies the JSON names to the backing fields.
 */
package com.next.mycaller.data.serverSide.models

import com.google.gson.annotations.SerializedName

data class SocialFeedDataNew(

        @field:SerializedName("id")
        val id: Long,

        @field:SerializedName("user_id")
        val user_id: Long,

        @field:SerializedName("type")
        val type: String,

        @field:SerializedName("link")
        val link: String
)
