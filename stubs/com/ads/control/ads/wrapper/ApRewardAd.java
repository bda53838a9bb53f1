// Stand-in for com.ads.control.ads.wrapper.ApRewardAd (Apero ads SDK): a rewarded ad that
// never loads; showing it fails.
package com.ads.control.ads.wrapper;

public class ApRewardAd {
}
