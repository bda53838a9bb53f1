package com.next.mycaller.helpers.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Texts and picture of one lock-screen notification / full-screen page.
 */
data class NotificationContent(
    @StringRes val titleResId: Int,
    @StringRes val descriptionResId: Int,
    @DrawableRes val imageResId: Int,
    @StringRes val buttonTitleResId: Int
)
