// Stand-in for the maker's first-open SDK (com.elrino.firstopen): the language reported to LanguageResult.
package com.elrino.firstopen.core.data.model

data class FOLanguageItem(val languageCode: String)
