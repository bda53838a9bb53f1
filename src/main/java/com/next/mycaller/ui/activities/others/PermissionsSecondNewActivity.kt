/*
 * Runs the second screen before home, which offers to make the app the default SMS handler.
 * onCreate loads a banner gated by consent, network and the banner_all remote flag, logs a view
 * event and wires two buttons. Skip and a granted request both open PermissionsThirdActivity and
 * finish this screen. A refused request only logs an event, so the user stays here.
 */
package com.next.mycaller.ui.activities.others

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.ads.control.admob.AdsConsentManager
import com.ads.control.ads.AperoAdCallback
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.BannerAdHighFloorConfig
import com.ads.control.helper.banner.params.BannerAdParam
import com.google.firebase.remoteconfig.ktx.get
import com.next.mycaller.databinding.ActivityPermissionSecondBinding
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.ui.BaseClass
import com.next.mycaller.utils.isNetworkAvailable

class PermissionsSecondNewActivity : BaseClass<ActivityPermissionSecondBinding>() {

    override fun getViewBinding(): ActivityPermissionSecondBinding {
        return ActivityPermissionSecondBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // loadBannerAd repeats this consent check itself, so the check here only avoids making the
        // call.
        if (AdsConsentManager.getConsentResult(this)) {
            loadBannerAd()
        }
        hideNavigationBar()
        logFirebaseAnalyticsEvent("set_app_sms_default_before_home_view")
        initViews()
        handleClicks()
    }


    /**
     * Each failing check hides frAds and returns before any ad helper is created.
     */
    private fun loadBannerAd() {
        if (!isNetworkAvailable()) {
            binding.frAds.beGone()
            return
        }

        if (!AdsConsentManager.getConsentResult(this)) {
            binding.frAds.beGone()
            return
        }

        val bannerEnabled = remoteConfig["banner_all"].asBoolean()
        if (bannerEnabled) {
            binding.frAds.beVisible()
            handleBannerAdLoading()
        } else {
            binding.frAds.beGone()
        }
    }

    private fun handleBannerAdLoading() {
        val bannerAdHelper = initBannerAd()
        bannerAdHelper.setBannerContentView(binding.frAds).setTagForDebug("BANNER_Perm")
        bannerAdHelper.requestAds(BannerAdParam.Request.create())
        // The listener is attached after requestAds and only logs a load.
        bannerAdHelper.registerAdListener(object : AperoAdCallback() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.w("BANNER=>>>", "onBannerLoaded activity")
            }
        })
    }

    private fun initBannerAd(): BannerAdHelper {
        val bannerAdHelper: BannerAdHelper
        val high = remoteConfig["banner_all_high"].asBoolean()
        val with = remoteConfig["banner_all"].asBoolean()
        // High-floor config uses two ad unit ids when both flags are on
        bannerAdHelper = if (with && high) {
            Log.d("BANNER_Home", "banner ad 2id loading: ")
            BannerAdHelper(this, this,
                BannerAdHighFloorConfig(
                    "ca-app-pub-0000000000000000/0000000000",
                    "ca-app-pub-0000000000000000/1111111111",
                    true, true))
        } else {
            BannerAdHelper(this, this,
                BannerAdConfig("ca-app-pub-0000000000000000/0000000000", with, with))
        }

        return bannerAdHelper
    }



    private fun initViews() {
    }

    private fun handleClicks() {

        // Skip bypasses the SMS role entirely and still moves on to the third screen.
        binding.btnSkip.setOnClickListener {
            startActivity(Intent(this,PermissionsThirdActivity::class.java))
            finish()
        }

        binding.btnAllow.setOnClickListener {
            requestMessageDefaultPermission()
        }
    }

    private fun requestMessageDefaultPermission() {
        // Unlike the first screen, a grant here stores no baseConfig flag; it logs an event and
        // opens the third screen. A refusal logs a different event and leaves the user here to try
        // again or skip.
        askDefaultSMSPermission { granted ->
            if (granted) {
                logFirebaseAnalyticsEvent("set_app_sms_default_before_home_success")
                Log.w("PermissionLog1122", "set message as default")
                startActivity(Intent(this, PermissionsThirdActivity::class.java))
                finish()
            }else{
                logFirebaseAnalyticsEvent("set_app_sms_default_before_home_no_success")
            }
        }
    }

}
