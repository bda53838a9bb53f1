/*
 * Sets paired enter and exit animation resources on an activity transition, with one method per
 * style. Every method casts the given Context to Activity and calls overridePendingTransition with
 * that style's two resources. Callers must therefore pass an Activity and call right after
 * starting or finishing one.
 */
package com.next.mycaller.helpers.callsUtilNew

import android.app.Activity
import android.content.Context

import com.next.mycaller.R

object AnimatorHelperNew {
    fun animateZoom(context: Context) {
        // The unchecked cast throws ClassCastException if the Context is not an Activity, such as
        // an application context, and the same holds in every method below.
        val activity = context as Activity
        // overridePendingTransition only affects the transition begun by the immediately preceding
        // startActivity or finish call, so the order of these calls matters.
        activity.overridePendingTransition(R.anim.new_animate_zoom_enter, R.anim.new_animate_zoom_exit)
    }

    fun animateFade(context: Context) {
        val activity = context as Activity
        activity.overridePendingTransition(R.anim.new_animate_fade_enter, R.anim.new_animate_fade_exit)
    }

    fun animateWindmill(context: Context) {
        val activity = context as Activity
        activity.overridePendingTransition(R.anim.new_animate_windmill_enter, R.anim.new_animate_windmill_exit)
    }

    fun animateSpin(context: Context) {
        val activity = context as Activity
        activity.overridePendingTransition(R.anim.new_animate_spin_enter, R.anim.new_animate_spin_exit)
    }

    fun animateDiagonal(context: Context) {
        val activity = context as Activity
        // Uses the diagonal_right enter and exit resource pair.
        activity.overridePendingTransition(R.anim.new_animate_diagonal_right_enter, R.anim.new_animate_diagonal_right_exit)
    }

    fun animateSplit(context: Context) {
        val activity = context as Activity
        activity.overridePendingTransition(R.anim.new_animate_split_enter, R.anim.new_animate_split_exit)
    }

    fun animateShrink(context: Context) {
        val activity = context as Activity
        activity.overridePendingTransition(R.anim.new_animate_shrink_enter, R.anim.new_animate_shrink_exit)
    }

    fun animateCard(context: Context) {
        val activity = context as Activity
        activity.overridePendingTransition(R.anim.new_animate_card_enter, R.anim.new_animate_card_exit)
    }

    fun animateInAndOut(context: Context) {
        val activity = context as Activity
        activity.overridePendingTransition(R.anim.new_animate_in_out_enter, R.anim.new_animate_in_out_exit)
    }

    fun animateSwipeLeft(context: Context) {
        val activity = context as Activity
        activity.overridePendingTransition(R.anim.new_animate_swipe_left_enter, R.anim.new_animate_swipe_left_exit)
    }

    fun animateSwipeRight(context: Context) {
        val activity = context as Activity
        activity.overridePendingTransition(R.anim.new_animate_swipe_right_enter, R.anim.new_animate_swipe_right_exit)
    }

    fun animateSlideLeft(context: Context) {
        val activity = context as Activity
        activity.overridePendingTransition(R.anim.new_animate_slide_left_enter, R.anim.new_animate_slide_left_exit)
    }

    fun animateSlideRight(context: Context) {
        val activity = context as Activity
        // Unlike the other slide methods, this pair is named slide_in_left and slide_out_right:
        // the entering screen uses the in_left resource and the leaving screen uses the out_right
        // resource.
        activity.overridePendingTransition(R.anim.new_animate_slide_in_left, R.anim.new_animate_slide_out_right)
    }

    fun animateSlideDown(context: Context) {
        val activity = context as Activity
        activity.overridePendingTransition(R.anim.new_animate_slide_down_enter, R.anim.new_animate_slide_down_exit)
    }

    fun animateSlideUp(context: Context) {
        val activity = context as Activity
        // Slide up and slide down each use their own enter and exit resources rather than sharing
        // one pair.
        activity.overridePendingTransition(R.anim.new_animate_slide_up_enter, R.anim.new_animate_slide_up_exit)
    }
}
