package com.next.mycaller.helpers.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * No defaults, so callers must supply all three fields. One row of the search history
 * (searched_numbers), keyed by the normalized number.
 */
@Entity(tableName = "searched_numbers")
data class SearchedNumberModel(
    @ColumnInfo(name = "user_name") var user_name: String,
    @PrimaryKey @ColumnInfo(name = "normalize_Number") var normalize_Number: String,
    @ColumnInfo(name = "iso2") var iso2: String,
)
