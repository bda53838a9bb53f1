// Stand-in for com.ads.control.config.AdjustConfig (Apero ads SDK, Adjust attribution settings):
// keeps the token and event names; nothing is reported anywhere.
package com.ads.control.config;

public class AdjustConfig {
    private final String adjustToken;
    private String eventAdImpression;
    private String eventNamePurchase;

    public AdjustConfig(String adjustToken) {
        this.adjustToken = adjustToken;
    }

    public void setEventAdImpression(String eventAdImpression) {
        this.eventAdImpression = eventAdImpression;
    }

    public void setEventNamePurchase(String eventNamePurchase) {
        this.eventNamePurchase = eventNamePurchase;
    }
}
