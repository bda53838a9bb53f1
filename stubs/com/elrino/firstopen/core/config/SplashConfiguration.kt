// Stand-in for the maker's first-open SDK (com.elrino.firstopen): what the splash hands over for its ads.
// Ads never load here, so the SDK only keeps it.
package com.elrino.firstopen.core.config

import com.ads.control.helper.adnative.NativeAdConfig
import com.elrino.firstopen.core.ads.AdUnitId
import com.elrino.firstopen.core.ads.resume.FOResumeAdConfig
import com.elrino.firstopen.template1.SplashAdConfig

class SplashConfiguration(
    val splashAdConfig: SplashAdConfig,
    val fullScreenType: SplashAdFullScreenType,
    val resumeAdConfig: FOResumeAdConfig,
    val isAdFullscreenCanOverlap: Boolean,
) {
    sealed class SplashAdFullScreenType {
        class BothInterstitialAndNativeFullScreen(
            val interstitialAdUnitId: AdUnitId,
            val nativeAdConfig: NativeAdConfig,
            val nativeHighFloorAdConfig: NativeAdConfig?,
        ) : SplashAdFullScreenType()
    }
}
