/*
 * Runs an intro pager that may hold a full-screen ad page, with a native ad banner under it, and
 * then sends the user on to a permissions screen or the main screen. onCreate builds the page list
 * from a remote config flag and wires the pager to the dot indicator and the next button. Only
 * when consent is given does it register a lifecycle observer that loads the banner ad on resume,
 * and set adReloadCallback, which page changes use to reload it. The flags
 * isHomeFragNativeAdisLoading, isReloadedAdShow and isNativeAdShown are shared by the observer,
 * the page callback and the ad callbacks: they prevent overlapping loads, drop ads that arrive
 * while the ad page is shown, and keep an ad already on screen.
 */
package com.next.mycaller.ui.activities.openScreen

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.ads.control.admob.AdsConsentManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.ads.wrapper.ApNativeAd
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.remoteconfig.ktx.get
import com.next.mycaller.R
import com.next.mycaller.databinding.ActivityOpenScreen2Binding
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beInvisible
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.ui.activities.openScreen.fragments.OpenFragment1
import com.next.mycaller.ui.activities.openScreen.fragments.OpenFragment2
import com.next.mycaller.ui.activities.openScreen.fragments.OpenFullScreenAd
import com.next.mycaller.ui.activities.others.MainActivity
import com.next.mycaller.ui.activities.others.PermissionsSecondSessionActivity
import com.next.mycaller.utils.changeStatusBarColor
import com.next.mycaller.utils.isDefaultDialer
import com.next.mycaller.utils.isDefaultSpamApp
import com.next.mycaller.utils.isNetworkAvailable
import com.next.mycaller.ui.BaseClass
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseClass::class)
class OpenScreenOption2Activity : Hilt_OpenScreenOption2Activity<ActivityOpenScreen2Binding>() {
    /**
     * Stays null when consent is not given, so page changes then never load a banner ad.
     */
    private var adReloadCallback: (() -> Unit)? = null
    private var mInterstitialAd: ApInterstitialAd? = null
    private var previousPosition = 0
    var isHomeFragNativeAdisLoading = false
    /**
     * Holds the index of the last page, not the page count; the next button compares currentItem
     * against it.
     */
    private var fragSize = 1
    /**
     * True when the full-screen ad page sits at index 1, between the two intro pages.
     */
    private var isWithNativeAd = false
    private var isFullScrNativeAdLoaded = false

    companion object {
        var nativeTutorialRemoteValue = true
    }

    /**
     * False while the full-screen ad page is selected; a banner ad that loads during that time is
     * not put on screen.
     */
    var isReloadedAdShow = true
    /**
     * Set once an ad has been put in the banner, so a later failed reload does not hide it.
     */
    private var isNativeAdShown = false
    override fun getViewBinding(): ActivityOpenScreen2Binding {
        return ActivityOpenScreen2Binding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor(R.color.white)
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars =
            true
        hideNavigationBar()
        logFirebaseAnalyticsEvent("open_scr_intro_view")
        if (AdsConsentManager.getConsentResult(this@OpenScreenOption2Activity)) {
            handleNativeAdLoading()
            // The first page selection does not reload the ad
            var isFirstTime = true
            // The lifecycle observer already makes the first load, so skipping the first call
            // avoids a second request straight after it.
            adReloadCallback =
                {
                    if (isFirstTime)
                        isFirstTime = false
                    else
                        loadNativeAd()
                }
        }

        val fragments = mutableListOf<Fragment>()
        fragments.add(OpenFragment1())
        // With the flag on, the pages are [OpenFragment1, OpenFullScreenAd, OpenFragment2]; with
        // it off, only the two intro pages.
        val nativeOnFullScreenRemoteValue =
            remoteConfig.get("native_full_on_session_2").asBoolean()
        if (nativeOnFullScreenRemoteValue) {
            fragments.add(OpenFullScreenAd())
            isWithNativeAd = true
        }
        fragments.add(OpenFragment2())
        val mAdapter = OpenScreenPagerNewAdapter(this@OpenScreenOption2Activity, fragments)
        binding.viewPager.adapter = mAdapter
        // For example, three pages give fragSize 2 and two pages give 1.
        fragSize = fragments.size - 1
        var isLastPageSwiped = false
        var counterPageScroll = 0
        TabLayoutMediator(binding.dotsIndicator, binding.viewPager) { tab, position ->
            tab.customView = LayoutInflater.from(this)
                .inflate(R.layout.custom_tab_slide_indicator, null)
        }.attach()
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Page index 2 exists only when the ad page is included. The first callback at
                // offset 0 raises counterPageScroll from 0 to 1, and a second consecutive one sets
                // isLastPageSwiped; any other position or offset resets the counter.
                if (position == 2 && positionOffset.toInt() == 0 && !isLastPageSwiped) {
                    if (counterPageScroll != 0)
                        isLastPageSwiped = true
                    counterPageScroll++
                } else
                    counterPageScroll = 0
            }

