// Stand-in for the maker's first-open SDK (com.elrino.firstopen): the onboarding pages (Ui) and their native
// ad slots (Native). Content pages show the app's layouts; full-screen pages exist only to hold a full-screen
// native ad, and since no ad ever loads here they are not shown.
package com.elrino.firstopen.template1

import androidx.annotation.LayoutRes
import com.ads.control.helper.adnative.NativeAdConfig

sealed interface FOOnboarding {
    sealed class Ui(@LayoutRes val layoutRes: Int) : FOOnboarding {
        sealed class Content(@LayoutRes layoutRes: Int) : Ui(layoutRes) {
            class Onboarding1(@LayoutRes layoutFragmentOnboarding1: Int) : Content(layoutFragmentOnboarding1) {
                companion object {
                    fun create(@LayoutRes layout: Int) = Onboarding1(layout)
                }
            }

            class Onboarding2(@LayoutRes layoutFragmentOnboarding: Int) : Content(layoutFragmentOnboarding) {
                companion object {
                    fun create(@LayoutRes layout: Int) = Onboarding2(layout)
                }
            }

            class Onboarding3(@LayoutRes layoutFragmentOnboarding3: Int) : Content(layoutFragmentOnboarding3) {
                companion object {
                    fun create(@LayoutRes layout: Int) = Onboarding3(layout)
                }
            }
        }

        sealed class FullScreen(@LayoutRes layoutRes: Int) : Ui(layoutRes) {
            class OnboardingFullScreen1(@LayoutRes layoutFragmentOnboarding: Int) : FullScreen(layoutFragmentOnboarding) {
                companion object {
                    fun create(@LayoutRes layout: Int) = OnboardingFullScreen1(layout)
                }
            }

            class OnboardingFullScreen2(@LayoutRes layoutFragmentOnboarding: Int) : FullScreen(layoutFragmentOnboarding) {
                companion object {
                    fun create(@LayoutRes layout: Int) = OnboardingFullScreen2(layout)
                }
            }
        }
    }

    sealed class Native(val nativeAdConfig: NativeAdConfig) : FOOnboarding {
        class Onboarding1(nativeAdConfig: NativeAdConfig) : Native(nativeAdConfig)
        class Onboarding2(nativeAdConfig: NativeAdConfig) : Native(nativeAdConfig)
        class Onboarding3(nativeAdConfig: NativeAdConfig) : Native(nativeAdConfig)
        class OnboardingFullScreen1(nativeAdConfig: NativeAdConfig) : Native(nativeAdConfig)
        class OnboardingFullScreen2(nativeAdConfig: NativeAdConfig) : Native(nativeAdConfig)
    }
}
