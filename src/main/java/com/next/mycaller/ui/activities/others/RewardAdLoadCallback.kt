/*
 * Reports a rewarded-ad load to two callbacks: after a load it waits 300 ms, then passes on the ad
 * held in the shared Ref, or reports failure if the Ref is empty; a load error calls failure at
 * once.
 */
package com.next.mycaller.ui.activities.others

import android.util.Log
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApRewardAd
import com.next.mycaller.utils.afterDelay
import kotlin.jvm.internal.Ref

class RewardAdLoadCallback(
    private val rewardedAd: Ref.ObjectRef<ApRewardAd?>,
    private val adUnitId: String,
    private val onSuccess: (ApRewardAd) -> Unit,
    private val onFailure: () -> Unit
) : AperoAdCallback() {

    override fun onAdLoaded() {
        super.onAdLoaded()
        // The Ref is read only after this delay, so it must be filled by then or the load counts
        // as failed.
        afterDelay(300) {
            if (rewardedAd.element != null) {
                Log.d("reward**", "Ad loaded successfully: $adUnitId")
                onSuccess(rewardedAd.element!!)
            } else {
                Log.e("reward**", "Ad loaded callback but rewardedAd is null: $adUnitId")
                onFailure()
            }
        }
    }

    override fun onAdFailedToLoad(adError: ApAdError?) {
        super.onAdFailedToLoad(adError)
        Log.e("reward**", "Ad failed to load: $adUnitId → ${adError?.message}")
        onFailure()
    }
}
