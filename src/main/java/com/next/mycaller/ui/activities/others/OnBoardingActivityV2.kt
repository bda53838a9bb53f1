/*
 * Builds an onboarding pager of three content pages, with up to two full-screen native ad pages
 * inserted after the first and second content pages when the remote config flags
 * fo_native_full_scr1 and fo_native_full_scr2 are true. onCreate records which ad pages were added
 * in isWithNativeAd1 and isWithNativeAd2, and stores the last page index in fragSize. The
 * page-change callback reads these fields to decide which positions are ad pages, show or hide the
 * banner, button and indicator, and log per-page analytics events. The next button advances one
 * page; on the last page it either asks for the default spam app role or opens MainActivity
 * directly, then marks onboarding as shown. The interstitial helpers keep and show an ad held by
 * the application instance.
 */
package com.next.mycaller.ui.activities.others

import android.os.Bundle
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater

import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.helper.banner.BannerAdHelper
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.next.mycaller.AppClass
import com.next.mycaller.R
import com.next.mycaller.databinding.ActivityOnboardingV2Binding
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beInvisible
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.ui.BaseClass
import com.next.mycaller.ui.onBoarding.OnBoardingPagerNewAdapter
import com.next.mycaller.ui.onBoarding.fragments.OnBoardingFragmentNew1
import com.next.mycaller.ui.onBoarding.fragments.OnBoardingFragmentNew2
import com.next.mycaller.ui.onBoarding.fragments.OnBoardingFragmentNew3
import com.next.mycaller.ui.onBoarding.fragments.OnBoardingFullScreenAd2
import com.next.mycaller.ui.onBoarding.fragments.OnBoardingFullScreenAdNew
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.changeStatusBarColor
import com.next.mycaller.utils.isDefaultSpamApp

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseClass::class)
class OnBoardingActivityV2 : Hilt_OnBoardingActivityV2<ActivityOnboardingV2Binding>() {

    private var previousPosition = 0
    /**
     * Holds the latest interstitial delivered by loadInterstitial; null until a value arrives, and
     * showInterstitial treats null the same as not ready.
     */
    private var mInterstitialAd: ApInterstitialAd? = null

    private var isFullScrNativeAdLoaded: Boolean = false
    /**
     * True when the first full-screen ad page was inserted at index 1; the page callback uses it
     * to decide which positions are ad pages.
     */
    private var isWithNativeAd1: Boolean = false
    /**
     * True when the second ad page was inserted after the second content page, which puts it at
     * index 3 with the first ad page or at index 2 without it.
     */
    private  var isWithNativeAd2: Boolean = false
    /**
     * Invoked, if set, each time a non-ad page is selected.
     */
    private var adReloadCallback: (() -> Unit)? = null

    /**
     * Holds the index of the last page, not the count: onCreate replaces the initial 5 with size
     * minus one, e.g. 4 with both ad pages and 2 with none.
     */
    private var fragSize = 5
    private var bannerAdHelper: BannerAdHelper? = null
    /**
     * Set to false while an ad page is selected and to true on a content page when any ad page
     * exists; with no ad pages it keeps its initial true.
     */
    var isReloadedAdShow:Boolean = true

