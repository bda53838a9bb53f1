/*
 * Shows the list of people who viewed the user's profile, taken from WhoViewScreen.userViewList,
 * and puts an optional interstitial ad in front of leaving the screen. onCreate builds the adapter
 * before submitting the list. It then keeps backInterstitialAd in step with the shared
 * MainActivity.interBackAd LiveData. A banner is loaded only when ad consent was given. Both the
 * system back press and the close icon go through showBackInterAd, which runs the navigation
 * callback either at once or after the ad finishes or fails to show. The banner setup depends on
 * two remote config flags.
 */
package com.next.mycaller.ui.activities.profileViews

import com.next.mycaller.ui.BaseClass

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ads.control.admob.AdsConsentManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.BannerAdHighFloorConfig
import com.ads.control.helper.banner.params.BannerAdParam
import com.google.firebase.remoteconfig.ktx.get
import com.next.mycaller.R
import com.next.mycaller.data.adsFilesElrino.checkInterBackCounterFun
import com.next.mycaller.data.adsFilesElrino.isShowInterBack
import com.next.mycaller.data.mvvm.viewModels.UserProfileViewModelNew
import com.next.mycaller.databinding.ActivityProfileViewsActivtiyNewBinding
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.ui.activities.others.MainActivity
import com.next.mycaller.ui.adapters.ProfileViewsNewAdapter
import com.next.mycaller.utils.changeStatusBarColor
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseClass::class)
class UserProfileViewsActivity :
    Hilt_UserProfileViewsActivity<ActivityProfileViewsActivtiyNewBinding>() {
    private lateinit var profileAdapter: ProfileViewsNewAdapter
    /**
     * Set only by the interBackAd observer. It stays null if MainActivity.interBackAd is null or
     * has not emitted yet, and then back navigation skips the ad.
     */
    private var backInterstitialAd: ApInterstitialAd? = null
    private val profileViewModel: UserProfileViewModelNew by viewModels()

    override fun getViewBinding() = ActivityProfileViewsActivtiyNewBinding.inflate(layoutInflater)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor(R.color.white, true)
        hideNavigationBar()
        // Must run before submitList below, because profileAdapter is lateinit. Submitting first
        // would throw UninitializedPropertyAccessException.
        setupRecyclerView()

        // The observer is bound to this activity's lifecycle, so each newer ad value replaces the
        // stored one while the screen is active.
        MainActivity.interBackAd?.observe(this) {
            backInterstitialAd = it
            Log.d("history***", "InterHistoryFrag: observe ad=$it")
        }
        profileAdapter.submitList(WhoViewScreen.userViewList)
        binding.progressbar.beGone()
        logFirebaseAnalyticsEvent("who_viewed_list_screen_view")
        if (AdsConsentManager.getConsentResult(this)) {
            loadBannerAd()
        }

        binding.ivClose.setOnClickListener {
            // Calls the overridden onBackPressed, so the close icon gets the same ad gate and
            // fromSplash handling as the system back press.
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        showBackInterAd {
            // When launched with "fromSplash" true, back opens MainActivity and finishes this screen
            // instead of the default back handling.
            if (intent.getBooleanExtra("fromSplash", false)) {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            } else {
                super.onBackPressed()
            }

        }
    }

    private fun showBackInterAd(callback: () -> Unit) {
        // Any of three conditions skips the ad: no ad, an ad that is not ready, or isShowInterBack
        // being false. isShowInterBack is reset to true here. For example, if it was false, this
        // back press skips the ad, and the next one can reach the counter check.
        if (backInterstitialAd == null || backInterstitialAd?.isReady() == false || !isShowInterBack) {
            Log.i("InterBackAdss", "inter back: Ad is not ready")
            isShowInterBack = true
            callback()
            return
        }

        // checkInterBackCounterFun acts as a second gate. When it returns false, navigation
        // proceeds without an ad and isShowInterBack is left unchanged.
        if (!checkInterBackCounterFun()) {
            Log.i("InterBackAdss", "inter back: checkInterBackCounter false")
            callback()
            return
        }

        // callback runs from either onNextAction or onAdFailedToShow, so navigation still happens
        // when the ad cannot be shown.
        AperoAd.getInstance().forceShowInterstitial(
            this,
            backInterstitialAd,
            object : AperoAdCallback() {
                override fun onNextAction() {
                    Log.i("InterBackAdss", "onNextAction: inter back")
                    callback()
                }

                override fun onAdFailedToShow(adError: ApAdError?) {
                    super.onAdFailedToShow(adError)
                    Log.i("InterBackAdss", "onAdFailedToShow: inter back")
                    callback()
                }
            },
            true
        )
    }


    private fun setupRecyclerView() {
        // The row-click lambda is empty, so tapping an item does nothing.
        profileAdapter = ProfileViewsNewAdapter { }
        binding.profileViewRecycler.apply {
            layoutManager = LinearLayoutManager(this@UserProfileViewsActivity)
            adapter = profileAdapter
        }
    }

    private fun loadBannerAd() {
        val bannerAdHelper = initBannerAd()
        // The container is attached before requestAds so the loaded banner has a view to render
        // into.
        bannerAdHelper.setBannerContentView(binding.frAds)
            .setTagForDebug("BANNER=>>>")
        val bannerAdParam = BannerAdParam.Request.create()
        bannerAdHelper.requestAds(bannerAdParam)
        bannerAdHelper.registerAdListener(object : AperoAdCallback() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.w("BANNER=>>>", "onBannerLoaded activity")
            }
        })
    }

    private fun initBannerAd(): BannerAdHelper {
        val bannerAllHigh = remoteConfig["banner_all_high"].asBoolean()
        val bannerAll = remoteConfig["banner_all"].asBoolean()
        // The high-floor config with two unit IDs is used only when both flags are true. If
        // bannerAll is true and banner_all_high is false, the plain config receives true for both
        // booleans. If bannerAll is false, it receives false for both, whatever banner_all_high
        // says.
        return if (bannerAll && bannerAllHigh) {
            Log.d("BANNER_Home", "banner ad 2id loading: ")
            BannerAdHelper(
                this,
                this,
                BannerAdHighFloorConfig(
                    "ca-app-pub-0000000000000000/1111111111",
                    "ca-app-pub-0000000000000000/2222222222",
                    true,
                    true
                )
            )
        } else {
            BannerAdHelper(
                this,
                this,
                BannerAdConfig(
                    "ca-app-pub-0000000000000000/1111111111",
                    bannerAll,
                    bannerAll
                )
            )
        }
    }
}
