/*
 * Gson model of one category, read from the JSON keys id and name.
 */
package com.next.mycaller.data.serverSide.models.categories

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CategoryModelNew(
    @Expose
    @SerializedName("id")
    val id: Int,
    @Expose
    @SerializedName("name")
    val name: String
)
