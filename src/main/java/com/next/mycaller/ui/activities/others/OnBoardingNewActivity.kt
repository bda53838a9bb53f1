/*
 * Runs a first-launch walkthrough: a ViewPager2 of three tutorial pages with up to two full-screen
 * ad pages placed between them, as remote config decides. A banner is requested only after ad
 * consent and is requested again as the user returns to normal pages. Each page change picks a
 * full-screen or normal layout and logs an analytics event by position. The action button leads to
 * the default spam-app request, or straight to MainActivity, and marks onboarding as shown.
 */
package com.next.mycaller.ui.activities.others

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.ads.control.admob.AdsConsentManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.BannerAdHighFloorConfig
import com.ads.control.helper.banner.params.BannerAdParam
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.remoteconfig.ktx.get
import com.next.mycaller.AppClass
import com.next.mycaller.R
import com.next.mycaller.databinding.ActivityOnboardingNewBinding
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
class OnBoardingNewActivity : Hilt_OnBoardingNewActivity<ActivityOnboardingNewBinding>() {
    private var previousPosition: Int = 0
    private var mInterstitialAd: ApInterstitialAd? = null
    /**
     * Null when consent is missing or remote config turns banners off; every use goes through safe
     * calls, so those cases do nothing.
     */
    private var bannerAdHelper: BannerAdHelper? = null
    /**
     * Set only in onCreate when consent is granted; otherwise it stays null and every ?.invoke()
     * in the page callback does nothing.
     */
    private var adReloadCallback: (() -> Unit)? = null
    /**
     * Holds the index of the last page, not the page count; it is reassigned once the page list is
     * built.
     */
    private var fragSize: Int = 3
    private var isFullScrNativeAdLoaded = false
    /**
     * These two flags record which full-screen ad pages were inserted, so onPageSelected can work
     * out which positions are ad pages and which are tutorial pages.
     */
    private var isWithNativeAd1: Boolean = false
    private var isWithNativeAd2: Boolean = false

    companion object {
        /**
         * Lives in the companion, so it is one value shared by all instances for the life of the
         * process.
         */
        var nativeTutorialRemoteValue = true
    }

    override fun getViewBinding(): ActivityOnboardingNewBinding =
        ActivityOnboardingNewBinding.inflate(layoutInflater)

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor(R.color.white)
        // Dark status-bar icons, so they stay readable on the white status bar set just above.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
        hideNavigationBar()

        // Only an exact true result loads the banner; false or null skips both the banner and the
        // reload callback.
        if (AdsConsentManager.getConsentResult(this) == true) {
            loadBannerAd()
            var isFirstTime = true
            // The first call is swallowed because loadBannerAd has just issued a request; each
            // later call, made on arriving at a normal page, requests a fresh banner.
            adReloadCallback = {
                if (isFirstTime) {
                    isFirstTime = false
                } else {
                    bannerAdHelper?.requestAds(BannerAdParam.Request.create())
                }
            }
        }
        // Page order depends on remote config. With both ads on: 0 New1, 1 Ad, 2 New2, 3 Ad2, 4
        // New3. With only the first ad: 0, Ad at 1, 2, 3. With only the second: 0, 1, Ad2 at 2, 3.
        val fragments: ArrayList<Fragment> = ArrayList()
        fragments.add(OnBoardingFragmentNew1())
        if (remoteConfig["fo_native_full_scr1"].asBoolean()) {
            fragments.add(OnBoardingFullScreenAdNew())
            isWithNativeAd1 = true
        }
        fragments.add(OnBoardingFragmentNew2())
        if (remoteConfig["fo_native_full_scr2"].asBoolean()) {
            fragments.add(OnBoardingFullScreenAd2())
            isWithNativeAd2 = true
        }
        fragments.add(OnBoardingFragmentNew3())

        val tutorialAdapter = OnBoardingPagerNewAdapter(this, fragments)
        binding.viewPager.adapter = tutorialAdapter
        // Last index of the list, e.g. 5 pages with both ads gives 4, and 3 pages with none gives
        // 2.
        fragSize = fragments.size - 1

        var isLastPageSwiped = false
        var counterPageScroll = 0

