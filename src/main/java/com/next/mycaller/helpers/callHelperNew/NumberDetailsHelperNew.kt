/*
 * Matches phone numbers against the device's contacts and a list of recent-call items, and splits
 * numbers into a region code and a national number with libphonenumber. A single instance, created
 * through getInstance, owns a MyContactsHelperNew that supplies contacts to the favorite and
 * contact lookups. The contact and recent-list lookups search on a Dispatchers.IO coroutine, then
 * pass the result to a listener from a new Dispatchers.Main coroutine, so callers get their answer
 * later on the main thread. The number-splitting and country-name methods run synchronously on the
 * caller's thread and call back only on success.
 */
package com.next.mycaller.helpers.callHelperNew

import android.content.Context
import android.util.Log
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.next.mycaller.AppClass
import com.next.mycaller.helpers.extensions.normalizePhoneNumber
import com.next.mycaller.helpers.models.MyContactModel
import com.next.mycaller.helpers.models.appModels.CallRecentModel
import com.next.mycaller.helpers.models.appModels.ItemClassModel
import com.next.mycaller.helpers.models.appModels.MRecentDetailModel
import com.next.mycaller.utils.checkIsValidNumber
import com.next.mycaller.utils.formatNumber
import com.next.mycaller.utils.countryIso
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The constructor is private. The context given to the first getInstance call is kept for the life
 * of the instance, and the country-name methods read countryIso from it.
 */
class NumberDetailsHelperNew private constructor(val context: Context) {

    /**
     * Set once in init and not reassigned in this class; it is the only source of contacts for
     * checkForFavoritesNew and getUserContactNew.
     */
    var myContactsHelper: MyContactsHelperNew? = null

    init {
        myContactsHelper = MyContactsHelperNew(context)

    }

    companion object {
        private var instance: NumberDetailsHelperNew? = null

        fun getInstance(context: Context): NumberDetailsHelperNew {
            // The outer Elvis skips the lock once an instance exists, and the inner check repeats
            // the test while holding the companion's lock. Later calls return the existing
            // instance and ignore their context argument.
            return instance ?: synchronized(this) {
                instance ?: NumberDetailsHelperNew(context).also { instance = it }
            }
        }
    }

    fun checkForFavoritesNew(
        context: Context,
        userContact: MyContactModel?,
        favoriteListener: FavoriteListener
    ) {
        // A null contact answers false at once, on the caller's thread, without fetching any
        // contacts.
        if (userContact == null) {
            Log.d("checkForFavorites", "contact null favorite false")

            favoriteListener.onResult(false)
            return
        }

        CoroutineScope(Dispatchers.IO).launch {

            // Fetch available contacts
            myContactsHelper?.getAvailableContacts(true) { myContactList ->
                var isFavorite = false

                // Every number of every fetched contact is compared with every number of
                // userContact. The labeled break leaves all three loops at the first hit, so the
                // first match in list order decides the result.
                outerLoop@ for (contact in myContactList) {
                    for (phoneNumber in contact.phoneNumbers) {

                        // When formatNumber gives null, the normalized number itself is used, so
                        // CFN is never null here.
                        val CFN = context.formatNumber(phoneNumber.normalizedNumber
                        ) ?: phoneNumber.normalizedNumber

                        for (contactPhoneNumber in userContact.phoneNumbers) {

                            val cfn = context.formatNumber(contactPhoneNumber.normalizedNumber
                            ) ?: contactPhoneNumber.normalizedNumber

                            // Any one of three tests counts as a match: the two normalized numbers
                            // are equal, the user's normalized number equals the contact's
                            // formatted one, or the two formatted forms are equal. If formatNumber
                            // turns two differently written numbers into the same string, the
                            // third test still matches them.
                            if (contactPhoneNumber.normalizedNumber == phoneNumber.normalizedNumber
                                || contactPhoneNumber.normalizedNumber == CFN
                                || cfn == CFN
                            ) {

                                isFavorite = true
                                break@outerLoop
                            }
                        }
                    }
                }

                Log.d("checkForFavorites", "isFavorite $isFavorite")

                // Ensure the favoriteListener is called on the main thread after contacts are fetched

                CoroutineScope(Dispatchers.Main).launch {
                    // The result is handed over on a fresh main-thread coroutine, so the listener
                    // may touch views.
                    favoriteListener.onResult(isFavorite)
                }

            }

        }
    }

