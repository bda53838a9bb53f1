// Stand-in for com.ads.control.ads.AperoAdCallback (Apero ads SDK): the callback the app
// overrides. Java, so that callers may override with nullable or non-null parameter types.
package com.ads.control.ads;

import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApNativeAd;

public class AperoAdCallback {
    public AperoAdCallback() {
    }

    public void onNextAction() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(ApAdError adError) {
    }

    public void onAdFailedToShow(ApAdError adError) {
    }

    public void onAdLoaded() {
    }

    public void onNativeAdLoaded(ApNativeAd nativeAd) {
    }

    public void onAdClicked() {
    }
}
