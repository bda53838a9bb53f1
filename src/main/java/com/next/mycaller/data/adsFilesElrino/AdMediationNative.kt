/*
 * Finds which mediation network served a loaded native ad by matching its adapter class name
 * against each entry's adapter class.
 */
package com.next.mycaller.data.adsFilesElrino

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.ads.mediation.facebook.FacebookMediationAdapter
import com.google.android.gms.ads.nativead.NativeAd

enum class AdMediationNative(val clazz: Class<*>) {
    ADMOB(AdMobAdapter::class.java),
    FACEBOOK(FacebookMediationAdapter::class.java);

    /**
     * Returns the first entry, in declaration order, whose adapter simple name appears in the ad's
     * adapter class name, or null when there is no name or no match.
     */
    fun get(nativeAd: NativeAd): AdMediationNative? =
        nativeAd.responseInfo?.mediationAdapterClassName?.let { nameClass ->
            entries.firstOrNull { nameClass.contains(it.clazz.simpleName) }
        }
}
