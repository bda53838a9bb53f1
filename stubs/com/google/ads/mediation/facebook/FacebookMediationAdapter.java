// Stand-in for com.google.ads.mediation.facebook.FacebookMediationAdapter (Meta Audience Network
// mediation adapter): the app only uses its class literal, to match adapter names.
package com.google.ads.mediation.facebook;

public class FacebookMediationAdapter {
}
