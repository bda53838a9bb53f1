package com.next.mycaller.data.adsFilesApero.fo.ad

import android.content.Context
import com.ads.control.helper.adnative.NativeAdConfig
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.next.mycaller.R

/**
 * Native-ad configs for the first-open SDK's language and onboarding screens. Each slot is shown only
 * when its remote-config switch is on: native_language / native_language_alt for the two language
 * natives, native_onboarding for the three content pages, fo_native_full_scr1 / fo_native_full_scr2
 * for the two full-screen pages. Ads may be reloaded in every slot.
 */
@Suppress("UNUSED_PARAMETER")
object AdConfigManager {
    fun LFO1(context: Context) = config("ca-app-pub-0000000000000000/0000000011", "native_language", R.layout.custom_native_admob_button_top)

    fun LFO2(context: Context) = config("ca-app-pub-0000000000000000/0000000012", "native_language_alt", R.layout.custom_native_admob_button_top)

    fun Onboarding1(context: Context) = config("ca-app-pub-0000000000000000/0000000013", "native_onboarding", R.layout.custom_native_admob_button_top)

    fun Onboarding2(context: Context) = config("ca-app-pub-0000000000000000/0000000013", "native_onboarding", R.layout.custom_native_admob_button_top)

    fun Onboarding3(context: Context) = config("ca-app-pub-0000000000000000/0000000013", "native_onboarding", R.layout.custom_native_admob_button_top)

    fun OnboardingFullScreen1(context: Context) = config("ca-app-pub-0000000000000000/0000000014", "fo_native_full_scr1", R.layout.custom_native_full_screen_new)

    fun OnboardingFullScreen2(context: Context) = config("ca-app-pub-0000000000000000/0000000015", "fo_native_full_scr2", R.layout.custom_native_full_screen_new)

    private fun config(adUnitId: String, remoteKey: String, layout: Int) =
        NativeAdConfig(adUnitId, Firebase.remoteConfig.getBoolean(remoteKey), true, layout)
}
