// Stand-in for com.ads.control.helper.banner.params.BannerAdParam (Apero ads SDK): the request
// handed to BannerAdHelper.requestAds.
package com.ads.control.helper.banner.params;

public abstract class BannerAdParam {
    public static final class Request extends BannerAdParam {
        private Request() {
        }

        public static Request create() {
            return new Request();
        }
    }
}