        // attach() needs the ViewPager2 adapter to be set already, so this must follow the adapter
        // assignment. It creates one tab per page, each with the custom dot view.
        val tabLayoutMediator = TabLayoutMediator(
            binding.dotsIndicator,
            binding.viewPager
        ) { tab, _ ->
            tab.customView = LayoutInflater.from(this)
                .inflate(R.layout.custom_tab_slide_indicator, null)
        }
        tabLayoutMediator.attach()
        // Keeps one page on each side of the current one alive, so the neighbouring ad page is
        // built before the user swipes to it.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // toInt() truncates, so any offset below 1.0 counts as zero. On the second
                // consecutive callback at position 2, the flag is set and the counter stops
                // counting. Any other position resets the counter.
                if (position == 2 && positionOffset.toInt() == 0 && !isLastPageSwiped) {
                    // Last Page swipe detection
                    if (counterPageScroll != 0) {
                        isLastPageSwiped = true
                    }
                    counterPageScroll++
                } else {
                    // Reset the counter for non-last pages or if swipe has been detected
                    counterPageScroll = 0
                }
            }

            override fun onPageSelected(currentPosition: Int) {
                Log.d(
                    "ViewPagerScroll",
                    "onPageSelected:  currentPosition:$currentPosition ,, previousPosition:$previousPosition"
                )
                if (currentPosition == fragSize) {
                    binding.btnNextStep.setBackgroundResource(R.drawable.new_button_rounded_12)
                    binding.btnNextStep.setTextColor(resources.getColor(R.color.white))
                    binding.btnNextStep.text = getText(R.string.finish)
                } else {
                    binding.btnNextStep.setBackgroundResource(R.drawable.new_button_rounded_12)
                    binding.btnNextStep.setTextColor(resources.getColor(R.color.white))
                    binding.btnNextStep.text = getText(R.string.finish)
                }


                // Both ads on: positions 1 and 3 are ad pages and get the full-screen layout with
                // the button and dots hidden. Tutorial pages 0, 2 and 4 restore the normal layout
                // and may request a new banner.
                if (isWithNativeAd1 && isWithNativeAd2) {
                    if (currentPosition == 1 || currentPosition == 3) {
                        Log.w("SEcondssTAG", "reset autoscroll")
                        gotoFullScreenView()
                        binding.btnNextStep.beInvisible()
                        binding.dotsIndicator.beInvisible()

                    } else {
                        gotoNormalView()
                        hideNavigationBar()
                        binding.btnNextStep.beVisible()
                        binding.dotsIndicator.beVisible()
                        adReloadCallback?.invoke()
                    }
                    // Events are tied to the tutorial page shown, not to the raw index, so
                    // ob_scr_3 falls on index 4 here but on 3 in the single-ad layouts.
                    when (currentPosition) {
                        0 -> {
                            logFirebaseAnalyticsEvent("ob_scr_1")
                        }

                        2 -> {
                            logFirebaseAnalyticsEvent("ob_scr_2")
                        }

                        4 -> {
                            logFirebaseAnalyticsEvent("ob_scr_3")
                        }
                    }
                } else if (isWithNativeAd1) {
                    if (currentPosition == 1) {
                        Log.w("SEcondssTAG", "reset autoscroll")
                        gotoFullScreenView()
                        binding.btnNextStep.beInvisible()
                        binding.dotsIndicator.beInvisible()
                    } else {
                        gotoNormalView()
                        hideNavigationBar()
                        binding.btnNextStep.beVisible()
                        binding.dotsIndicator.beVisible()
                        adReloadCallback?.invoke()
                    }
                    when (currentPosition) {
                        0 -> {
                            logFirebaseAnalyticsEvent("ob_scr_1")
                        }

                        2 -> {
                            logFirebaseAnalyticsEvent("ob_scr_2")
                        }

                        3 -> {
                            logFirebaseAnalyticsEvent("ob_scr_3")
                        }
                    }

                } else if (isWithNativeAd2) {
                    if (currentPosition == 2) {
                        Log.w("SEcondssTAG", "reset autoscroll")
                        gotoFullScreenView()
                        binding.btnNextStep.beInvisible()
                        binding.dotsIndicator.beInvisible()

                    } else {
                        gotoNormalView()
                        hideNavigationBar()
                        binding.btnNextStep.beVisible()
                        binding.dotsIndicator.beVisible()
                        adReloadCallback?.invoke()
                    }

                    when (currentPosition) {
                        0 -> {
                            logFirebaseAnalyticsEvent("ob_scr_1")
                        }

                        1 -> {
                            logFirebaseAnalyticsEvent("ob_scr_2")
                        }

                        3 -> {
                            logFirebaseAnalyticsEvent("ob_scr_3")
                        }
                    }
                } else {
                    adReloadCallback?.invoke()
                }
            }

            override fun onPageScrollStateChanged(position: Int) {
            }
        })

        // Both paths end in MainActivity. The flag is still written after finish(), because
        // finish() does not end this listener.
        binding.btnNextStep.setOnClickListener {
            if (!isDefaultSpamApp()) {
                requestDefaultPermission()
            } else {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
            baseConfig.showOnboardingScreens = true
        }
    }

    private fun requestDefaultPermission() {
        logFirebaseAnalyticsEvent("set_default_spam_after_ob3_view")
        // The permission result does not change where the user goes: MainActivity opens either
        // way, and only the logged event differs.
        askDefaultSpamAppPermission { isAccepted ->
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            if (isAccepted) {
                logFirebaseAnalyticsEvent("set_default_spam_after_ob3_success")
            } else {
                logFirebaseAnalyticsEvent("set_default_spam_after_ob3_fail")
            }
        }
    }

    /**
     * Attaches the helper to flBanner and issues the first request; when no helper is built, the
     * container is hidden instead.
     */
    private fun loadBannerAd() {
        bannerAdHelper = initBannerAd()

        if (bannerAdHelper == null) {
            binding.flBanner.beGone()
        }
        bannerAdHelper?.setBannerContentView(binding.flBanner)?.setTagForDebug("BANNER=>>>")
        bannerAdHelper?.requestAds(BannerAdParam.Request.create())
        bannerAdHelper?.registerAdListener(object : AperoAdCallback() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.w("BANNER=>>>", "onBannerLoaded activity")
            }
        })

    }

    /**
     * Chooses the banner setup from two remote flags. Both true gives a high-floor config with two
     * unit IDs, both collapsible. Only banner_onboarding true gives a single collapsible unit.
     * Only banner_onboarding_high true, or both false, returns null.
     */
    private fun initBannerAd(): BannerAdHelper? {
        val isCollapsePlacement1 =
            remoteConfig["banner_onboarding"].asBoolean()
        val isCollapsePlacement2 =
            remoteConfig["banner_onboarding_high"].asBoolean()
        var collapsibleBanner1: Boolean
        var collapsibleBanner2: Boolean
        var adHelper: BannerAdHelper? = null
        if (isCollapsePlacement1 && isCollapsePlacement2) {
            collapsibleBanner1 = true
            collapsibleBanner2 = true
            val bannerAdHighFloorConfig = BannerAdHighFloorConfig(
                "ca-app-pub-0000000000000000/1111111111",
                "ca-app-pub-0000000000000000/2222222222", collapsibleBanner1, collapsibleBanner2
            )
            adHelper = BannerAdHelper(this, this, bannerAdHighFloorConfig)
        } else {
            if (isCollapsePlacement1) {
                val bannerAdConfig = BannerAdConfig(
                    "ca-app-pub-0000000000000000/1111111111", true, true
                )
                adHelper = BannerAdHelper(this, this, bannerAdConfig)
            }
        }

        return adHelper
    }

    private fun loadInterstitial() {
        // Takes the interstitial from a LiveData held by the application object. The activity is
        // the lifecycle owner, so updates stop once it is destroyed.
        AppClass.instance?.onBoardingInterstitialAd?.observe(this) {
            mInterstitialAd = it
        }
    }

    /**
     * Calls back false at once when no interstitial has arrived or it is not ready. Otherwise the
     * ad is shown, and true is passed when the ad callback reports onNextAction.
     */
    private fun showInterstitial(callback: (Boolean) -> Unit) {
        Log.i("tutorialConfiguration", "showInterstitial:")
        if (mInterstitialAd != null && mInterstitialAd!!.isReady) {
            AperoAd.getInstance()
                .forceShowInterstitial(
                    this, mInterstitialAd,
                    object : AperoAdCallback() {
                        override fun onNextAction() {
                            Log.i("tutorialConfiguration", "onNextAction: showInterstitial")
                            callback(true)
                        }

                        override fun onAdFailedToShow(adError: ApAdError?) {
                            super.onAdFailedToShow(adError)
                            Log.i("tutorialConfiguration", "onAdFailedToShow: showInterstitial")
                        }
                    }, false
                )
        } else {
            Log.i("tutorialConfiguration", "inter home: Ad is not ready")
            callback(false)
        }
    }
}
