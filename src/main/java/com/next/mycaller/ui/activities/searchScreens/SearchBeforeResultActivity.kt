/*
 * Shows a result preview screen with the name and number from the intent, an optional banner ad,
 * and a button that finishes the screen after a reward ad. The reward ad is shared through the
 * `MainActivity.rewardToolAd` holder. `onCreate` observes it into `rewardAdTool`. `showRewardAd`
 * uses that ad and clears it on success, then `reloadRewardAd` posts a new one to the same holder.
 * The observer then refills the field. Leaving with back also invokes
 * `SearchResultNewActivity.finishCallbackResult`, but the see-result path does not.
 */
package com.next.mycaller.ui.activities.searchScreens

import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import com.ads.control.admob.AdsConsentManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApRewardAd
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.BannerAdHighFloorConfig
import com.ads.control.helper.banner.params.BannerAdParam
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.next.mycaller.databinding.ActivitySearchBeforeResultBinding
import com.next.mycaller.ui.BaseClass
import com.next.mycaller.ui.activities.others.MainActivity

class SearchBeforeResultActivity : BaseClass<ActivitySearchBeforeResultBinding>() {

    /**
     * Null means no reward ad is ready, and `showRewardAd` then runs its callback straight away.
     */
    private var rewardAdTool:ApRewardAd ?= null

    override fun getViewBinding(): ActivitySearchBeforeResultBinding {
        return ActivitySearchBeforeResultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hideNavigationBar()

        // The banner is requested only when the stored consent result is true. Otherwise `frAds`
        // gets no ad.
        if (AdsConsentManager.getConsentResult(this)) loadBannerAd()

        // The observer is bound to this activity's lifecycle. If the shared holder is null, no ad
        // ever arrives and every click skips the ad.
        MainActivity.rewardToolAd?.observe(this) { ad ->
            rewardAdTool = ad
            Log.d(TAG, ": observe ad=" + rewardAdTool)
        }


        binding.tvName.text=intent.getStringExtra("name")
        binding.tvPhone.text=intent.getStringExtra("number")

        // Blurs the `blueName` view with a radius of 2.5, using the root view as its source and
        // the window background as the clear drawable.
        binding.blueName.setupWith(binding.root as ViewGroup)
            .setFrameClearDrawable(window.decorView.background)
            .setBlurRadius(2.5f)



        handleClicks()
    }

    private fun handleClicks() {
        binding.crossBtn.setOnClickListener {
            onBackPressed()
        }
        // Unlike back, this path finishes without invoking `finishCallbackResult`.
        binding.seeResultButton.setOnClickListener {
            showRewardAd {
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // The callback is invoked before `finish`, and the safe call skips it when it is null.
        SearchResultNewActivity.finishCallbackResult?.invoke()
        finish()
    }


    private fun loadBannerAd() {
        val helper = initBannerAd()
        helper.setBannerContentView(binding.frAds)
            .setTagForDebug("BANNER=>>>")
        helper.requestAds(BannerAdParam.Request.create())
        helper.registerAdListener(object : AperoAdCallback() {
            override fun onAdLoaded() {
                super.onAdLoaded()

                Log.w("BANNER=>>>", "onBannerLoaded activity")
            }
        })
    }

    private fun initBannerAd(): BannerAdHelper {

        val isHighFloorEnable: Boolean  = remoteConfig["banner_all_high"].asBoolean()
        val bannerAll: Boolean  = remoteConfig["banner_all"].asBoolean()
        // High floor needs both flags. For example, `banner_all_high` true with `banner_all` false
        // gives a single-unit config with both flags false.
        val highFloor = isHighFloorEnable && bannerAll

        // High-floor banner uses two ad units; otherwise a single unit
        val helper = if (highFloor) {
            Log.d("BANNER_Home", "banner ad 2id loading: ")
            BannerAdHelper(
                this,
                this,
                BannerAdHighFloorConfig(
                    "YOUR_BANNER_AD_UNIT_ID",
                    "YOUR_BANNER_HIGH_FLOOR_AD_UNIT_ID",
                    true,
                    true,
                )
            )
        } else {
            BannerAdHelper(
                this,
                this,
                BannerAdConfig(
                    "YOUR_BANNER_AD_UNIT_ID",
                    bannerAll,
                    bannerAll
                )
            )
        }
        return helper
    }


    private fun showRewardAd(callback:() -> Unit) {
        // Consuming the ad sets the field to null, so a second click before a reload arrives skips
        // the ad.
        if (rewardAdTool!=null){
            AperoAd.getInstance().forceShowRewardAd(
                this@SearchBeforeResultActivity,
                rewardAdTool,
                true,
                object : AperoAdCallback() {
                    override fun onNextAction() {
                        Log.i(TAG, "onNextAction: inter message")
                        callback()
                        // The ad is cleared before reloading so that it is not shown twice. The
                        // new ad reaches this field later through the observer.
                        rewardAdTool = null
                        reloadRewardAd()
                    }
                    // On failure the same ad is kept and nothing is reloaded, so the next click
                    // retries it.
                    override fun onAdFailedToShow(adError: ApAdError) {
                        super.onAdFailedToShow(adError)
                        Log.i(TAG, "onAdFailedToShow: inter message")
                        callback()
                    }
                }
            )
        }else{
            Log.i(TAG, "inter home : Ad is null or not ready")
            callback()
        }
    }

    /**
     * Does nothing when `reward_tool` is false. `postValue` delivers the ad asynchronously to
     * every observer of the shared holder.
     */
    fun reloadRewardAd(){
        val highFloor =
            remoteConfig["reward_tool_high"].asBoolean()
        if (remoteConfig["reward_tool"].asBoolean()){

            if (highFloor) {
                val ad = AperoAd.getInstance().getRewardAd(this, "YOUR_REWARD_TOOL_HIGH_AD_UNIT_ID")
                Log.d("reward**", "handleAdsLoading: ${ad}")
                MainActivity.rewardToolAd?.postValue(ad)

            }else{
                val ad = AperoAd.getInstance().getRewardAd(this, "YOUR_REWARD_TOOL_AD_UNIT_ID")
                Log.d("reward**", "handleAdsLoading: ${ad}")
                MainActivity.rewardToolAd?.postValue(ad)

            }
        }
    }
}
