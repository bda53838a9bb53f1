/*
 * Shows the landing screen that comes before the profile-viewers screen. Its OK button sends
 * logged-in users to WhoViewScreen and everyone else to number entry. Back and the close icon both
 * go through one interstitial gate before leaving. That gate uses the back ad most recently
 * published through MainActivity.interBackAd. A banner is requested only when the ads consent
 * result is true, and its setup is chosen from two remote config flags.
 */
package com.next.mycaller.ui.activities.profileViews

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.ads.control.admob.AdsConsentManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.BannerAdHighFloorConfig
import com.ads.control.helper.banner.params.BannerAdParam
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.next.mycaller.data.adsFilesElrino.checkInterBackCounterFun
import com.next.mycaller.data.adsFilesElrino.isShowInterBack
import com.next.mycaller.databinding.ActivityLandingWhoViewScreenBinding
import com.next.mycaller.ui.BaseClass
import com.next.mycaller.ui.activities.others.EnterNumberNewActivity
import com.next.mycaller.ui.activities.others.MainActivity
import com.next.mycaller.utils.changeStatusBarColor
import com.next.mycaller.utils.baseConfig

class LandingWhoViewScreen : BaseClass<ActivityLandingWhoViewScreenBinding>()  {
    /**
     * Holds the latest ad pushed by the MainActivity.interBackAd observer. It stays null until one
     * arrives, and while null, back goes straight through.
     */
    private var backInterstitialAd: ApInterstitialAd? = null

    override fun getViewBinding() = ActivityLandingWhoViewScreenBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor(com.next.mycaller.R.color.white, true)
        hideNavigationBar()
        handleClicks()
        // Observed with this activity as lifecycle owner. When interBackAd itself is null, no
        // observer is added at all.
        MainActivity.interBackAd?.observe(this) { ad ->
            backInterstitialAd = ad
            Log.d("history***", "InterHistoryFrag: observe ad=$ad")
        }
        logFirebaseAnalyticsEvent("landing_who_viewed_screen_view")
        // The landing step is marked done only for logged-in users, so logged-out users are not
        // marked by this screen.
        if (baseConfig.isLoggedIn) {
            baseConfig.isLandingWhoViewDone = true
        }
        if (AdsConsentManager.getConsentResult(this)) {
            loadBannerAd()
        }

    }
    private fun handleClicks()
    {
        binding.okBtn.setOnClickListener {
            logFirebaseAnalyticsEvent("landing_who_viewed_screen_ok_click")
            if (baseConfig.isLoggedIn) {
                // Forwards the viewsCount extra it was started with, or 0 when the extra is
                // absent.
                startActivity(
                    Intent(this, WhoViewScreen::class.java).putExtra(
                        "viewsCount",
                        intent.getIntExtra("viewsCount", 0)
                    )
                )
                // The activity finishes after either route, so back from the next screen does not
                // return to this landing page.
                finish()
            } else {
                startActivity(Intent(this, EnterNumberNewActivity::class.java))
                finish()
            }
        }
        binding.ivClose.setOnClickListener {
            logFirebaseAnalyticsEvent("landing_who_viewed_screen_back_click")
            // The close icon reuses onBackPressed so it gets the same interstitial gate as the
            // system back.
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // super.onBackPressed is deferred into the callback, so the activity only closes once the
        // ad flow has finished or been skipped.
        showBackInterAd {
            super.onBackPressed()
        }
    }

    private fun showBackInterAd(callback: () -> Unit) {
        // All three must hold: an ad exists, it is ready, and isShowInterBack is true. Otherwise
        // the else branch runs the callback at once.
        if (backInterstitialAd != null && backInterstitialAd!!.isReady && isShowInterBack) {
            // When this check is false, the ad is skipped, but the callback still runs so back is
            // not swallowed.
            if (checkInterBackCounterFun()) {
                AperoAd.getInstance().forceShowInterstitial(
                    this,
                    backInterstitialAd,
                    object : AperoAdCallback() {
                        override fun onNextAction() {
                            Log.i("InterBackAdss", "onNextAction: inter back")
                            callback.invoke()
                        }

                        // A failed show also runs the callback, so back still completes when the
                        // ad cannot be displayed.
                        override fun onAdFailedToShow(adError: ApAdError?) {
                            super.onAdFailedToShow(adError)
                            Log.i("InterBackAdss", "onAdFailedToShow: inter back")
                            callback.invoke()
                        }
                    },
                    true
                )
            } else {
                Log.i("InterBackAdss", "inter back: checkInterBackCounter false")
                callback.invoke()
            }
        } else {
            Log.i("InterBackAdss", "inter back: Ad is not ready")
            // Sets isShowInterBack back to true when no ad could be shown, so this flag does not
            // block the next ready ad.
            isShowInterBack = true
            callback.invoke()
        }
    }
    private fun loadBannerAd() {
        val mBannerHelper = initBannerAd()
        // The container and debug tag are attached before requesting, so the loaded banner has a
        // view to fill.
        mBannerHelper.setBannerContentView(binding.frAds).setTagForDebug("BANNER=>>>")
        mBannerHelper.requestAds(BannerAdParam.Request.create())

        mBannerHelper.registerAdListener(object : AperoAdCallback() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.w("BANNER=>>>", "onBannerLoaded activity")
            }
        })
    }
    private fun initBannerAd(): BannerAdHelper {
        val isBannerHPC = remoteConfig.get("banner_all_high").asBoolean()
        val isBannerEnable =
            remoteConfig.get("banner_all").asBoolean()
        // With both flags on, a high-floor config with two unit IDs is used. Otherwise a single-ID
        // config receives banner_all for both of its boolean arguments.
        return if (isBannerEnable && isBannerHPC) {
            Log.d("BANNER_Home", "banner ad 2id loading: ")
            BannerAdHelper(
                this,
                this,
                BannerAdHighFloorConfig(
                    "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID",
                    "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_HIGH_FLOOR_AD_UNIT_ID",
                    true, true
                )
            )
        } else {
            BannerAdHelper(
                this,
                this,
                BannerAdConfig(
                    "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID",
                    isBannerEnable, isBannerEnable
                )
            )
        }
    }
}
