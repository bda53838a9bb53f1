/*
 * Shows a full-screen native ad page in onboarding, falling back to the regular page content when
 * the ad cannot load. A lifecycle observer, registered once the view exists, requests an ad on
 * each move to RESUMED, with a loading flag so only one request is outstanding at a time. Two
 * remote config flags choose between a request with two unit ids, a single-unit request or none.
 * Both callback sets clear the loading flag and check attachment before touching the binding.
 */
package com.next.mycaller.ui.onBoarding.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.next.mycaller.R
import com.next.mycaller.databinding.FragmentOnboarding4NewBinding
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.ui.fragments.BaseFragment
import com.next.mycaller.utils.isNetworkAvailable

class OnBoardingFullScreenAd2 : BaseFragment() {
    private lateinit var binding: FragmentOnboarding4NewBinding
    private var isLogged = false

    /**
     * True from the moment a request is sent until either callback clears it; a resume in between
     * returns early instead of starting a second request.
     */
    var isHomeFragNativeAdisLoading: Boolean = false
    /**
     * Remote config is read when the fragment is constructed, before any view exists.
     */
    // variable to track event for first time screen resume
    var isFirstResume = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboarding4NewBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered after the view is inflated, so the binding is set before ON_RESUME starts a
        // load; the observer watches the fragment lifecycle, not the view lifecycle.
        handleNativeAdLoading()
    }

    override fun onResume() {
        super.onResume()
        // Turns app-open ads off while this page is in front; the intro pages turn them back on
        // when they resume and the app flag is set.
        AppOpenManager.getInstance().disableAppResume()
        if (!isLogged) {
            isLogged = true
        }
    }

    private fun handleNativeAdLoading() {
        lifecycle.addObserver(lifeCycleObserver)
    }

    private fun loadNativeAd() {
        // Both flags true passes both unit ids to the priority request; only fo_native_full_scr2
        // true uses the single-unit request; with it false no request is made and neither callback
        // runs.
        val isNativeFullScrEnabled = remoteConfig["fo_native_full_scr2"].asBoolean()
        val isHfNativeFullScrEnabled = remoteConfig["fo_hf_native_full_scr2"].asBoolean()
        if (isNativeFullScrEnabled && isHfNativeFullScrEnabled) {
            AperoAd.getInstance().loadNativePriorityAlternate(
                requireActivity(),
                "ca-app-pub-0000000000000000/1111111111",
                "ca-app-pub-0000000000000000/2222222222",
                R.layout.custom_native_full_screen_new,
                object : AperoAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        Log.d("tutorialNative4", "native_ob_full_scr_high: onNativeAdLoaded")
                        // Once any ad has loaded, a later failed reload keeps the shown ad instead
                        // of switching to the fallback content.
                        isFirstResume = false
                        isHomeFragNativeAdisLoading = false

                        // The callback can arrive after the fragment is detached, when
                        // requireActivity would throw and the view may be gone, so the ad is only
                        // populated while attached.
                        if (activity != null && isAdded) {
                            AperoAd.getInstance().populateNativeAdView(
                                requireActivity(),
                                nativeAd,
                                binding.nativeAdView,
                                binding.shimmerContainerNative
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
                            // Fallback applies only if no ad has loaded before in this fragment
                            // instance: the regular page layout is shown and the ad view hidden.
                            if (isFirstResume) {
                            binding.dataLyt.beVisible()
                             binding.nativeAdView.beGone()
                            }
                        }
                    }
                }
            )
        } else if (isNativeFullScrEnabled) {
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
                                binding.nativeAdView,
                                binding.shimmerContainerNative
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
                            if (isFirstResume) {
                                binding.dataLyt.beVisible()
                                binding.nativeAdView.beGone()
                            }
                        }
                    }
                }
            )
        }

    }

    private val lifeCycleObserver =
        object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // ON_RESUME targets RESUMED and ON_DESTROY targets DESTROYED; every other event is
                // ignored.
                if (event.targetState == Lifecycle.State.RESUMED) {

                    // Check if high native ad is already loading
                    if (isHomeFragNativeAdisLoading) {
                        Log.w(
                            "enterNmberScr",
                            "onStateChanged: NativeAdisLoading....",
                        )
                        // Example: the first resume sends a request; swiping away and back before
                        // the callback lands here and returns; after the callback clears the flag,
                        // the next resume sends a new request.
                        return
                    }

                    Log.d(
                        "enterNmberScr",
                        "onStateChanged: RESUMED loadNativeAd enter number"
                    )
                    // Load the native ad only when a network is available
                    if (requireContext().isNetworkAvailable()) {
                        isHomeFragNativeAdisLoading = true
                        loadNativeAd()
                    }
                } else if (event.targetState == Lifecycle.State.DESTROYED) {
                    Log.d("enterNmberScr", "onStateChanged: DESTROYED")
                    // Removing the observer on destroy keeps it from outliving this fragment
                    // instance.
                    lifecycle.removeObserver(this)
                }
            }
        }
}
