// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads): a served native
// ad; none is ever served, so nothing makes one.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.ResponseInfo;

public abstract class NativeAd {
    public abstract ResponseInfo getResponseInfo();
}
