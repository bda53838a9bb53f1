// Stand-in for com.google.ads.mediation.admob.AdMobAdapter (Google Mobile Ads mediation adapter):
// the app only uses its class literal, to match adapter names.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
