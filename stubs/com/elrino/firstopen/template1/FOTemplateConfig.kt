// Stand-in for the maker's first-open SDK (com.elrino.firstopen): the configs the app hands to the splash,
// the language screen and the onboarding screen. Ad configs are only kept: ads never load here.
package com.elrino.firstopen.template1

import androidx.annotation.LayoutRes
import com.elrino.firstopen.core.ads.AdUnitId
import com.elrino.firstopen.template1.model.FOLanguageModel

class SplashAdConfig(val splashAdInterType: AdUnitId, val splashAdAppOpenType: AdUnitId)

class FOTemplateAdConfig(val languageAdConfig: LanguageAdConfig, val onboardingAdConfig: OnboardingAdConfig) {
    companion object {
        fun create(languageAdConfig: LanguageAdConfig, onboardingAdConfig: OnboardingAdConfig) =
            FOTemplateAdConfig(languageAdConfig, onboardingAdConfig)
    }
}

class FOTemplateUiConfig(val languageUiConfig: LanguageUiConfig, val onboardingUiConfig: OnboardingUiConfig) {
    companion object {
        fun create(languageUiConfig: LanguageUiConfig, onboardingUiConfig: OnboardingUiConfig) =
            FOTemplateUiConfig(languageUiConfig, onboardingUiConfig)
    }
}

class LanguageAdConfig(
    val nativeLanguage1: FOLanguage.Native?,
    val nativeLanguage2: FOLanguage.Native?,
    val nativeLanguage3: FOLanguage.Native?,
)

class OnboardingAdConfig(
    val onboardFragment1AdConfig: FOOnboarding.Native?,
    val onboardFragment2AdConfig: FOOnboarding.Native?,
    val onboardFragment3AdConfig: FOOnboarding.Native?,
    val onboardFragment4AdConfig: FOOnboarding.Native?,
    val onboardFragment5AdConfig: FOOnboarding.Native?,
)

/**
 * The language screen: its layout (with recyclerViewLanguageList and buttonLanguageNext), the row layout
 * (titleLanguageItem, flagLanguageItem, checkboxLanguageItem), the list, the row checked at the start
 * (none when null) and the language reported when Next is pressed with no row checked.
 */
class LanguageUiConfig(
    @LayoutRes val layoutScreen: Int,
    @LayoutRes val layoutItem: Int,
    val listLanguage: List<FOLanguageModel>,
    val itemCheck: FOLanguageModel?,
    val itemUnCheck: FOLanguageModel,
) {
    companion object {
        fun create(
            @LayoutRes layoutScreenLanguage: Int,
            @LayoutRes layoutItemLanguage: Int,
            listLanguage: List<FOLanguageModel>,
            itemCheck: FOLanguageModel?,
            itemUnCheck: FOLanguageModel,
        ) = LanguageUiConfig(layoutScreenLanguage, layoutItemLanguage, listLanguage, itemCheck, itemUnCheck)
    }
}

/** The onboarding screen: its layout (with viewPagerOnboarding) and its five pages. */
class OnboardingUiConfig(
    @LayoutRes val layoutActivityOnboarding: Int,
    val isFullScreen: Boolean,
    val onboard1: FOOnboarding.Ui.Content?,
    val onboard2: FOOnboarding.Ui.Content?,
    val onboard3: FOOnboarding.Ui.Content?,
    val onboard4: FOOnboarding.Ui.FullScreen?,
    val onboard5: FOOnboarding.Ui.FullScreen?,
) {
    companion object {
        fun create(
            @LayoutRes layoutScreenOnboarding: Int,
            isGone: Boolean,
            layoutContent1: FOOnboarding.Ui.Content?,
            layoutContent2: FOOnboarding.Ui.Content?,
            layoutContent3: FOOnboarding.Ui.Content?,
            layoutFullscreen1: FOOnboarding.Ui.FullScreen?,
            layoutFullscreen2: FOOnboarding.Ui.FullScreen?,
        ) = OnboardingUiConfig(
            layoutScreenOnboarding, isGone,
            layoutContent1, layoutContent2, layoutContent3, layoutFullscreen1, layoutFullscreen2,
        )
    }
}