            override fun onPageSelected(currentPosition: Int) {
                Log.d(
                    "ViewPagerScroll",
                    "onPageSelected:  currentPosition:$currentPosition ,, previousPosition:$previousPosition"
                )
                if (isWithNativeAd) {
                    // Index 1 is the ad page here, so the banner, button and dots are hidden; the
                    // user leaves it only by swiping.
                    if (currentPosition == 1) {
                        Log.w("SEcondssTAG", "reset autoscroll")
                        binding.flNative.beGone()
                        binding.btnNextStep.beInvisible()
                        binding.dotsIndicator.beInvisible()
                        isReloadedAdShow = false
                    } else {
                        gotoNormalView()
                        hideNavigationBar()
                        binding.flNative.beVisible()
                        binding.btnNextStep.beVisible()
                        binding.dotsIndicator.beVisible()
                        // Set before invoking the callback, so the ad it loads is allowed into the
                        // banner.
                        isReloadedAdShow = true
                        adReloadCallback?.invoke()
                    }
                } else
                    adReloadCallback?.invoke()
            }
        })
        binding.btnNextStep.setOnClickListener {
            // With three pages, currentItem 2 >= 2 leaves the screen; otherwise the pager advances
            // one page with smooth scrolling.
            if (binding.viewPager.currentItem >= fragSize) {

                // The permissions screen is used unless the app is both the default spam app and
                // the default dialer; both routes pass on the incoming shortcutType.
                if (!isDefaultSpamApp() || !isDefaultDialer()) {
                    startActivity(
                        Intent(
                            this@OpenScreenOption2Activity,
                            PermissionsSecondSessionActivity::class.java
                        ).putExtra("shortcutType", intent.getStringExtra("shortcutType"))
                    )
                    finish()
                } else {
                    startActivity(
                        Intent(
                            this@OpenScreenOption2Activity,
                            MainActivity::class.java
                        ).putExtra("shortcutType", intent.getStringExtra("shortcutType"))
                    )
                    finish()
                }
            } else
                binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
        }
    }

    private fun handleNativeAdLoading() {
        lifecycle.addObserver(lifeCycleObserver)
    }

    /**
     * Each event whose target state is RESUMED starts a load, unless a load is already running or
     * there is no network; the observer removes itself when the activity is destroyed.
     */
    private val lifeCycleObserver = object : LifecycleEventObserver {

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event.targetState == Lifecycle.State.RESUMED) {
                if (isHomeFragNativeAdisLoading) {
                    Log.w("enterNmberScr", "onStateChanged: NativeAdisLoading....")
                    return
                }
                Log.d("enterNmberScr", "onStateChanged: RESUMED loadNativeAd enter number")
                if (isNetworkAvailable()) {
                    // Set before the request starts; both ad callbacks and the disabled branch of
                    // loadNativeAd clear it, so the next resume can load again.
                    isHomeFragNativeAdisLoading = true
                    loadNativeAd()
                }
            } else if (event.targetState == Lifecycle.State.DESTROYED) {
                Log.d("enterNmberScr", "onStateChanged: DESTROYED")
                lifecycle.removeObserver(this)
            }
        }
    }

    /**
     * Whether a request is made depends on the "native_survey_screen" remote flag; when it is off,
     * the banner is hidden and the loading flag is cleared.
     */
    private fun loadNativeAd() {
        val nativeOnFullScreenRemoteValue =
            remoteConfig.get("native_survey_screen").asBoolean()
        val nativeLayout = R.layout.custom_native_button_top_no_icon
        if (nativeOnFullScreenRemoteValue) {
            AperoAd.getInstance().loadNativeAdResultCallback(
                this@OpenScreenOption2Activity,
                "ca-app-pub-0000000000000000/0000000000",
                nativeLayout,
                object : AperoAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        Log.d("enterNmberScr", "onNativeAdLoaded")
                        isHomeFragNativeAdisLoading = false
                        // An ad loaded while the ad page is showing is dropped; returning to
                        // another page calls adReloadCallback, which requests a new one.
                        if (isReloadedAdShow) {
                            isNativeAdShown = true
                            AperoAd.getInstance().populateNativeAdView(
                                this@OpenScreenOption2Activity,
                                nativeAd,
                                binding.flNative,
                                binding.includeShimmer.shimmerContainerNative
                            )
                        }
                    }

                    override fun onAdFailedToLoad(adError: ApAdError?) {
                        super.onAdFailedToLoad(adError)
                        Log.d("enterNmberScr", "onAdFailedToLoad")
                        isHomeFragNativeAdisLoading = false
                        // The banner is hidden only if no ad has been shown yet and the banner is
                        // meant to be visible, so an earlier ad stays in place.
                        if (!isNativeAdShown && isReloadedAdShow)
                            binding.flNative.beInvisible()
                    }
                })
        } else {
            isHomeFragNativeAdisLoading = false
            binding.flNative.beInvisible()
        }
    }
}
