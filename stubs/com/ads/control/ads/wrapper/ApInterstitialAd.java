// Stand-in for com.ads.control.ads.wrapper.ApInterstitialAd (Apero ads SDK): an interstitial
// that never finishes loading, so it is never ready to show.
package com.ads.control.ads.wrapper;

public class ApInterstitialAd {
    public boolean isReady() {
        return false;
    }
}
