/*
 * Shows the third onboarding page from its view-binding layout; on each resume it may re-enable
 * app-open ads and logs ob_scr_3 once per fragment instance.
 */
package com.next.mycaller.ui.onBoarding.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ads.control.admob.AppOpenManager
import com.next.mycaller.AppClass
import com.next.mycaller.databinding.FragmentOnboarding3NewBinding
import com.next.mycaller.ui.fragments.BaseFragment

class OnBoardingFragmentNew3 : BaseFragment() {
    private lateinit var binding: FragmentOnboarding3NewBinding
    private var isFullScrNativeAdLoaded = false
    private var isLogged = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboarding3NewBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onResume() {
        super.onResume()
        // A null AppClass instance or a false flag leaves app-open ads untouched;
        // OnBoardingFullScreenAd2 disables them when it resumes.
        if (AppClass.instance?.isAppOpenEnable == true) {
            AppOpenManager.getInstance().enableAppResume()
        }
        if (!isLogged) {
            // Logged only on the first resume of this instance; later resumes skip it.
            logFirebaseAnalyticsEvent("ob_scr_3")
            isLogged = true
        }
    }
}
