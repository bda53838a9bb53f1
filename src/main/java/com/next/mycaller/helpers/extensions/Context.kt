package com.next.mycaller.helpers.extensions

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.telephonyManager
import java.util.Locale

/**
 * Fills defaultCountryISO when it is still empty: from the SIM, else from the device locale.
 */
fun Activity.setCountryCodeDefault() {
    if (baseConfig.defaultCountryISO.isNullOrEmpty()) {
        val simIso = try {
            telephonyManager.simCountryIso
        } catch (e: Exception) {
            null
        }
        val iso = if (!simIso.isNullOrEmpty()) simIso else Locale.getDefault().country
        baseConfig.defaultCountryISO = iso.uppercase()
    }
}

/**
 * The string in the named column of the current row (null for a SQL NULL).
 */
fun Cursor.getStringValue(key: String): String? = getString(getColumnIndexOrThrow(key))

fun Context.getProperStatusBarColor() = baseConfig.primaryColor

fun ImageView.applyColorFilter(color: Int) = setColorFilter(color, PorterDuff.Mode.SRC_IN)

fun Resources.getColoredDrawableWithColor(drawableId: Int, color: Int, alpha: Int = 255): Drawable {
    val drawable = getDrawable(drawableId, null)
    drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN)
    drawable.mutate().alpha = alpha
    return drawable
}
