// Stand-in for the maker's first-open SDK (com.elrino.firstopen): the steps reported to FlowStatusCallback.
package com.elrino.firstopen.template1.data

enum class FlowStatus {
    LANGUAGE,
    ONBOARDING,
    COMPLETE,
}