    fun getUserContactNew(
        context: Context,
        numberData: MRecentDetailModel?,
        listener: GetUserContactListener
    ) {
        // Null input answers null at once, on the caller's thread.
        if (numberData == null) {
            listener.onGetContact(null)
            return
        }

        // Written inside the IO coroutine and read by the completion handler; both lambdas capture
        // this local var.
        var userContact: MyContactModel? = null

        CoroutineScope(Dispatchers.IO).launch {
            Log.d("fetchContact", "numberData: recentDetailModel= $numberData")

            myContactsHelper?.getAvailableContacts(
                false
            ) { myContacts ->

                val RFN = context.formatNumber(numberData.phoneNumber) ?: numberData.phoneNumber

                userContact = null

                for (contact in myContacts) {
                    for (phoneNumber in contact.phoneNumbers) {
                        val CFN = context.formatNumber(phoneNumber.normalizedNumber)


                        Log.d(
                            "fetchContact", "contactNo=" + phoneNumber.normalizedNumber + "" +
                                    "  RecentFormatted= " + RFN
                        )

                        // Uses the same three-way match as checkForFavoritesNew, against one
                        // recent number. RFN is that number formatted, or raw if formatting gives
                        // null, and the second test compares against its normalizePhoneNumber
                        // form.
                        if (phoneNumber.normalizedNumber == RFN || phoneNumber.normalizedNumber == numberData.phoneNumber.normalizePhoneNumber() || CFN == RFN) {
                            userContact = contact
                            break
                        }
                    }

                    // The inner break leaves only the number loop. This check stops the contact
                    // loop too, so the first matching contact in list order wins.
                    if (userContact != null) {
                        break
                    }
                }
            }
        }.invokeOnCompletion {
            // invokeOnCompletion fires when the IO job ends, whether it completes normally or
            // fails. The listener then gets whatever userContact holds, which is null when nothing
            // matched.
            CoroutineScope(Dispatchers.Main).launch {
                // This block runs after the CoroutineScope completes
                    listener.onGetContact(userContact)

            }
        }

    }

    /**
     * numberData takes priority. When it is non-null, its number is used even if invalid, and the
     * method then returns without trying userContact. Only when numberData is null is the first
     * number of userContact used.
     */
    fun getFormattedNumberForSearchNew(
        context: Context, numberData: MRecentDetailModel?, userContact: MyContactModel?, formatNumberListener: FormatNumberListener
    ) {
        try {
            if (numberData != null) {
                // Both the validity check and the parse use the normalizePhoneNumber form. An
                // invalid or null number returns without calling the listener.
                if (numberData.phoneNumber?.normalizePhoneNumber()?.let { checkIsValidNumber(it) } == true) {
                    val phoneNumberUtil = PhoneNumberUtil.getInstance()
                    val normalizePhoneNumber = numberData.phoneNumber?.normalizePhoneNumber()

                    // countryIso, uppercased, is the default region, which libphonenumber uses
                    // only when the number has no leading + code. For example, "+14155550123"
                    // parses to country code 1 and national number 4155550123 whatever the device
                    // region.
                    val phoneNumber: Phonenumber.PhoneNumber = phoneNumberUtil.parse(
                        normalizePhoneNumber, context.countryIso
                            .uppercase()
                    )
                    val countryCode = phoneNumber.countryCode
                    // AppClass maps the numeric country code to a two-letter region code. If
                    // AppClass.instance is null or the code is unmapped, ccToISO2Country is null
                    // or empty and the listener is not called.
                    val ccToISO2Country = AppClass.instance?.getISO2FromCountryCode(countryCode)

                    if (phoneNumber.nationalNumber.toString().isNotEmpty() && !ccToISO2Country.isNullOrEmpty()) {
                        Log.d(
                            "devtestingDa11", "check: " + ccToISO2Country + " nmber:" + phoneNumber.nationalNumber

                        )
                        // The listener runs synchronously on the caller's thread, at most once per
                        // call.
                        formatNumberListener.onResult(
                            ccToISO2Country, phoneNumber.nationalNumber.toString()
                        )
                    }

                } else return
            } else {
                // Only the first stored number is tried; the contact's later numbers are ignored
                // even when the first is invalid.
                if (userContact != null && userContact.phoneNumbers.firstOrNull()?.normalizedNumber?.let { checkIsValidNumber(it) } == true) {
                    val phoneNumberUtil = PhoneNumberUtil.getInstance()
                    val normalizePhoneNumber = userContact.phoneNumbers.first().normalizedNumber
                    val phoneNumber: Phonenumber.PhoneNumber = phoneNumberUtil.parse(
                        normalizePhoneNumber, context.countryIso
                            .uppercase()
                    )
                    val countryCode = phoneNumber.countryCode
                    val ccToISO2Country = AppClass.instance?.getISO2FromCountryCode(countryCode)

                    if (phoneNumber.nationalNumber.toString().isNotEmpty() && !ccToISO2Country.isNullOrEmpty()) {
                        Log.d(
                            "devtestingDa11", "check: " + ccToISO2Country + " nmber:" + phoneNumber.nationalNumber

                        )
                        formatNumberListener.onResult(
                            ccToISO2Country,
                            phoneNumber.nationalNumber.toString()
                        )
                    }
                } else return

            }
        } catch (e: NumberParseException) {
            // A parse failure is only printed and the listener is not called, so the caller cannot
            // tell this case from an invalid number.
            e.printStackTrace()
        }
    }

