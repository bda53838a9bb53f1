/*
 * Carries the same user id, type and link fields as SocialFeedDataNew, without an id.
 */
package com.next.mycaller.data.serverSide.models

import com.google.gson.annotations.SerializedName

data class SocialFeedModelNew(

        @field:SerializedName("user_id")
        val user_id: Long,

        @field:SerializedName("type")
        val type: String,

        @field:SerializedName("link")
        val link: String
)
