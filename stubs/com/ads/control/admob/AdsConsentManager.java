// Stand-in for com.ads.control.admob.AdsConsentManager (Apero ads SDK): consent is taken as
// given, so ad slots go on to request ads (which never load).
package com.ads.control.admob;

import android.content.Context;

public class AdsConsentManager {
    public static boolean getConsentResult(Context context) {
        return true;
    }
}
