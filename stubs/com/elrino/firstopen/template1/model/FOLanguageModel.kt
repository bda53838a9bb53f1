// Stand-in for the maker's first-open SDK (com.elrino.firstopen): one row of the language list.
package com.elrino.firstopen.template1.model

import androidx.annotation.DrawableRes

class FOLanguageModel(@DrawableRes iconRes: Int, val languageName: String, code: String) {
    val languageCode: String = code
    val flag: Int? = iconRes

    companion object {
        fun create(@DrawableRes iconRes: Int, languageName: String, code: String) =
            FOLanguageModel(iconRes, languageName, code)
    }
}
