// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads): the error handed to a
// banner's failure callback; its message says that no ad is available.
package com.google.android.gms.ads;

public class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "LoadAdError(" + message + ")";
    }
}
