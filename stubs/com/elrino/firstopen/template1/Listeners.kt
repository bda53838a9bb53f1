// Stand-in for the maker's first-open SDK (com.elrino.firstopen): the listeners set through FirstOpenSDK.
package com.elrino.firstopen.template1

import com.elrino.firstopen.core.data.model.FOLanguageItem
import com.elrino.firstopen.template1.data.FlowStatus

interface LanguageResult {
    fun onResultLanguageSelected(languageResult: FOLanguageItem)
}

interface FlowStatusCallback {
    fun onFlowStatusFOListener(status: FlowStatus)
}
