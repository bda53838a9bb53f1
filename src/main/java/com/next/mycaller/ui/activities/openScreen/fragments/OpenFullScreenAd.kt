/*
 * Shows a full-screen native ad page and requests an ad each time the fragment reaches the resumed
 * state. onViewCreated registers a lifecycle observer. On each resume, the observer checks the
 * loading flag and the network, sets the flag and calls loadNativeAd. loadNativeAd picks one of
 * two AperoAd load paths from two Remote Config booleans. The callbacks clear the flag, then
 * either fill the ad view and its shimmer container, or, if no ad has loaded yet, swap in the
 * fallback data layout. onResume also turns app-open resume ads off on every resume.
 */
package com.next.mycaller.ui.activities.openScreen.fragments

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.google.firebase.remoteconfig.ktx.get
import com.next.mycaller.R
import com.next.mycaller.databinding.FragmentOnboarding4NewBinding
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.ui.fragments.BaseFragment
import com.next.mycaller.utils.isNetworkAvailable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class OpenFullScreenAd : BaseFragment() {
    private var binding: FragmentOnboarding4NewBinding? = null
    private var isLogged = false



    /**
     * Stays true until the first ad loads. Failure callbacks show the fallback layout only while
     * it is true, so an ad already on screen stays visible when a later reload fails.
     */
    var isFirstResume: Boolean = true
    /**
     * Observes the fragment's own lifecycle rather than the view's, and removes itself once that
     * lifecycle heads to DESTROYED.
     */
    private val lifeCycleObserver: LifecycleEventObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event.targetState === Lifecycle.State.RESUMED) {
                // Blocks an overlapping request. Example: the fragment is paused and resumed
                // before the first load's callback runs, so the second RESUMED event returns here.
                if (isHomeFragNativeAdisLoading) {
                    Log.w("enterNmberScr", "onStateChanged: NativeAdisLoading....")
                    return
                }
                Log.d("enterNmberScr", "onStateChanged: RESUMED loadNativeAd enter number")
                // With no network nothing is requested and the flag stays false, so the next
                // resume tries again.
                if (requireContext().isNetworkAvailable()) {
                    // Set before the request, and only the loaded or failed callbacks reset it. If
                    // neither remote flag is on, loadNativeAd starts nothing and the flag stays
                    // true, so later resumes return early.
                    isHomeFragNativeAdisLoading = true
                    loadNativeAd()
                }
            } else if (event.targetState === Lifecycle.State.DESTROYED) {
                Log.d("enterNmberScr", "onStateChanged: DESTROYED")
                lifecycle.removeObserver(this)
            }
        }
    }
    /**
     * True from the moment a request is issued until its loaded or failed callback runs.
     */
    var isHomeFragNativeAdisLoading: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboarding4NewBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handleNativeAdLoading()
    }

    override fun onResume() {
        super.onResume()
        // Turned off without checking any app flag, so app-open resume ads stay disabled while
        // this page is resumed.
        AppOpenManager.getInstance().disableAppResume()
        if (!isLogged) {
            isLogged = true
        }
    }
    private fun handleNativeAdLoading() {
        // Adding the same observer instance again, as when the view is recreated, has no effect on
        // the lifecycle registry. Requests therefore stay at one per resume.
        lifecycle.addObserver(lifeCycleObserver)
    }
    // Both remote flags on: try the high-priority unit first, else only the regular unit
    private fun loadNativeAd() {
        // Firebase Remote Config reads a key with no value as false, so an unset key disables that
        // path.
        val nativeOne = remoteConfig["native_full_on_session_2"].asBoolean()
        val nativeHigh = remoteConfig["native_full_high_on_session_2"].asBoolean()

        // Example: true/true takes this two-unit branch, true/false takes the single-unit branch
        // below, and false for the first flag loads nothing whatever the second says.
        if (nativeOne && nativeHigh) {
            AperoAd.getInstance().loadNativePriorityAlternate(
                requireActivity(),
                "ca-app-pub-0000000000000000/1111111111",
                "ca-app-pub-0000000000000000/2222222222",
                R.layout.custom_native_full_screen_new,
                object : AperoAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        Log.d("tutorialNative4", "native_ob_full_scr_high: onNativeAdLoaded")
                        // Records that an ad has been shown, so later failed reloads leave it in
                        // place.
                        isFirstResume = false
                        isHomeFragNativeAdisLoading = false
                        // The callback can arrive after the fragment is detached, when
                        // requireActivity would throw. The view is therefore filled only while the
                        // fragment is attached.
                        if (activity != null && isAdded) {
                            AperoAd.getInstance().populateNativeAdView(
                                requireActivity(),
                                nativeAd,
                                binding!!.nativeAdView,
                                binding!!.shimmerContainerNative
                            )
                        } else {
                            Log.e("tutorialNative4", "onNativeAdLoaded: *** not attached ***")
                        }
                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                    }

                    override fun onAdFailedToLoad(adError: ApAdError?) {
                        super.onAdFailedToLoad(adError)
                        Log.d("tutorialNative4", "native_ob_full_scr_high: onAdFailedToLoad")
                        isHomeFragNativeAdisLoading = false
                        if (activity != null && isAdded) {
                            // Only before any ad has loaded: the fallback data layout replaces the
                            // empty ad view.
                            if (isFirstResume) {
                                binding!!.dataLyt.beVisible()
                                binding!!.nativeAdView.beGone()
                            }
                        }
                    }
                })
        }else if (nativeOne) {
            // Single-unit path, taken when only the first flag is on. Its callbacks handle the
            // flags and views exactly as the branch above does.
            AperoAd.getInstance().loadNativeAdResultCallback(
                requireActivity(),
                "ca-app-pub-0000000000000000/2222222222",
                R.layout.custom_native_full_screen_new,
                object : AperoAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        Log.d("tutorialNative4", "tutorialNative3: onNativeAdLoaded")
                        isFirstResume = false
                        isHomeFragNativeAdisLoading = false
                        if (activity != null && isAdded) {
                            AperoAd.getInstance().populateNativeAdView(
                                requireActivity(),
                                nativeAd,
                                binding!!.nativeAdView,
                                binding!!.shimmerContainerNative
                            )
                        } else {
                            Log.e("tutorialNative4", "onNativeAdLoaded: *** not attached ***")
                        }
                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                    }

                    override fun onAdFailedToLoad(adError: ApAdError?) {
                        super.onAdFailedToLoad(adError)
                        Log.d("tutorialNative4", "loadFullScreenNativeAd: onAdFailedToLoad")
                        isHomeFragNativeAdisLoading = false
                        if (activity != null && isAdded) {
                            // Same rule as the other branch: a previously loaded ad is kept rather
                            // than replaced by the fallback layout.
                            if (isFirstResume) {
                                binding!!.dataLyt.beVisible()
                                binding!!.nativeAdView.beGone()
                            }
                        }
                    }
                })
        }
    }
}
