// Stand-in for com.ads.control.helper.banner.params.BannerSize (Apero ads SDK): banner sizes the
// app asks for.
package com.ads.control.helper.banner.params;

public enum BannerSize {
    MEDIUM_RECTANGLE
}
