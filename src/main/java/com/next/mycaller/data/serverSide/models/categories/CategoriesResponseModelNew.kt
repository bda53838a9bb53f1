/*
 * Gson model of a categories answer: a status flag and a category list that can be null when
 * absent.
 */
package com.next.mycaller.data.serverSide.models.categories

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CategoriesResponseModelNew(
    @Expose
    @SerializedName("status")
    val status: Boolean,
    @Expose
    @SerializedName("data")
    val data: ArrayList<CategoryModelNew>?
)
