package com.next.mycaller.helpers.extensions

import android.graphics.Rect
import android.view.HapticFeedbackConstants
import android.view.View

fun View.beVisible() {
    visibility = View.VISIBLE
}

fun View.beGone() {
    visibility = View.GONE
}

fun View.beInvisible() {
    visibility = View.INVISIBLE
}

fun View.beVisibleIf(beVisible: Boolean) = if (beVisible) beVisible() else beGone()

fun View.isVisible() = visibility == View.VISIBLE

/**
 * A short key-press vibration, given even when the user turned touch feedback off.
 */
fun View.performHapticFeedback() = performHapticFeedback(
    HapticFeedbackConstants.VIRTUAL_KEY,
    HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
)

/**
 * The visible part of the view in screen coordinates, comparable with MotionEvent.rawX / rawY.
 */
val View.boundingBox: Rect
    get() = Rect().also { getGlobalVisibleRect(it) }

@JvmName("getBoundingBoxOf")
fun getBoundingBox(view: View): Rect = view.boundingBox
