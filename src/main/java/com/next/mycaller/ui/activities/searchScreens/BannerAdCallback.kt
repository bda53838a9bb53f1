/*
 * Logs a warning each time the banner ad reports it has loaded, after the base handler runs.
 */
package com.next.mycaller.ui.activities.searchScreens

import android.util.Log
import com.ads.control.ads.AperoAdCallback

class BannerAdCallback : AperoAdCallback() {

    override fun onAdLoaded() {
        super.onAdLoaded()
        Log.w("BANNER=>>>", "onBannerLoaded activity")
    }

}
