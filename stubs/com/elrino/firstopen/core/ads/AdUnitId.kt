// Stand-in for the maker's first-open SDK (com.elrino.firstopen): ad unit ids handed to it. Ads never load here.
package com.elrino.firstopen.core.ads

sealed class AdUnitId {
    /** A high-floor unit tried first, then the normal unit. */
    class AdUnitIdDouble(val adUnitIdHighFloor: String, val adUnitId: String) : AdUnitId()
}
