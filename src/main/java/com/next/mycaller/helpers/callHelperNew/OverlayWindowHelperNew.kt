/*
 * Turns a caller's number into the data that call overlay windows show. It asks the server for the
 * number's network type, matches the number against device contacts, searches the server database
 * for caller details, and builds a name, username, photo and spam flag for the missed-call and
 * after-call windows. One shared instance is created lazily through the companion, and it keeps
 * the last network lookup in its cache fields. The network and contact lookups do their work on IO
 * coroutines and hand results to their callbacks on Main.
 */
package com.next.mycaller.helpers.callHelperNew

import android.content.Context
import android.util.Log
import com.google.i18n.phonenumbers.Phonenumber
import com.next.mycaller.AppClass
import com.next.mycaller.data.serverSide.RemoteDatabaseServer
import com.next.mycaller.data.serverSide.models.searchNumber.SearchNumberModelNew
import com.next.mycaller.data.serverSide.models.searchNumber.SearchedNumberResponseModelNew
import com.next.mycaller.helpers.callserviceNew.OverlayItemModelNew
import com.next.mycaller.helpers.extensions.normalizePhoneNumber
import com.next.mycaller.helpers.extensions.splitNetworkInfo
import com.next.mycaller.helpers.models.AfterCallWindowDataModel
import com.next.mycaller.helpers.models.MissCallWindowDataModel
import com.next.mycaller.helpers.models.MyContactModel
import com.next.mycaller.utils.formatNumber
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.getDoubleNameLetter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The constructor is private, so getInstance is the only way to get an instance.
 */