    /**
     * Returns the model of the first item whose phoneNumber equals incomingNumber exactly, with no
     * formatting or normalizing, or null if none does. The result is delivered on the main thread.
     */
    private fun checkInRecentListNew(
        incomingNumber: String,
        recentList: ArrayList<ItemClassModel>,
        callback: (CallRecentModel?) -> Unit
    ) {
        var myRecentList: CallRecentModel? = null

        CoroutineScope(
            Dispatchers.IO

        ).launch {

            myRecentList = recentList.find {
                it.model?.phoneNumber == incomingNumber
            }?.model


        }.invokeOnCompletion {

            // This block runs after the CoroutineScope completes

            CoroutineScope(

                Dispatchers.Main

            ).launch {

                callback(myRecentList)

            }

        }
    }

    /**
     * Scans recentList in order and returns the mRecentDetailModel of the first item whose number
     * matches any number of myContactModel. It uses the same three comparisons as
     * getUserContactNew, with the recent number and the contact number in swapped roles. The
     * listener gets null when no item matches, when the matched item has no model, or when the IO
     * job fails.
     */
    fun getRecentDetailModelForContactNew(context: Context, myContactModel: MyContactModel, recentList: ArrayList<ItemClassModel>, listener: NumberDetailObjectListener) {
        var valueObject: MRecentDetailModel? = null

        CoroutineScope(Dispatchers.IO).launch {
            // formatNumber runs once for each recent item and again for each contact number inside
            // it, so the work grows with the product of the two list sizes.
            val matchingValue = recentList.find { model ->
                val RFN = context.formatNumber(model.model?.phoneNumber)
                    ?: model.model?.phoneNumber

                Log.d(
                    "contactAdapter", "RecentNormal=" + model.model?.phoneNumber +
                            "  RecentFormatted= " + RFN
                )

                myContactModel.phoneNumbers.any { phoneNumber ->
                    val CFN = context.formatNumber(phoneNumber.normalizedNumber
                    )

                    Log.d(
                        "contactAdapter", "contactNo=" + phoneNumber.normalizedNumber +
                                "  cfn= " + CFN

                    )

                    phoneNumber.normalizedNumber == RFN || phoneNumber.normalizedNumber == model.model?.phoneNumber?.normalizePhoneNumber() || CFN == RFN

                }

            }

            valueObject = matchingValue?.model?.mRecentDetailModel
        }.invokeOnCompletion {
            // This block runs after the CoroutineScope completes
            CoroutineScope(Dispatchers.Main).launch {
                listener.onResult(valueObject)
            }
        }
    }

    /**
     * Parses with the singleton's own context, not one passed by the caller. The lookup key is "+"
     * followed by the country code, so a number parsed with country code 44 is looked up as "+44".
     */
    fun getCountryNameNew(phoneNumber: String, callback: (String) -> Unit) {
        try {
            // Initialize the PhoneNumberUtil instance
            val phoneNumberUtil = PhoneNumberUtil.getInstance()

            // Parse the phone number
            val number: Phonenumber.PhoneNumber = phoneNumberUtil.parse(
                phoneNumber, context.countryIso
                    .uppercase()
            )

            // Retrieve the CountryModel for the dial code
            val country = AppClass.instance?.findCountryByDialCode("+${number.countryCode}")

            // When no country matches the dial code, an empty name is passed to the callback.
            callback(country?.name.orEmpty())  // Return the name to the caller

        } catch (_: Exception) {
            // Numbers that cannot be parsed are ignored
        }
    }

