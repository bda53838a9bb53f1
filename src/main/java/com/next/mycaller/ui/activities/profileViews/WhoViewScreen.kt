/*
 * Loads the list of people who viewed the logged-in user's profile and replaces the progress bar
 * with either a data layout or an empty layout. onCreate wires the click handlers, starts the
 * request, subscribes to a shared back interstitial and loads a banner only when ad consent was
 * granted. The last successful list is kept in a companion field, shared at class level rather
 * than held per instance. Every back path, including the close icon, goes through showBackInterAd,
 * which can show the interstitial before navigating. The banner setup is chosen from two
 * remote-config flags.
 */
package com.next.mycaller.ui.activities.profileViews

import com.next.mycaller.ui.BaseClass

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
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
import com.next.mycaller.R
import com.next.mycaller.data.adsFilesElrino.checkInterBackCounterFun
import com.next.mycaller.data.adsFilesElrino.isShowInterBack
import com.next.mycaller.data.mvvm.viewModels.UserProfileViewModelNew
import com.next.mycaller.data.serverSide.models.ProfileViewListResponseNew
import com.next.mycaller.data.serverSide.retrofit.KResultNew
import com.next.mycaller.databinding.ActivityWhoViewScreenBinding
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.ui.activities.others.EnterNumberNewActivity
import com.next.mycaller.ui.activities.others.MainActivity
import com.next.mycaller.utils.changeStatusBarColor
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.isNetworkAvailable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseClass::class)
class WhoViewScreen : Hilt_WhoViewScreen<ActivityWhoViewScreenBinding>() {
    companion object{
        /**
         * Overwritten by each successful response whose status is true, and left untouched by
         * failures, so it can hold a previous result after this activity finishes.
         */
        var userViewList  :  List<ProfileViewListResponseNew.Data>? = null
    }

    override fun getViewBinding(): ActivityWhoViewScreenBinding {
        return ActivityWhoViewScreenBinding.inflate(layoutInflater)
    }


    /**
     * Set by observing MainActivity.interBackAd. While it is null, back navigation skips the ad
     * and proceeds at once.
     */
    private var backInterstitialAd: ApInterstitialAd? = null
    private val profileViewModel: UserProfileViewModelNew by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor(R.color.white, true)
        hideNavigationBar()
        handleClicks()
        initViews()