class OverlayWindowHelperNew private constructor(
    val context: Context,
) {

    /**
     * Supplies the contact list that isNumberAnContactNew scans for a match.
     */
    internal var myContactsHelper: MyContactsHelperNew? = MyContactsHelperNew.getInstance(context)

    // Last looked-up number and its network result, reused for repeated lookups
    private var lastDialCode = 0
    private var lastNumber = ""
    /**
     * Starts at "Mobile", the same value returned when the server gives no network info.
     */
    private var lastResult = "Mobile"

    companion object {
        private var instance: OverlayWindowHelperNew? = null


        /**
         * Double-checked locking: the context from the first call is stored in the instance, and
         * later calls ignore their context argument.
         */
        fun getInstance(context: Context): OverlayWindowHelperNew {
            return instance ?: synchronized(this) {
                instance ?: OverlayWindowHelperNew(context).also {
                    Log.d("test69hj", "getInstance: new instance created")
                    instance = it
                }
            }
        }
    }

    fun searchForSimInfoNew(dialCode: Int, number: String, callback: (String) -> Unit) {
            // A repeat of the previous dial code and number answers synchronously from the cache
            // without starting a coroutine.
            if (dialCode == lastDialCode && number == lastNumber) {
                callback(lastResult)
                return
            }

            lastDialCode = dialCode
            lastNumber = number
            // The country-code-to-ISO2 lookup and the server request are started off the main
            // thread.
            CoroutineScope(Dispatchers.IO).launch {
                AppClass.instance?.getISO2FromCountryCode(dialCode)?.let { iso2 ->
                    if (iso2.isNotEmpty()) {
                        val searchNumberModel =
                            SearchNumberModelNew(
                                number,
                                iso2,
                                false,
                                context.baseConfig.userServerId
                            )
                        RemoteDatabaseServer.getNetworkInfoServer(
                            context,
                            searchNumberModel
                        ) { simResponse ->

                            CoroutineScope(Dispatchers.Main).launch {
                                Log.d("OverlayWindow", "searchNumber response: $simResponse")
                                if (simResponse != null) {
                                    // Only the first part of the split network info is cached and
                                    // passed to the callback.
                                    val (len, parent) = simResponse.splitNetworkInfo()
                                    lastResult = len
                                    callback(len)
                                } else {
                                    lastResult = "Mobile"
                                    callback("Mobile")
                                }

                            }
                        }

                    }
                }
            }

    }

    /**
     * Scans the contacts from getAvailableContacts on IO and reports the first contact with a
     * number matching incomingNumber to the listener on Main.
     */
    fun isNumberAnContactNew(
        context: Context,
        incomingNumber: String,

        listener: IsContactListenerNew
    ) {
        var userContact: MyContactModel? = null
        CoroutineScope(Dispatchers.IO).launch {
            // The comparison key is the formatted form of the normalized number, or the normalized
            // number alone when formatting returns null.
            var format: String? =
                context.formatNumber(incomingNumber.normalizePhoneNumber())
            if (format == null) {
                format = incomingNumber.normalizePhoneNumber()
            }

            // userContact is set inside this callback, and the completion handler below reads it,
            // so a match counts only if the callback has run before the IO job finishes.
            myContactsHelper?.getAvailableContacts(flag = false, callback = { resultList ->
                userContact = null
                resultList.forEach { contact ->

                    for (number in contact.phoneNumbers) {
                        val formattedNumber = context.formatNumber(number.normalizedNumber)
                        // A stored number matches when its normalized form equals the normalized
                        // incoming number or the comparison key, or when its formatted form equals
                        // the key.
                        if (number.normalizedNumber == incomingNumber.normalizePhoneNumber() || number.normalizedNumber == format || formattedNumber == format)
                        {
                            userContact = contact
                            // Leaves the callback at the first match, so the earliest matching
                            // contact in list order wins.
                            return@getAvailableContacts
                        }
                    }


                }
            })
        }.invokeOnCompletion {
            // Runs when the IO job finishes and notifies the listener on the main thread.
            CoroutineScope(Dispatchers.Main).launch {
                if (userContact != null) {
                    listener.isInContact(userContact!!)
                } else {
                    listener.isNotContact()
                }
            }
        }
    }


    /**
     * Exactly one of these two methods is called for each isNumberAnContactNew call.
     */
    interface IsContactListenerNew {
        fun isInContact(userContact: MyContactModel)
        fun isNotContact()
    }

        /**
         * Sends the parsed number's national part and the region's ISO2 code to the server search,
         * and forwards the server's response, which may be null, to callBack.
         */
        fun searchNumberInDatabaseNew(
            parsedNumber: Phonenumber.PhoneNumber,
            callBack: (SearchedNumberResponseModelNew?) -> Unit
        ) {
            val iso2 = AppClass.instance?.getISO2FromCountryCode(parsedNumber.countryCode)
            val customNumberModel =
                if (parsedNumber.nationalNumber.toString().isNotEmpty() && iso2?.isNotEmpty() == true) {
                    SearchNumberModelNew(
                        parsedNumber.nationalNumber.toString(),
                        iso2,
                        false,
                        context.baseConfig.userServerId
                    )
                } else {
                    // With no ISO2 code for the country code, the method returns and callBack is
                    // never invoked.
                    return
                }

            RemoteDatabaseServer.searchNumberServer(context, customNumberModel) {
                Log.d("Overlay", "search number success")
                callBack(it)
            }

        }


    /**
     * Name and photo come only from the matched contact, otherwise the name is the trimmed
     * incoming number and the photo stays empty. Server data can replace only the username and set
     * the spam flag.
     */
    fun getProfileDataMiscallNew(missCallWindowDataModel: MissCallWindowDataModel): OverlayItemModelNew {
        var name = ""
        var profilePicture = ""
        var username = ""
        var isSpam = false

        missCallWindowDataModel.let {
            if (it.userContact != null) {
                name = it.userContact?.name ?: ""
                username = context.getDoubleNameLetter(it.userContact!!.name.trim()).trim()
                profilePicture =
                    if (it.userContact!!.photoUri.isNotEmpty()) it.userContact!!.photoUri else ""
            } else {
                name = it.incomingNumber.trim()
                username = context.getDoubleNameLetter(it.incomingNumber.trim()).trim()
            }


            if (it.apiResponseModel != null) {
                // For app users the username comes from user_result's first_name, and spam is
                // never flagged.
                if (it.apiResponseModel!!.appUser) {
                    it.apiResponseModel!!.user_result?.let {
                        username = context.getDoubleNameLetter(it.first_name?.trim()!!).trim()
                    }
                } else {
                    if (it.apiResponseModel!!.results != null) {
                        // Only a positive spam_check sets the flag. A spam_check of 0 keeps the
                        // contact- or number-based username and isSpam false.
                        if (it.apiResponseModel!!.results!!.spam_check > 0) {
                            username = context.getDoubleNameLetter(
                                it.apiResponseModel!!.results!!.filtered_contact_name.trim()
                            ).trim()
                            isSpam = true
                        }
                    }
                }
            }

        }


        return OverlayItemModelNew(name, username, profilePicture, isSpam)

    }


    /**
     * Uses the same rules as getProfileDataMiscallNew applied to after-call data, so a change to
     * one usually needs the same change in the other.
     */
    fun getProfileDataNew(overlayWindowDataModel: AfterCallWindowDataModel): OverlayItemModelNew {
        var name = ""
        var profilePicture = ""
        var username = ""
        var isSpam = false

        overlayWindowDataModel.let {
            if (it.userContact != null) {
                name = it.userContact?.name ?: ""
                username = context.getDoubleNameLetter(it.userContact!!.name.trim()).trim()
                profilePicture =
                    if (it.userContact!!.photoUri.isNotEmpty()) it.userContact!!.photoUri else ""
            } else {
                name = it.incomingNumber.trim()
                username = context.getDoubleNameLetter(it.incomingNumber.trim()).trim()
            }

            if (it.apiResponseModel != null) {
                if (it.apiResponseModel!!.appUser) {
                    it.apiResponseModel!!.user_result?.let {
                        username =
                            context.getDoubleNameLetter(it.first_name?.trim()!!).trim()
                    }
                } else {
                    if (it.apiResponseModel!!.results != null) {
                        if (it.apiResponseModel!!.results!!.spam_check > 0) {
                            username = context.getDoubleNameLetter(
                                it.apiResponseModel!!.results!!.filtered_contact_name.trim()
                            ).trim()
                            isSpam = true
                        }
                    }

                }
            }
        }

        return OverlayItemModelNew(name, username, profilePicture, isSpam)
    }
}
