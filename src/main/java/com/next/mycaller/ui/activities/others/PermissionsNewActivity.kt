/*
 * Runs the first screen before home, which asks the user to make the app the default call and spam
 * handler. onCreate records the defaults flag if the app is already the default dialer, loads a
 * banner gated by consent, logs a view event and wires the Allow button. The button and the
 * role-request callback follow the same route: the SMS screen if the app is not the default
 * messenger, otherwise MainActivity, finishing this screen.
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
import com.next.mycaller.databinding.ActivityPermissionNewBinding
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.ui.BaseClass
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.isDefaultDialer
import com.next.mycaller.utils.isDefaultMessenger
import com.next.mycaller.utils.isDefaultSpamApp
import com.next.mycaller.utils.isNetworkAvailable

class PermissionsNewActivity : BaseClass<ActivityPermissionNewBinding>() {
    override fun getViewBinding(): ActivityPermissionNewBinding {
        return ActivityPermissionNewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Holding the dialer role is enough to record the flag before any click, though the Allow
        // button checks the spam-app role, not the dialer role.
        if (this.isDefaultDialer()) {
            this.baseConfig.isDefaultsPermissionsEnabled = true
        }

        // Without consent, loadBannerAd is never called, so frAds is left as the layout sets it.
        if (AdsConsentManager.getConsentResult(this)) {
            loadBannerAd()
        }
        hideNavigationBar()
        logFirebaseAnalyticsEvent("set_app_call_default_before_home_view")
        initViews()
        handleClicks()
    }


    /**
     * frAds is shown only when the network is up, consent is given and banner_all is true. Each
     * failing check hides it and returns before any helper or ad request is made.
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
        // The listener is registered after requestAds and only logs a successful load.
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
        // The spam-app role is asked first. Only once it is held does a click move on, and
        // finish() drops this screen from the back stack.
        binding.btnAllow.setOnClickListener {
            if (!this.isDefaultSpamApp()) {
                requestDefaultPermission()
            }else if (!this.isDefaultMessenger()) {
                startActivity(Intent(this,PermissionsSecondNewActivity::class.java))
                finish()
            } else {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }

        }
    }

    private fun requestDefaultPermission() {
        // If the role is granted, the flag is stored and the messenger check routes onward. If it
        // is refused, the callback only logs, and the user stays here to tap again.
        askDefaultSpamAppPermission { granted ->
            if (granted) {
                baseConfig.isDefaultsPermissionsEnabled = true
                logFirebaseAnalyticsEvent("set_app_call_default_before_home_success")
                if (!this.isDefaultMessenger()) {
                    startActivity(Intent(this,PermissionsSecondNewActivity::class.java))
                    finish()
                } else {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }

            } else {
                logFirebaseAnalyticsEvent("set_app_call_default_before_home_no_success")
            }
        }
    }

}
