/*
 * Shows the second survey step, where the user picks one of seven uninstall reasons before being
 * sent to the system app details page for this package. Option clicks keep a single checked icon
 * and set isAnyReasonSelected, which the uninstall button checks first. Native ad handling follows
 * the first survey screen: a consent-gated lifecycle observer starts a load on each resume, gated
 * by its own remote config key. Shared flags stop loads from overlapping and decide when a failure
 * hides the ad slot.
 */
package com.next.mycaller.ui.activities.uninstallScreens

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.ImageView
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
import com.next.mycaller.data.adsFilesElrino.isShowHideAppNotification
import com.next.mycaller.databinding.ActivityUninstallTwoBinding
import com.next.mycaller.helpers.extensions.beInvisible
import com.next.mycaller.ui.BaseClass
import com.next.mycaller.ui.activities.others.MainActivity
import com.next.mycaller.utils.isNetworkAvailable
import com.next.mycaller.utils.toast

class UninstallTwoActivity : BaseClass<ActivityUninstallTwoBinding>() {
    /**
     * Set by any option click and never cleared; the uninstall button will not proceed until it is
     * true.
     */
    var isAnyReasonSelected: Boolean = false
    /**
     * Set when a load starts and cleared by either callback or by the switched-off branch, so
     * resumes never start overlapping loads.
     */
    var isHomeFragNativeAdisLoading = false
    /**
     * True until the first load result arrives; only then does a failure hide flNative.
     */
    var isFirstResume = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUninstallTwoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        logFirebaseAnalyticsEvent("quick_action_survey_2_scr")
        // Without a positive consent result no observer is added and no ad is ever requested; the
        // click handlers are wired either way.
        if (AdsConsentManager.getConsentResult(this)) {
            handleNativeAd()
        }
        handleClicks()
    }

    override fun getViewBinding(): ActivityUninstallTwoBinding {
        return ActivityUninstallTwoBinding.inflate(layoutInflater)
    }

    /**
     * Pairs each option row with its check icon, so a click knows which icon to mark and the full
     * set to reset.
     */
    private fun setupOptionClickListeners() {
        val options = listOf(
            binding.optionLayout1 to binding.ivSelectedIssue1,
            binding.optionLayout2 to binding.ivSelectedIssue2,
            binding.optionLayout3 to binding.ivSelectedIssue3,
            binding.optionLayout4 to binding.ivSelectedIssue4,
            binding.optionLayout5 to binding.ivSelectedIssue5,
            binding.optionLayout6 to binding.ivSelectedIssue6,
            binding.optionLayout7 to binding.ivSelectedIssue7
        )

        for ((layout, ivSelected) in options) {
            layout.setOnClickListener {
                handleOptionSelection(options, ivSelected)
            }
        }
    }

    /**
     * Single-choice selection: every icon is reset to unchecked before the clicked one is checked.
     * For example, clicking option 3 after option 5 leaves only icon 3 checked.
     */
    private fun handleOptionSelection(
        options: List<Pair<View, ImageView>>,
        selectedImageView: ImageView
    ) {
        // Deselect all icons
        for ((_, ivSelected) in options) {
            ivSelected.setImageResource(R.drawable.ic_uncheck_uninstall)
        }
        // Select the clicked one
        selectedImageView.setImageResource(R.drawable.ic_check_uninstall)
        isAnyReasonSelected = true
    }

    private fun handleClicks() {
        binding.backArrow.setOnClickListener {
            logFirebaseAnalyticsEvent("quick_action_survey_2_back_click")
            // onBackPressed is not overridden here, so the arrow performs the default back: this
            // screen finishes and the one below it resumes, which is the first survey step when it
            // was opened from there.
            onBackPressed()
        }
        setupOptionClickListeners()
        binding.cancel.setOnClickListener {
            logFirebaseAnalyticsEvent("quick_action_survey_2_cancel_click")
            startActivity(Intent(this@UninstallTwoActivity, MainActivity::class.java))
            finish()
        }
        binding.uninstall.setOnClickListener {
            logFirebaseAnalyticsEvent("quick_action_survey_2_uninstall_click")
            if (isAnyReasonSelected) {
                // Cleared before leaving for the settings page. finishAffinity then finishes this
                // activity and the ones below it in the task that share its affinity, so the
                // survey does not stay on the back stack.
                isShowHideAppNotification = false
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivity(intent)
                finishAffinity()
            } else {
                // With no reason chosen the user stays on this screen and only sees a toast.
                toast(getString(R.string.please_select_reason))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        hideNavigationBar()
    }

    private fun handleNativeAd() {
        lifecycle.addObserver(lifeCycleObserver)
    }

    /**
     * Starts a load on each resume unless one is in flight or there is no network. The observer
     * removes itself once the target state is DESTROYED.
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
            remoteConfig.get("native_survey_screen").asBoolean()
        if (isNativeQuickActionOn) {
            AperoAd.getInstance().loadNativeAdResultCallback(
                this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                R.layout.custom_native_admob_button_top,
                object : AperoAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        Log.d("enterNmberScr", "onNativeAdLoaded")
                        isHomeFragNativeAdisLoading = false
                        isFirstResume = false
                        AperoAd.getInstance().populateNativeAdView(
                            this@UninstallTwoActivity,
                            nativeAd, binding.flNative, binding.includeShimmer.shimmerContainerNative
                        )
                    }

                    override fun onAdFailedToLoad(adError: ApAdError?) {
                        super.onAdFailedToLoad(adError)
                        Log.d("enterNmberScr", "onAdFailedToLoad")
                        isHomeFragNativeAdisLoading = false
                        // Example: a first load that fails hides flNative, but a failure after an
                        // earlier success leaves the shown ad in place, since isFirstResume is
                        // already false.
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
