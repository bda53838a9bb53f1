// Stand-in for com.ads.control.helper.banner.BannerAdHighFloorConfig (Apero ads SDK): a banner
// slot with two ad units. Kotlin, since callers pass them as named arguments (CallHistoryActivity).
package com.ads.control.helper.banner

class BannerAdHighFloorConfig(
    mPrimaryAdUnitId: String,
    mSecondaryAdUnitId: String,
    reloadAdIfNotCalledWithinSeconds: Boolean,
    autoStartWhenAdIsReady: Boolean,
) : BannerAdConfig(mPrimaryAdUnitId, reloadAdIfNotCalledWithinSeconds, autoStartWhenAdIsReady)
