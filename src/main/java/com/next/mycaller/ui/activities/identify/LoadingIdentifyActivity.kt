/*
 * Shows a loading view that switches to a success view after three seconds, then returns RESULT_OK
 * or RESULT_CANCELED to the caller depending on which button is tapped. If the network is
 * available, it also loads a banner ad into frAds, but only when ad consent is granted. The ad
 * config is chosen from remote config flags. Later emissions of the view model's reload signal
 * re-request the ad.
 */
package com.next.mycaller.ui.activities.identify

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import com.ads.control.admob.AdsConsentManager
import com.ads.control.ads.AperoAdCallback
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.BannerAdHighFloorConfig
import com.ads.control.helper.banner.params.BannerAdParam
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.next.mycaller.data.mvvm.viewModels.AppViewModelMainNew
import com.next.mycaller.databinding.ActivityLoadingIdentifyBinding
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.ui.BaseClass
import com.next.mycaller.utils.afterDelay
import com.next.mycaller.utils.isNetworkAvailable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseClass::class)
class LoadingIdentifyActivity : Hilt_LoadingIdentifyActivity<ActivityLoadingIdentifyBinding>() {

    private val viewModel: AppViewModelMainNew by viewModels()

    /**
     * Stays null without network or consent, so the reload observer's ?. call then does nothing.
     */
    private var bannerAdHelper: BannerAdHelper? = null

    override fun getViewBinding(): ActivityLoadingIdentifyBinding =
        ActivityLoadingIdentifyBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logFirebaseAnalyticsEvent("identify_update_loading_view")
        hideNavigationBar()
        initViews()

        handleBannerAds()

    }

    private fun handleBannerAds() {
        // Without network, neither the first load nor the reload observer is set up. With network
        // but no consent, the observer is still registered but has no helper to reload.
        if (this.isNetworkAvailable()) {
            if (AdsConsentManager.getConsentResult(this)) {
                loadBannerAd()
            }
            // The first emission is the current value; only later ones trigger a reload
            var isFirstTime = true
            viewModel.reloadBannerAdNew.observe(this) {
                if (isFirstTime) {
                    isFirstTime = false
                    return@observe
                }
                Log.d("handleAdsLoading", "handleAdsLoading: reload banner ad clicks")
                bannerAdHelper?.requestAds(BannerAdParam.Request.create())
            }
        }
    }

    private fun loadBannerAd() {
        bannerAdHelper = initBannerAd()
        // The content view has to be set before requestAds so the loaded banner has a container to
        // go into.
        bannerAdHelper?.setBannerContentView(binding.frAds)?.setTagForDebug("BANNER=>>>")
        bannerAdHelper?.requestAds(BannerAdParam.Request.create())
        bannerAdHelper?.registerAdListener(object : AperoAdCallback() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.w("BANNER=>>>", "onBannerLoaded activity")
            }
        })
    }

    private fun initBannerAd(): BannerAdHelper {
        // For example, if both flags are true, the high-floor config uses two ad units. If
        // banner_all is true and banner_all_high is false, a single enabled unit is used. If
        // banner_all is false, a single unit is created with both flags false, whatever
        // banner_all_high says.
        val isHighFloorBannerEnabled = remoteConfig["banner_all_high"].asBoolean()
        val isBannerEnabled = remoteConfig["banner_all"].asBoolean()
        return if (isBannerEnabled && isHighFloorBannerEnabled) {
            Log.d("BANNER_Home", "banner ad 2id loading: ")
            BannerAdHelper(
                this, this, BannerAdHighFloorConfig(
                    "YOUR_BANNER_AD_UNIT_ID_1",
                    "YOUR_BANNER_AD_UNIT_ID_2",
                    true,
                    true
                )
            )
        } else {
            BannerAdHelper(
                this, this, BannerAdConfig(
                    "YOUR_BANNER_AD_UNIT_ID_1", isBannerEnabled, isBannerEnabled
                )
            )
        }

    }

    private fun initViews() {
        // The delay is fixed at 3000 ms and does not wait on any loading, so the success view
        // always appears after it.
        afterDelay(3000) {
            binding.loadingLayout.beGone()
            binding.updaterSuccessLayout.beVisible()
            logFirebaseAnalyticsEvent("identify_success_update_scr_view")
        }

        binding.okBtn.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
        binding.ivClose.setOnClickListener {
            // The result is set before the back press so the caller receives a cancel instead of
            // the default.
            setResult(RESULT_CANCELED)
            onBackPressed()
        }
    }
}
