/*
 * Runs a survey screen of six options where each tap toggles an option, swaps the single visible
 * Lottie animation and enables or disables Continue. A native ad is loaded from a lifecycle
 * observer on each resume, and `isHomeFragNativeAdisLoading` keeps overlapping loads from starting
 * there. Option toggles also start ad loads, and those skip that flag. Continue sends the user to
 * one of three activities, chosen by an intent extra and the `isDefaultSpamApp`/`isDefaultDialer`
 * checks, forwards `shortcutType` and finishes this activity.
 */
package com.next.mycaller.ui.activities.openScreen

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ads.control.admob.AdsConsentManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.next.mycaller.R
import com.next.mycaller.databinding.ActivityOpenScreen1Binding
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beInvisible
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.ui.activities.others.MainActivity
import com.next.mycaller.ui.activities.others.PermissionsSecondSessionActivity
import com.next.mycaller.utils.isDefaultDialer
import com.next.mycaller.utils.isDefaultSpamApp
import com.next.mycaller.utils.isNetworkAvailable
import com.next.mycaller.ui.BaseClass
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseClass::class)
class OpenScreenOption1Activity :
    Hilt_OpenScreenOption1Activity<ActivityOpenScreen1Binding>() {

    override val TAG = "PhoneAuthActivity33333"
    private var isContinueBtnClick = false
    /**
     * Set to true just before a resume-triggered load and cleared in both ad callbacks and in the
     * disabled branch of `loadNativeAd`, so a second resume while a load is pending does nothing.
     */
    var isHomeFragNativeAdisLoading = false

    /**
     * Read by the Continue listener; it always matches `continueBtn.isClickable`, because the two
     * are only changed together in `enableContinueBtn`/`disableContinueBtn`.
     */
    private var isContinueAllowClick = false
    private var isNumberSelected = false
    /**
     * Stays true until the first ad callback arrives, so only a failure on the very first load
     * hides the ad container.
     */
    var isFirstResume = true

    // Track last selected animation view (so we can hide it when another is selected)
    private var currentlyVisibleAnimation: LottieAnimationView? = null

    override fun getViewBinding(): ActivityOpenScreen1Binding {
        return ActivityOpenScreen1Binding.inflate(layoutInflater)
    }

    /**
     * Holds option ids 1 to 6; an empty set means Continue is disabled.
     */
    private val selectedOptions = mutableSetOf<Int>() // track selected option IDs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen2(false)
        logFirebaseAnalyticsEvent("open_screen_survey_view")

        // Without network or ad consent the container is removed and the observer is never
        // registered, so no resume ever loads an ad.
        if (!isNetworkAvailable() || !AdsConsentManager.getConsentResult(this)) {
            binding.flAdNative.beGone()
        } else {
            handleNativeAdLoading()
        }

        getUpdateUserDeviceFCMToken()

        initViews()

        handleClicks()
    }

    private var isEventLogged = false

    /**
     * Registered during `onCreate`, the observer gets the later lifecycle events too, so the first
     * load happens at the first ON_RESUME.
     */
    private fun handleNativeAdLoading() {
        lifecycle.addObserver(lifeCycleObserver)
    }

    private val lifeCycleObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // ON_RESUME has target state RESUMED, so this runs on every return to the foreground,
            // not only the first.
            if (event.targetState == Lifecycle.State.RESUMED) {
                if (isHomeFragNativeAdisLoading) {
                    Log.w("enterNmberScr", "onStateChanged: NativeAdisLoading....")
                    return
                }
                Log.d("enterNmberScr", "onStateChanged: RESUMED loadNativeAd enter number")
                // If the network is down here the flag stays false, so the next resume tries
                // again.
                if (isNetworkAvailable()) {
                    isHomeFragNativeAdisLoading = true
                    loadNativeAd()
                }
            } else if (event.targetState == Lifecycle.State.DESTROYED) {
                Log.d("enterNmberScr", "onStateChanged: DESTROYED")
                lifecycle.removeObserver(this)
            }
        }
    }

    private fun loadNativeAd() {
        val nativeEnabled = remoteConfig["native_open_high"].asBoolean()
        val nativeSurveyscreen = remoteConfig["native_survey_screen"].asBoolean()
        val layoutResId = R.layout.custom_native_side_media_darkbtn
        // The `native_survey_screen` remote-config value alone decides whether this load is
        // requested.
        if (nativeSurveyscreen) {
            AperoAd.getInstance()
                .loadNativeAdResultCallback(
                    this,
                    "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                    layoutResId,
                    object : AperoAdCallback() {
                        override fun onNativeAdLoaded(apNativeAd: ApNativeAd) {
                            super.onNativeAdLoaded(apNativeAd)
                            Log.d("enterNmberScr", "onNativeAdLoaded")
                            // Clearing the flag lets a later resume load a fresh ad.
                            isHomeFragNativeAdisLoading = false
                            isFirstResume = false
                            AperoAd.getInstance().populateNativeAdView(
                                this@OpenScreenOption1Activity,
                                apNativeAd,
                                binding.flAdNative,
                                binding.includeShimmer.shimmerContainerNative

                            )
                        }

                        override fun onAdFailedToLoad(adError: ApAdError?) {
                            super.onAdFailedToLoad(adError)
                            Log.d("enterNmberScr", "onAdFailedToLoad")
                            isHomeFragNativeAdisLoading = false
                            // On a first-attempt failure the container goes invisible and still
                            // takes layout space. After any earlier callback, `isFirstResume` is
                            // already false, so a later failure leaves the previously shown ad in
                            // place.
                            if (isFirstResume) {
                                binding.flAdNative.beInvisible()
                            }
                            isFirstResume = false
                        }
                    })
        } else {
            // With the remote flag off the container is removed and the loading flag cleared, so
            // the next resume re-reads the remote config.
            isHomeFragNativeAdisLoading = false
            binding.flAdNative.beGone()
        }
    }

    /**
     * Checkbox n maps to option id n and animation n.
     */
    private fun initViews() {
        binding.checkBox1.setOnClickListener { toggleSelection(1, binding.checkBox1, binding.animation1) }
        binding.checkBox2.setOnClickListener { toggleSelection(2, binding.checkBox2, binding.animation2) }
        binding.checkBox3.setOnClickListener { toggleSelection(3, binding.checkBox3, binding.animation3) }
        binding.checkBox4.setOnClickListener { toggleSelection(4, binding.checkBox4, binding.animation4) }
        binding.checkBox5.setOnClickListener { toggleSelection(5, binding.checkBox5, binding.animation5) }
        binding.checkBox6.setOnClickListener { toggleSelection(6, binding.checkBox6, binding.animation6) }
    }

    /**
     * Several options can be selected, but at most one animation is visible at a time. For
     * example, selecting 1 then 2 leaves ids {1,2}, hides animation1 and shows animation2.
     * Unselecting 2 then hides animation2 and clears the reference, and animation1 stays hidden.
     */
    private fun toggleSelection(optionId: Int, imageView: ImageView, animView: LottieAnimationView) {
        if (selectedOptions.contains(optionId)) {
            // Unselect
            selectedOptions.remove(optionId)
            imageView.setImageResource(R.drawable.ic_circled_unselected)
            animView.beGone()

            // If this was the currently visible animation, clear reference
            if (currentlyVisibleAnimation == animView) currentlyVisibleAnimation = null
        } else {
            // Select
            selectedOptions.add(optionId)
            imageView.setImageResource(R.drawable.ic_circled_selected)

            // Hide previous animation (if any)
            currentlyVisibleAnimation?.beGone()

            // Show current animation
            animView.beVisible()
            animView.playAnimation()

            // Save as current visible one
            currentlyVisibleAnimation = animView
        }

        // Runs after the set has changed, so the button reflects the new selection count.
        updateContinueButtonState()

        // Each toggle requests a new native ad when the network is up and consent was given,
        // without checking isHomeFragNativeAdisLoading.
        if (isNetworkAvailable() && AdsConsentManager.getConsentResult(this)) {
            loadNativeAd()
        }
    }


    /**
     * Continue is enabled while at least one option is selected.
     */
    private fun updateContinueButtonState() {
        if (selectedOptions.isEmpty()) {
            disableContinueBtn()
        } else {
            enableContinueBtn()
        }
    }

    private fun handleClicks() {
        // The listener also checks `isContinueAllowClick`, so a click that still reaches it while
        // disabled is ignored.
        binding.continueBtn.setOnClickListener {
            if (isContinueAllowClick) {
                logFirebaseAnalyticsEvent("open_screen_survey_continue")

                // A missing `logicScreen2` extra counts as false.
                val fromLogicppen = intent.getBooleanExtra("logicScreen2", false)

                // A true `logicScreen2` goes to OpenScreenOption2Activity whatever the default-app
                // state is. Otherwise, when both `isDefaultSpamApp` and `isDefaultDialer` hold,
                // the user goes to MainActivity, and in every other case to
                // PermissionsSecondSessionActivity. Each branch forwards `shortcutType` (null when
                // absent) and finishes, so Back does not return to the survey.
                if (fromLogicppen) {
                    startActivity(
                        Intent(
                            this@OpenScreenOption1Activity,
                            OpenScreenOption2Activity::class.java
                        )
                            .putExtra("shortcutType", intent.getStringExtra("shortcutType"))
                    )
                    finish()
                } else if (isDefaultSpamApp() && isDefaultDialer())  {
                    startActivity(
                        Intent(this@OpenScreenOption1Activity, MainActivity::class.java)
                            .putExtra("shortcutType", intent.getStringExtra("shortcutType"))
                    )
                    finish()
                } else {
                    startActivity(
                        Intent(
                            this@OpenScreenOption1Activity,
                            PermissionsSecondSessionActivity::class.java
                        )
                            .putExtra("shortcutType", intent.getStringExtra("shortcutType"))
                    )
                    finish()
                }
            }
        }
    }

    private fun enableContinueBtn() {
        isContinueAllowClick = true
        // Full opacity marks the button as active.
        binding.continueBtn.alpha = 1f
        binding.continueBtn.isClickable = true
    }

    private fun disableContinueBtn() {
        isContinueAllowClick = false
        // The button is dimmed to 0.2 alpha while no option is selected.
        binding.continueBtn.alpha = 0.2f
        binding.continueBtn.isClickable = false
    }


}
