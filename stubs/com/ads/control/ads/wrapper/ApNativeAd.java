// Stand-in for com.ads.control.ads.wrapper.ApNativeAd (Apero ads SDK): the type of a loaded
// native ad; no native ad ever loads, so none is made.
package com.ads.control.ads.wrapper;

public class ApNativeAd {
}
