// Stand-in for com.ads.control.manager.InterstitialAdManager (Apero ads SDK): the high-floor
// interstitial load finds no ad and returns null. (The app calls it from a coroutine; it need not
// suspend, since it answers at once.)
package com.ads.control.manager;

import android.content.Context;

import com.ads.control.ads.wrapper.ApInterstitialAd;

public final class InterstitialAdManager {
    private InterstitialAdManager() {
    }

    public static ApInterstitialAd loadInterstitialAdHighFloor(Context context, String idHighFloor, String idNormal) {
        return null;
    }
}
