/*
 * Runs one continuation after a back-navigation interstitial, whether the ad completes or fails to
 * show.
 */
package com.next.mycaller.ui.activities.others

import android.util.Log
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError

class BackInterAdCallback(private val callback: () -> Unit) : AperoAdCallback() {
    override fun onNextAction() {
        Log.i("InterBackAdss", "onNextAction: inter back")
        callback.invoke()
    }

    /**
     * A failure still invokes the callback so that navigation doesn't stall without an ad.
     */
    override fun onAdFailedToShow(adError: ApAdError?) {
        super.onAdFailedToShow(adError)
        Log.i("InterBackAdss", "onAdFailedToShow: inter back")
        callback.invoke()
    }
}
