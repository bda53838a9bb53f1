package com.next.mycaller.helpers.models

import androidx.annotation.DrawableRes

/**
 * A language the app can be shown in: its label, its code and its flag.
 */
data class MyLanguageModel(
    val name: String,
    val code: String,
    @DrawableRes val flag: Int
)
