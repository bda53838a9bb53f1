/*
 * Turns the saved blocked country codes setting into country models that a list adapter can show.
 */
package com.next.mycaller.utils

import android.content.Context

import com.next.mycaller.helpers.models.CountryModel

internal fun getAllBlockedCountryCodesForAdapterList(context: Context) : ArrayList<CountryModel> {
    // A null setting gives an empty list instead of failing on the non-null assertion below.
    return if (context.baseConfig.blockedCountryCodesList == null){
        arrayListOf()
    } else {
        ArrayList<CountryModel>().apply {
            context.convertToArrayList(context.baseConfig.blockedCountryCodesList!!).toCollection(
                ArrayList()
            ).forEach {
                // Each code fills only the middle field, and the other two fields stay empty
                // strings.
                add(CountryModel("", it, ""))
            }
        }
    }
}
