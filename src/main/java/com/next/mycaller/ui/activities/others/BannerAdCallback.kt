/*
 * Logs a warning when a banner ad loads, and only the loaded event is overridden.
 */
package com.next.mycaller.ui.activities.others

import android.util.Log
import com.ads.control.ads.AperoAdCallback

class BannerAdCallback : AperoAdCallback() {
    override fun onAdLoaded() {
        super.onAdLoaded()
        Log.w("BANNER=>>>", "onBannerLoaded activity")
    }

}
