/*
 * Stores a searched number in the local history under a display name taken from the server
 * response, and skips the save when no name can be found.
 */
package com.next.mycaller.ui.activities.searchScreens

import android.util.Log
import com.next.mycaller.data.serverSide.models.searchNumber.SearchedNumberResponseModelNew
import com.next.mycaller.helpers.models.SearchedNumberModel
import com.next.mycaller.utils.getSearchedNumbersDB

fun SearchResultNewActivity.saveSearchedNumber(
    searchedResponse: SearchedNumberResponseModelNew,
    phoneNumber: String,
    iso2: String
) {
    // User details win over contact results; e.g. first name Ann with a null last name gives
    // "Ann", since nulls are dropped before joining.
    val displayName = when {
        searchedResponse.user_result != null -> {
            val firstName = searchedResponse.user_result?.let { it.first_name }
            val lastName = searchedResponse.user_result?.let { it.last_name }
            listOfNotNull(firstName, lastName).joinToString(" ")
        }

        // The contact name here may itself be null, which leads to the skip below.
        searchedResponse.results != null -> searchedResponse.results?.let { it.filtered_contact_name }
        else -> "Unknown"
    }

    if (displayName != null) {
                val searchedNumberModel = SearchedNumberModel(
                    user_name = displayName,
                    normalize_Number = phoneNumber,
                    iso2 = iso2
                )
        this.getSearchedNumbersDB().insertOrIgnore(searchedNumberModel)

    } else {
        Log.w(TAG, "saveToDatabaseIfValid: Missing data. Skipping save.")
    }
}
