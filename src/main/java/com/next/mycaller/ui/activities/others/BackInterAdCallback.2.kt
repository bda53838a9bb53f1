/*
 * Wraps a no-argument action so that it runs when the ad flow moves on or when the ad fails to
 * show.
 */
package com.next.mycaller.ui.activities.others

import android.util.Log

import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError

class BackInterAdCallback(private val callback: () -> Unit) : AperoAdCallback() {

    override fun onNextAction() {
        Log.i("InterBackAdss", "onNextAction: inter back")
        callback()
    }

    override fun onAdFailedToShow(adError: ApAdError?) {
        super.onAdFailedToShow(adError)

        Log.i("InterBackAdss", "onAdFailedToShow: inter back")
        // This runs the same action as onNextAction, so the caller continues either way.
        callback()

    }
}
