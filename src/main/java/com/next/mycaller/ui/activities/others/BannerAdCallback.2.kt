/*
 * Keeps the base onAdLoaded handling and adds a warning-level log whenever a banner loads.
 */
package com.next.mycaller.ui.activities.others

import android.util.Log

import com.ads.control.ads.AperoAdCallback

class BannerAdCallback : AperoAdCallback() {
    override fun onAdLoaded() {
        super.onAdLoaded()
        Log.w("BANNER=>>>","onBannerLoaded activity")
    }

}