    override fun getViewBinding(): ActivityOnboardingV2Binding {
        return ActivityOnboardingV2Binding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Combines a white status bar with the light appearance so the status bar icons are drawn
        // dark and stay readable.
        changeStatusBarColor(R.color.white)
        window.apply {
            WindowInsetsControllerCompat(this, decorView).isAppearanceLightStatusBars = true
        }

        hideNavigationBar()


        // Order matters because the ad pages sit right after the content page they follow, and the
        // page callback's fixed positions assume this layout; e.g. both flags give New1, Ad, New2,
        // Ad2, New3.
        val fragments = mutableListOf<Fragment>().apply {
            this.add(OnBoardingFragmentNew1())
            if (remoteConfig["fo_native_full_scr1"].asBoolean()){
                this.add(OnBoardingFullScreenAdNew())
                isWithNativeAd1 = true
            }
            this.add(OnBoardingFragmentNew2())
            if (remoteConfig["fo_native_full_scr2"].asBoolean()){
                this.add(OnBoardingFullScreenAd2())
                isWithNativeAd2 = true
            }
            this.add(OnBoardingFragmentNew3())
        }
        binding.viewPager.adapter = OnBoardingPagerNewAdapter(this, fragments)
        // Set before the callback is registered and before any click, since both compare positions
        // against it.
        fragSize = fragments.size - 1


        var isLastPageSwiped = false
        var counterPageScroll = 0


        // Creates one tab per adapter item, so the dots also count ad pages; each tab gets the
        // custom indicator view instead of text.
        TabLayoutMediator(binding.dotsIndicator, binding.viewPager) { tab, position ->
            tab.customView =
                LayoutInflater.from(this).inflate(R.layout.custom_tab_slide_indicator, null)
        }.attach()

        // Keeps one neighbouring page on each side created, so the next page, including an ad
        // page, is built before it is swiped in.
        binding.viewPager.offscreenPageLimit = 1

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(currentPosition: Int) {
                Log.d("ViewPagerScroll", "onPageSelected:  currentPosition:$currentPosition ,, previousPosition:$previousPosition")
                if (currentPosition == fragSize) {
                    binding.btnNextStep.text = getText(R.string.get_started__)
                } else {
                    binding.btnNextStep.text = getText(R.string.next__)
                }

                // Full-screen native ad pages hide the banner, the button and the indicator
                if (isWithNativeAd1 && isWithNativeAd2){
                    // With both ads the list is New1, Ad, New2, Ad2, New3, so positions 1 and 3
                    // are ad pages and positions 0 and 2 are the content pages that get logged.
                    if (currentPosition == 1 || currentPosition == 3) {
                        Log.w("SEcondssTAG", "reset autoscroll")
                        gotoFullScreenView()
                        binding.flBanner.beGone()
                        binding.btnNextStep.beInvisible()
                        binding.dotsIndicator.beInvisible()
                        isReloadedAdShow = false
                    } else {
                        gotoNormalView()
                        hideNavigationBar()
                        binding.flBanner.beVisible()
                        binding.btnNextStep.beVisible()
                        binding.dotsIndicator.beVisible()
                        isReloadedAdShow = true
                        adReloadCallback?.invoke()
                    }
                    // Ad positions log nothing; the third content page, at 4, is logged from the
                    // button instead.
                    when(currentPosition){
                        0 ->{
                            logFirebaseAnalyticsEvent("ob_scr_1_next")
                        }
                        1 ->{

                        }
                        2 ->{
                            logFirebaseAnalyticsEvent("ob_scr_2_next")
                        }
                        3 ->{

                        }
                    }
                }  else if (isWithNativeAd1 && !isWithNativeAd2){
                    // With only the first ad the list is New1, Ad, New2, New3, so position 1 is
                    // the ad and the second content page moves to position 2.
                    if (currentPosition == 1) {
                        Log.w("SEcondssTAG", "reset autoscroll")
                        gotoFullScreenView()
                        binding.flBanner.beGone()
                        binding.btnNextStep.beInvisible()
                        binding.dotsIndicator.beInvisible()
                        isReloadedAdShow = false
                    } else {
                        gotoNormalView()
                        hideNavigationBar()
                        binding.flBanner.beVisible()
                        binding.btnNextStep.beVisible()
                        binding.dotsIndicator.beVisible()
                        isReloadedAdShow = true
                        adReloadCallback?.invoke()
                    }
                    when(currentPosition){
                        0 ->{
                            logFirebaseAnalyticsEvent("ob_scr_1_next")
                        }
                        2 ->{
                            logFirebaseAnalyticsEvent("ob_scr_2_next")
                        }

                    }
                } else if (!isWithNativeAd1 && isWithNativeAd2) {
                    // With only the second ad the list is New1, New2, Ad2, New3, so position 2 is
                    // the ad and the logged content pages are at 0 and 1.
                    if (currentPosition == 2) {
                        Log.w("SEcondssTAG", "reset autoscroll")
                        gotoFullScreenView()
                        binding.flBanner.beGone()
                        binding.btnNextStep.beInvisible()
                        binding.dotsIndicator.beInvisible()
                        isReloadedAdShow = false
                    } else {
                        gotoNormalView()
                        hideNavigationBar()
                        binding.flBanner.beVisible()
                        binding.btnNextStep.beVisible()
                        binding.dotsIndicator.beVisible()
                        isReloadedAdShow = true
                        adReloadCallback?.invoke()
                    }
                    when(currentPosition){
                        0 ->{
                            logFirebaseAnalyticsEvent("ob_scr_1_next")
                        }
                        1 ->{
                            logFirebaseAnalyticsEvent("ob_scr_2_next")
                        }

                    }
                }else{
                    // With no ad pages the chrome is never hidden, so only the reload callback and
                    // the events for positions 0 and 1 run.
                    adReloadCallback?.invoke()
                    when(currentPosition){
                        0 ->{
                            logFirebaseAnalyticsEvent("ob_scr_1_next")
                        }
                        1 ->{
                            logFirebaseAnalyticsEvent("ob_scr_2_next")
                        }

                    }
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // The last page counts as swiped once it has settled on position 2 twice in a row
                if (position == 2 && positionOffset.toInt() == 0 && !isLastPageSwiped) {
                    // positionOffset lies in [0, 1), so its toInt() is 0 on every scroll callback.
                    // The first matching callback only raises the counter to 1, the second in a
                    // row sets the flag, and a callback at any other position resets the counter.
                    if (counterPageScroll != 0) {
                        isLastPageSwiped = true
                    }
                    counterPageScroll++
                } else {
                    counterPageScroll = 0
                }
            }

            override fun onPageScrollStateChanged(position: Int) {}
        })