        // The activity is the lifecycle owner here, so updates stop once it is destroyed.
        MainActivity.interBackAd?.observe(this) {
            backInterstitialAd = it
            Log.d("history***", "InterHistoryFrag: observe ad=" + it)
        }
        logFirebaseAnalyticsEvent("who_viewed_screen_view")
        // The switch starts from the stored preference, and the click handler keeps the two in
        // step.
        binding.notificationSwitch.isChecked = baseConfig.isProfileViewNotiToggle
        if (AdsConsentManager.getConsentResult(this)) loadBannerAd()
    }

    private fun initViews() {
        // All three conditions must hold. For example, a userServerId of 0 or no network goes
        // straight to the empty layout without making any request.
        if (baseConfig.userServerId>0 && isNetworkAvailable() && baseConfig.isLoggedIn){
         profileViewModel.getProfileViewsVm(baseConfig.userServerId).observe(this){krn->
             Log.d("profileViewList**", "initViews: $krn")
             when(krn){
               is KResultNew.Loading->{
                 Log.d("profileViewList**", "loading Response :: $krn")

               }
               is KResultNew.Failure->{
                 Log.d("profileViewList**", "failure Response :: $krn")
                 emptyLayoutVisible()
               }
               is KResultNew.Success -> {
                 Log.d("profileViewList**", "user Response :: $krn")
                 Log.d(TAG, "Response Result success:: ${krn.data}")
                 // A Success with a null body or a false status switches neither layout, so the
                 // progress bar keeps showing.
                 if (krn.data != null && krn.data.status) {
                   userViewList = krn.data.data
                   // A non-empty list reveals the data layout, while a null or empty list reveals
                   // the empty layout.
                   if (userViewList!=null && !userViewList!!.isEmpty() ) dataLayoutVisible() else emptyLayoutVisible()
                   Log.d("profileViewList**", "Response Result success:: ${userViewList?.size}")
                 }
               }
             }

           }
        }else emptyLayoutVisible()
    }

    private fun dataLayoutVisible() {
        binding.progressbar.beGone()
      binding.dataLayout.beVisible()
    }

    private fun emptyLayoutVisible() {
        binding.progressbar.beGone()
      binding.emptyLayout.beVisible()
    }

    private fun handleClicks() {
        // The new value is flipped from the stored preference rather than from the switch's own
        // state, and the switch is then forced to match it.
        binding.notificationSwitch.setOnClickListener {
            if (baseConfig.isProfileViewNotiToggle) {
                baseConfig.isProfileViewNotiToggle = false
                binding.notificationSwitch.isChecked = false
                logFirebaseAnalyticsEvent("who_viewed_screen_get_notified_turn_off")
            } else {
                baseConfig.isProfileViewNotiToggle = true
                binding.notificationSwitch.isChecked = true
                logFirebaseAnalyticsEvent("who_viewed_screen_get_notified_turn_on")

            }
        }
        binding.checkBtn.setOnClickListener {
            // Users who are not logged in are sent to number entry and this screen closes, without
            // logging the check-click event.
            if (!baseConfig.isLoggedIn){
                Intent(this@WhoViewScreen, EnterNumberNewActivity::class.java).apply {
                    startActivity(this)
                }
                finish()
                return@setOnClickListener
            }
            logFirebaseAnalyticsEvent("who_viewed_screen_check_click")
            // The fromSplash extra is passed on to the next screen only when this screen received
            // it as true.
            val intent = if (intent.getBooleanExtra("fromSplash", false)){
                Intent( this@WhoViewScreen, UserProfileViewsActivity::class.java).putExtra("fromSplash", true)
            }else{
                Intent( this@WhoViewScreen, UserProfileViewsActivity::class.java)
            }

            intent.apply {
                startActivity(this)
            }
            // Finishing here means that going back from the viewer list does not return to this
            // screen.
            finish()
        }
        binding.ivClose.setOnClickListener {
            logFirebaseAnalyticsEvent("who_viewed_screen_back")
            // The close icon uses the same path as the system back press, so it can also trigger
            // the interstitial.
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // Navigation runs only inside the callback, after the ad has closed, failed or been
        // skipped. When the screen was opened from the splash, back starts MainActivity and
        // finishes instead of using the default behaviour.
        showBackInterAd {
            if (intent.getBooleanExtra("fromSplash", false)) {
                Intent(this@WhoViewScreen, MainActivity::class.java).apply {
                    startActivity(this)
                }
                finish()
            } else {
                super.onBackPressed()
            }
        }
    }

    // Shows the back interstitial when it is ready and allowed, then runs the callback.
    private fun showBackInterAd(callback: (() -> Unit)) {
        // The ad is skipped when it is missing, not ready, or isShowInterBack is false. The flag
        // is then set back to true, so a later back press may show the ad.
        if (backInterstitialAd == null || !backInterstitialAd!!.isReady || !isShowInterBack) {
            Log.i("InterBackAdss", "inter back: Ad is not ready")
            isShowInterBack = true
            callback.invoke()
        } else {
            // Even with a ready ad, checkInterBackCounterFun must return true before the ad is
            // forced on screen; otherwise the callback runs directly.
            if (checkInterBackCounterFun()) {
                AperoAd.getInstance().forceShowInterstitial(
                    this,
                    backInterstitialAd, object : AperoAdCallback() {
                        // The callback runs both after normal continuation and when the ad fails
                        // to show, so navigation is never left waiting on the ad.
                        override fun onNextAction() {
                            Log.i("InterBackAdss", "onNextAction: inter back")
                            callback.invoke()
                        }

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
        }
    }

    private fun loadBannerAd() {
        initBannerAd().apply {
            // The banner is rendered into frAds, and its requests and listener are attached to the
            // same helper.
            setBannerContentView(binding.frAds).setTagForDebug("BANNER=>>>")
            requestAds(BannerAdParam.Request.create())
            registerAdListener(object : AperoAdCallback() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    Log.w("BANNER=>>>", "onBannerLoaded activity")
                }
            })
        }
    }

    private fun initBannerAd(): BannerAdHelper {
        // Both flags true gives the high-floor config with two unit ids. Any other combination
        // gives the standard config, with bannerAll passed to both boolean arguments. For example,
        // banner_all true and banner_all_high false produce BannerAdConfig with true, true.
        val bannerAllHigh = remoteConfig["banner_all_high"].asBoolean()
        val bannerAll = remoteConfig["banner_all"].asBoolean()
        return if (bannerAll && bannerAllHigh) {
            Log.d("BANNER_Home", "banner ad 2id loading: ")
            BannerAdHelper(
                this, this,
                BannerAdHighFloorConfig(
                    "ca-app-pub-0000000000000000/0000000000",
                    "ca-app-pub-0000000000000000/1111111111",
                    true, true
                )
            )
        } else {
            BannerAdHelper(
                this, this,
                BannerAdConfig(
                    "ca-app-pub-0000000000000000/0000000000",
                    bannerAll, bannerAll
                )
            )

        }
    }
}
