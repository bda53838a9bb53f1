// Stand-in for the maker's first-open SDK (com.elrino.firstopen): the app-resume ad config. Ads never load here.
package com.elrino.firstopen.core.ads.resume

class FOResumeAdConfig(val adType: FOResumeAdType, val fallbackAdType: FOResumeAdType? = null)

sealed class FOResumeAdType {
    class AppOpenAdResume(val adUnitId: String) : FOResumeAdType()
}
