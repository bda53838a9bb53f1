// Stand-in for com.ads.control.helper.banner.BannerAdHelper (Apero ads SDK). No banner ever
// loads: each request reports onAdFailedToLoad and then onNextAction to the registered
// listeners, on the main thread. The content view is kept and left as it is (nothing hidden).
// Kotlin, since callers pass `activity =` as a named argument (CallHistoryActivity).
package com.ads.control.helper.banner

import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.helper.banner.params.BannerAdParam

class BannerAdHelper(
    activity: FragmentActivity,
    lifecycleOwner: LifecycleOwner,
    config: BannerAdConfig,
) {
    private val mainHandler = Handler(Looper.getMainLooper())
    private val listeners = mutableListOf<AperoAdCallback>()
    private var bannerContentView: FrameLayout? = null
    private var tag: String = "BannerAdHelper"

    fun setBannerContentView(contentView: FrameLayout): BannerAdHelper {
        bannerContentView = contentView
        return this
    }

    fun setTagForDebug(tag: String): BannerAdHelper {
        this.tag = tag
        return this
    }

    fun registerAdListener(listener: AperoAdCallback) {
        listeners.add(listener)
    }

    /** Listeners registered right after this call (as the app does) still hear the failure. */
    fun requestAds(param: BannerAdParam) {
        mainHandler.post {
            for (listener in listeners.toList()) {
                listener.onAdFailedToLoad(ApAdError(AperoAd.NO_AD_TO_LOAD))
                listener.onNextAction()
            }
        }
    }
}