    /**
     * Normalizes the string first and rejects an empty or invalid result with an error log and no
     * callback. It then parses the number and reports it the same way as the model overload.
     */
    fun getFormattedNumberForSearchNew(
        context: Context,
        phoneNumber: String,
        formatNumberListener: FormatNumberListener
    ) {
        val normalizedPhoneNumber = phoneNumber.normalizePhoneNumber()

        if (normalizedPhoneNumber.isEmpty() || !checkIsValidNumber(normalizedPhoneNumber)) {
            Log.e("PhoneNumberError", "Invalid phone number: $normalizedPhoneNumber")
            return
        }

        try {
            val phoneNumberUtil = PhoneNumberUtil.getInstance()
            // This local phoneNumber shadows the String parameter, so later uses refer to the
            // parsed object.
            val phoneNumber: Phonenumber.PhoneNumber = phoneNumberUtil.parse(
                normalizedPhoneNumber,
                context.countryIso.uppercase()
            )
            val countryCode = phoneNumber.countryCode
            val ccToISO2Country = AppClass.instance?.getISO2FromCountryCode(countryCode)

            if (phoneNumber.nationalNumber.toString().isNotEmpty() && !ccToISO2Country.isNullOrEmpty()) {
                Log.d(
                    "devtestingDa11", "check: " + ccToISO2Country + " nmber:" + phoneNumber.nationalNumber

                )

                formatNumberListener.onResult(
                    ccToISO2Country, phoneNumber.nationalNumber.toString()
                )
            }
        } catch (e: NumberParseException) {
            // Handle exceptions
            Log.e("PhoneNumberError", "Error parsing phone number: $normalizedPhoneNumber", e)
        }
    }

    /**
     * Unlike the model overload of getFormattedNumberForSearchNew, this parses the stored number
     * as is, without normalizePhoneNumber.
     */
    fun getCountryNameNew(numberData: MRecentDetailModel?, callback: (String) -> Unit) {

        if (numberData != null) {
            try {
                // Initialize the PhoneNumberUtil instance
                val phoneNumberUtil = PhoneNumberUtil.getInstance()

                // Parse the phone number
                val number: Phonenumber.PhoneNumber = phoneNumberUtil.parse(
                    numberData.phoneNumber, context.countryIso
                        .uppercase()
                )

                // Retrieve the CountryModel for the dial code
                val country = AppClass.instance?.findCountryByDialCode("+${number.countryCode}")

                // As in the string overload, an unmatched dial code passes an empty name,
                // while a null numberData or a failed parse calls nothing.
                callback(country?.name.orEmpty())  // Return the name to the caller

            } catch (_: Exception) {
                // Numbers that cannot be parsed are ignored
            }
        }
    }

    /**
     * Matches by exact string equality and gives the listener the match's mRecentDetailModel, or
     * null when nothing matches, on the main thread.
     */
    fun getRecentDetailModelForNumberNew(
        incomingNumber: String,
        recentList: ArrayList<ItemClassModel>,
        listener: NumberDataObjectListener
    ) {
        checkInRecentListNew(incomingNumber, recentList) { model ->
            listener.onResult(model?.mRecentDetailModel)
        }
    }

    /**
     * Receives the result of getRecentDetailModelForNumberNew.
     */
    interface NumberDataObjectListener {
        fun onResult(recentDetailModel: MRecentDetailModel?)
    }
    /**
     * Receives the result of getRecentDetailModelForContactNew; its signature is the same as
     * NumberDataObjectListener's.
     */
    interface NumberDetailObjectListener {
        fun onResult(recentDetailModel: MRecentDetailModel?)
    }

    interface FavoriteListener {
        fun onResult(favorite: Boolean)
    }

    interface GetUserContactListener {
        fun onGetContact(contact: MyContactModel?)
    }

    /**
     * iso2 is the region code from AppClass, and number is the national number as decimal digits
     * without the country code.
     */
    interface FormatNumberListener {
        fun onResult(iso2: String, number: String)
    }

}