        binding.btnNextStep.setOnClickListener {
            // Compares with >= against the last index, so the button finishes on the last page,
            // e.g. currentItem 4 with fragSize 4.
            if (binding.viewPager.currentItem >= fragSize) {
                logFirebaseAnalyticsEvent("ob_scr_3_next")
                // If the app is not yet the default spam app, MainActivity opens from the role
                // request's callback; otherwise it opens at once.
                if (!isDefaultSpamApp()) {
                    requestDefaultPermission()
                } else {
                    startActivity(
                        Intent(
                            this@OnBoardingActivityV2,
                            MainActivity::class.java
                        )
                    )
                    finish()
                }
                // Runs in both branches, after startActivity and finish have been called, because
                // finish does not return early from this listener.
                baseConfig.showOnboardingScreens = true
            } else {
                // Smoothly scrolls to the next page; its onPageSelected then updates the label,
                // the chrome and the analytics.
                binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
            }
        }

    }

    private fun requestDefaultPermission() {
        logFirebaseAnalyticsEvent("set_default_spam_after_ob3_view")
        // MainActivity opens and this activity finishes whatever the result; the Boolean only
        // chooses which outcome event is logged.
        askDefaultSpamAppPermission { isDefaultSpam ->
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            if (!isDefaultSpam) {
                logFirebaseAnalyticsEvent("set_default_spam_after_ob3_fail")
            } else {
                logFirebaseAnalyticsEvent("set_default_spam_after_ob3_success")
            }
        }
    }



    private fun loadInterstitial() {
        // Each emitted value replaces mInterstitialAd, with this activity as the lifecycle owner
        // of the observation.
        AppClass.instance?.onBoardingInterstitialAd?.observe(this){
            mInterstitialAd = it
        }
    }

    private fun showInterstitial(callback: (Boolean) -> Unit) {
        Log.i("tutorialConfiguration", "showInterstitial:")
        // With no ad, or an ad that is not ready, the caller gets false at once and nothing is
        // shown.
        if (mInterstitialAd == null || !mInterstitialAd!!.isReady) {
            Log.i("tutorialConfiguration", "inter home: Ad is not ready")
            callback.invoke(false)
        } else
            AperoAd.getInstance()

                .forceShowInterstitial(this,mInterstitialAd, object : AperoAdCallback() {
                // Called once the ad flow is done, and reports true to the caller.
                override fun onNextAction() {
                    Log.i("tutorialConfiguration", "onNextAction: showInterstitial")
                    callback.invoke(true)
                }
                override fun onAdFailedToShow(adError: ApAdError?) {
                    super.onAdFailedToShow(adError)
                    Log.i("tutorialConfiguration", "onAdFailedToShow: showInterstitial")
                }
            } , false)
    }

    companion object {
        /**
         * Lives in the companion, so all instances share one value.
         */
        var nativeTutorialRemoteValue: Boolean = true
    }

}
