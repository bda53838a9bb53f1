// Stand-in for the maker's first-open SDK (com.elrino.firstopen): the language screen's native ad slots.
// Ads never load here; the configs are only kept.
package com.elrino.firstopen.template1

import com.ads.control.helper.adnative.NativeAdConfig

sealed interface FOLanguage {
    sealed class Native(val nativeAdConfig: NativeAdConfig) : FOLanguage {
        class NativeLanguage1(nativeAdConfig: NativeAdConfig) : Native(nativeAdConfig)
        class NativeLanguage2(nativeAdConfig: NativeAdConfig) : Native(nativeAdConfig)
    }
}
