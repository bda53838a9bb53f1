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
 * getGlobalVisibleRect gives it relative to the window, so it is moved by the window's place on
 * the screen (a dialog's window is not at the screen's top-left).
 */
val View.boundingBox: Rect
    get() = Rect().also {
        getGlobalVisibleRect(it)
        val windowOnScreen = IntArray(2).also { origin -> rootView.getLocationOnScreen(origin) }
        it.offset(windowOnScreen[0], windowOnScreen[1])
    }

@JvmName("getBoundingBoxOf")
fun getBoundingBox(view: View): Rect = view.boundingBox
