/*
 * Shows a full-screen native ad during onboarding: each time the fragment resumes, a lifecycle
 * observer starts one ad load if none is already running and the network is up. Two Remote Config
 * flags decide whether to try a high-floor unit before a normal one, to load only the normal unit,
 * or to load nothing. The loading flag stops loads from overlapping, and isFirstResume decides
 * whether a failed load swaps in dataLyt. Callbacks check that the fragment is still attached
 * before they touch the binding.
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
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.next.mycaller.R
import com.next.mycaller.databinding.FragmentOnboarding4NewBinding
import com.next.mycaller.helpers.extensions.beGone
import com.next.mycaller.helpers.extensions.beVisible
import com.next.mycaller.ui.fragments.BaseFragment
import com.next.mycaller.utils.isNetworkAvailable

class OnBoardingFullScreenAdNew : BaseFragment() {
    private lateinit var binding: FragmentOnboarding4NewBinding
    /**
     * Set to true just before loadNativeAd runs. It is cleared by either ad callback, or at once
     * when Remote Config turns the ad off. While it is true, a resume starts no second load.
     */
    var isHomeFragNativeAdisLoading=false
    private var isLogged=false




    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding=FragmentOnboarding4NewBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleNativeAdLoading()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not once, so app-open ads stay off each time the user comes back
        // to this screen.
        AppOpenManager.getInstance().disableAppResume()
        if (!isLogged){
            isLogged=true
        }
    }

    private fun handleNativeAdLoading() {
        // Registered on the fragment's own lifecycle, not the view's, so it sees every later
        // ON_RESUME and unregisters itself on ON_DESTROY.
        lifecycle.addObserver(lifeCycleObserver)


    }
    /**
     * Stays true until some load succeeds. After that, a failed reload leaves the ad already on
     * screen alone instead of switching to dataLyt.
     */
    var isFirstResume=true

    // Loads the native ad on each resume unless a load is already in progress
    private val lifeCycleObserver: LifecycleEventObserver =
        object : LifecycleEventObserver {
            override fun onStateChanged(
                source: LifecycleOwner,
                event: Lifecycle.Event
            ) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    if (isHomeFragNativeAdisLoading) {
                        Log.w("enterNmberScr", "onStateChanged: NativeAdisLoading....")

                        return
                    } else {
                        Log.d("enterNmberScr", "onStateChanged: RESUMED loadNativeAd enter number")
                        // When offline, the flag stays false and no load starts, so the next
                        // resume tries again.
                        if (requireContext().isNetworkAvailable()) {
                            isHomeFragNativeAdisLoading = true
                            loadNativeAd()
                        }
                    }
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    Log.d("enterNmberScr", "onStateChanged: DESTROYED")
                    lifecycle.removeObserver(this)
                }
            }
        }

    private fun loadNativeAd() {
        // Both flags are read on every load, so the branch is chosen again each time. For example,
        // fo_native_full_scr1 true with fo_hf_native_full_scr1 false takes the single-unit branch,
        // and fo_native_full_scr1 false takes the final branch whatever the other flag is.
        val remoteConfigNativeBackFullscr1: Boolean =
            remoteConfig["fo_native_full_scr1"].asBoolean()
        val remoteConfigHFNativeFullScr1: Boolean =
            remoteConfig["fo_hf_native_full_scr1"].asBoolean()

        if (remoteConfigNativeBackFullscr1 && remoteConfigHFNativeFullScr1){
            // Both flags are on, so the library gets the high-floor unit first and the normal unit
            // second, both drawn into the same custom layout.
            AperoAd.getInstance().loadNativePriorityAlternate(
                requireActivity(),
                "YOUR_HIGH_FLOOR_NATIVE_AD_UNIT_ID",
                "YOUR_NATIVE_AD_UNIT_ID",
                R.layout.custom_native_full_screen_new,
                object : AperoAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        Log.d("tutorialNative4", "native_ob_full_scr_high: onNativeAdLoaded")
                        // Cleared before the attachment check, so even an ad that arrives after
                        // detach counts as a success for later failure handling.
                        isFirstResume=false
                        isHomeFragNativeAdisLoading = false
                        // The callback can fire after the fragment has left its activity. In that
                        // case requireActivity and the binding must not be touched, so the ad is
                        // only logged.
                        if (activity != null && isAdded){
                            AperoAd.getInstance().populateNativeAdView(
                                requireActivity(),
                                nativeAd,
                                binding.nativeAdView,
                                binding.shimmerContainerNative
                            )

                        }else{
                            Log.e("tutorialNative4", "onNativeAdLoaded: *** not attached ***")
                        }

                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                    }




                    override fun onAdFailedToLoad(adError: ApAdError?) {
                        super.onAdFailedToLoad(adError)
                        Log.d(
                            "tutorialNative4",
                            "native_ob_full_scr_high: onAdFailedToLoad"
                        )
                        // Cleared whatever the attachment state is, so a later resume can try
                        // again.
                        isHomeFragNativeAdisLoading = false


                        if (activity != null && isAdded){
                            // Only while no ad has been shown does a failure reveal dataLyt and
                            // hide the ad view. If a first load succeeds and a second fails, the
                            // first ad stays on screen.
                            if (isFirstResume){
                                binding.dataLyt.beVisible()
                                binding.nativeAdView.beGone()

                            }
                        }

                    }

                })
        }else if (remoteConfigNativeBackFullscr1){
            // Only the normal unit is requested here. Its callbacks update the same two flags and
            // layout in the same way as the high-floor branch.
            AperoAd.getInstance().loadNativeAdResultCallback(
                requireActivity(),
                "YOUR_NATIVE_AD_UNIT_ID",
                R.layout.custom_native_full_screen_new,
                object : AperoAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        Log.d("tutorialNative4", "tutorialNative3: onNativeAdLoaded")
                        isFirstResume=false
                        isHomeFragNativeAdisLoading = false
                        if (activity != null && isAdded){
                            AperoAd.getInstance().populateNativeAdView(
                                requireActivity(),
                                nativeAd,
                                binding.nativeAdView,
                                binding.shimmerContainerNative
                            )


                        }else{
                            Log.e("tutorialNative4", "onNativeAdLoaded: *** not attached ***")
                        }

                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                    }




                    override fun onAdFailedToLoad(adError: ApAdError?) {
                        super.onAdFailedToLoad(adError)
                        Log.d(
                            "tutorialNative4",
                            "loadFullScreenNativeAd: onAdFailedToLoad"
                        )
                        isHomeFragNativeAdisLoading = false


                        if (activity != null && isAdded){
                            if (isFirstResume){
                                binding.dataLyt.beVisible()
                                binding.nativeAdView.beGone()

                            }
                        }

                    }

                })
        }else{
            // No load was started, so the flag set by the observer is cleared here. Without this
            // step it would stay true and block every later resume.
            isHomeFragNativeAdisLoading = false
        }
    }
}
