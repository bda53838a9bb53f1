// Stand-in for com.ads.control.funtion.AdCallback (Apero ads SDK, banner callback): the callback
// the app overrides. Java, so that callers may override with nullable parameter types.
package com.ads.control.funtion;

import android.view.ViewGroup;

import com.google.android.gms.ads.LoadAdError;

public class AdCallback {
    public AdCallback() {
    }

    public void onBannerLoaded(ViewGroup adView) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
