// Stand-in for com.ads.control.admob.Admob (Apero ads SDK): no ads are ever served, so this
// only keeps the settings the app hands it.
package com.ads.control.admob;

public class Admob {
    private static Admob instance;

    private volatile boolean disableAdResumeWhenClickAds;
    private volatile boolean openActivityAfterShowInterAds;

    public static synchronized Admob getInstance() {
        if (instance == null) {
            instance = new Admob();
        }
        return instance;
    }

    public void setDisableAdResumeWhenClickAds(boolean disable) {
        disableAdResumeWhenClickAds = disable;
    }

    public void setOpenActivityAfterShowInterAds(boolean open) {
        openActivityAfterShowInterAds = open;
    }
}
