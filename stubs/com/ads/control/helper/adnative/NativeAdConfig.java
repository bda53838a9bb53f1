// Stand-in for com.ads.control.helper.adnative.NativeAdConfig (Apero ads SDK): the settings of a
// native ad slot (unit id, flags, ad layout); kept only, since no native ad ever loads.
package com.ads.control.helper.adnative;

public class NativeAdConfig {
    private final String idAds;
    private final boolean canShowAds;
    private final boolean canReloadAds;
    private final int layoutCustomNative;

    public NativeAdConfig(String idAds, boolean canShowAds, boolean canReloadAds, int layoutCustomNative) {
        this.idAds = idAds;
        this.canShowAds = canShowAds;
        this.canReloadAds = canReloadAds;
        this.layoutCustomNative = layoutCustomNative;
    }
}
