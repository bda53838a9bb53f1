/*
 * Shows the first survey screen before uninstalling and routes the user onward. The back,
 * keep-the-app and reload actions return to MainActivity, the access action opens
 * EnterNumberNewActivity, and the submit and still-want-to-uninstall actions open
 * UninstallTwoActivity on top of this screen. When consent is granted, a lifecycle observer starts
 * a native ad load on each resume. Two flags, shared by that observer and the ad callbacks, stop
 * loads from overlapping and decide whether a failed load hides the ad slot.
 */
package com.next.mycaller.ui.activities.uninstallScreens

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.ads.control.admob.AdsConsentManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.next.mycaller.R
import com.next.mycaller.databinding.ActivityUninstallOneBinding
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beInvisible
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.ui.BaseClass
import com.next.mycaller.ui.activities.others.EnterNumberNewActivity
import com.next.mycaller.ui.activities.others.MainActivity
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.isNetworkAvailable

class UninstallOneActivity : BaseClass<ActivityUninstallOneBinding>() {
    /**
     * Set when a load starts and cleared by either ad callback or by the switched-off branch;
     * while it is true, further resumes start no new load.
     */
    var isHomeFragNativeAdisLoading = false
    /**
     * Stays true until the first load outcome arrives. Only while it is true does a failed load
     * hide flNative, so an ad already shown survives a later failed reload.
     */
    var isFirstResume = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUninstallOneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        logFirebaseAnalyticsEvent("quick_action_survey_1_scr")
        // The second option row is only shown to users who are not logged in.
        if (baseConfig.isLoggedIn) {
            binding.optionLayout2.beGone()
        } else {
            binding.optionLayout2.beVisible()
        }
        handleClicks()
        // Without a positive consent result the observer is never added, so this screen never
        // requests an ad.
        if (AdsConsentManager.getConsentResult(this)) {
            handleNativeAd()
        }
    }

    override fun getViewBinding(): ActivityUninstallOneBinding {
        return ActivityUninstallOneBinding.inflate(layoutInflater)
    }

    private fun handleClicks() {
        binding.backArrow.setOnClickListener {
            logFirebaseAnalyticsEvent("quick_action_survey_back_click")
            startActivity(Intent(this@UninstallOneActivity, MainActivity::class.java))
            finish()
        }
        binding.dontUninstall.setOnClickListener {
            logFirebaseAnalyticsEvent("quick_action_survey_1_dont_uninstall_click")
            startActivity(Intent(this@UninstallOneActivity, MainActivity::class.java))
            finish()
        }
        binding.reloadBtn.setOnClickListener {
            logFirebaseAnalyticsEvent("quick_action_survey_1_reload_click")
            startActivity(Intent(this@UninstallOneActivity, MainActivity::class.java))
            finish()
        }
        binding.accessBtn.setOnClickListener {
            logFirebaseAnalyticsEvent("quick_action_survey_1_access_click")
            startActivity(Intent(this@UninstallOneActivity, EnterNumberNewActivity::class.java))
            finish()
        }
        // Submit and still-want-to-uninstall do not finish this screen, so going back from the
        // second step resumes it here, which can start a fresh ad load.
        binding.submitBtn.setOnClickListener {
            logFirebaseAnalyticsEvent("quick_action_survey_1_submit_click")
            startActivity(Intent(this@UninstallOneActivity, UninstallTwoActivity::class.java))
        }
        binding.wantUninstall.setOnClickListener {
            logFirebaseAnalyticsEvent("quick_action_survey_1_still_want_to_click")
            startActivity(Intent(this@UninstallOneActivity, UninstallTwoActivity::class.java))
        }
    }

    /**
     * Matches the back arrow, so the back key also leads to MainActivity and finishes this screen.
     */
    override fun onBackPressed() {
        logFirebaseAnalyticsEvent("quick_action_survey_back_click")
        startActivity(Intent(this@UninstallOneActivity, MainActivity::class.java))
        finish()
    }

    override fun onResume() {
        super.onResume()
        hideNavigationBar()
    }

    private fun handleNativeAd() {
        lifecycle.addObserver(lifeCycleObserver)
    }

    /**
     * Lazy, so the same instance is both added and later removed. Only ON_RESUME has RESUMED as
     * its target state, so a load is attempted on every resume unless one is in flight. With no
     * network the flag stays false, and the next resume retries.
     */
    private val lifeCycleObserver: LifecycleEventObserver by lazy {
        LifecycleEventObserver { _, event ->
            if (event.targetState == Lifecycle.State.RESUMED) {
                if (isHomeFragNativeAdisLoading) {
                    Log.w("enterNmberScr", "onStateChanged: NativeAdisLoading....")
                    return@LifecycleEventObserver
                }
                Log.d("enterNmberScr", "onStateChanged: RESUMED loadNativeAd enter number")
                if (isNetworkAvailable()) {
                    isHomeFragNativeAdisLoading = true
                    loadNativeAd()
                }
            } else if (event.targetState == Lifecycle.State.DESTROYED) {
                Log.d("enterNmberScr", "onStateChanged: DESTROYED")
                lifecycle.removeObserver(lifeCycleObserver)
            }
        } }

    private fun loadNativeAd() {
        val isNativeQuickActionOn: Boolean =
            remoteConfig.get("native_quick_action").asBoolean()
        // The remote config flag native_quick_action can switch the ad off. In that case the slot
        // is hidden and the loading flag is cleared, so each later resume reads the flag again.
        if (isNativeQuickActionOn) {
            AperoAd.getInstance().loadNativeAdResultCallback(
                this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                R.layout.custom_native_admob_button_top_without_media,
                object : AperoAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        Log.d("enterNmberScr", "onNativeAdLoaded")
                        isHomeFragNativeAdisLoading = false
                        isFirstResume = false
                        AperoAd.getInstance().populateNativeAdView(
                            this@UninstallOneActivity,
                            nativeAd, binding.flNative, binding.includeShimmer.shimmerContainerNative
                        )
                    }

                    override fun onAdFailedToLoad(adError: ApAdError?) {
                        super.onAdFailedToLoad(adError)
                        Log.d("enterNmberScr", "onAdFailedToLoad")
                        isHomeFragNativeAdisLoading = false
                        // Example: the first resume loads an ad and sets isFirstResume to false;
                        // after returning from step two the reload fails, this check is false, and
                        // the earlier ad stays visible. Had the very first load failed, flNative
                        // would be hidden instead.
                        if (isFirstResume) {
                            binding.flNative.beInvisible()
                        }
                        isFirstResume = false
                    }
                }
            )
        } else {
            isHomeFragNativeAdisLoading = false
            binding.flNative.beInvisible()
        }
    }
}
