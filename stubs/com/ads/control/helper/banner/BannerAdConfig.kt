// Stand-in for com.ads.control.helper.banner.BannerAdConfig (Apero ads SDK): a banner slot's
// settings. Kotlin, since callers pass them as named arguments (CallHistoryActivity).
package com.ads.control.helper.banner

open class BannerAdConfig(
    mPrimaryAdUnitId: String,
    reloadAdIfNotCalledWithinSeconds: Boolean,
    autoStartWhenAdIsReady: Boolean,
)
