package com.next.mycaller.helpers.models

/**
 * No defaults, so callers must supply all three fields.
 */
data class SearchedNumberModel(
    var user_name: String,
    var normalize_Number: String,
    var iso2: String,
)
