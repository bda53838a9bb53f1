/*
 * Wraps one SocialFeedDataNew under the JSON key data, next to a boolean status flag.
 */
package com.next.mycaller.data.serverSide.models

import com.google.gson.annotations.SerializedName

data class SocialFeedResponseObjectNew(

        @field:SerializedName("status")
        val status: Boolean,

        @field:SerializedName("data")
        val data: SocialFeedDataNew
)
