/*
 * Decides whether each incoming call is let through or blocked, as the system call-screening
 * service. onScreenCall reads the number from the call handle and runs the checks in order. The
 * first check that decides sends its answer through the private respondToCall, which turns one
 * boolean into a full CallResponse. The checks after the block lists run inside the callback given
 * to MyContactsHelperNew.exists. Blocks made by the hidden-number or unknown-number settings also
 * add one to timeSavedFromSpammersCount.
 */
package com.next.mycaller.helpers.callserviceNew

import android.net.Uri
import android.telecom.Call
import android.util.Log
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.next.mycaller.AppClass
import com.next.mycaller.helpers.callHelperNew.MyContactsHelperNew
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.checkIsValidNumber
import com.next.mycaller.utils.countryIso
import com.next.mycaller.utils.isCountryCodeBlocked
import com.next.mycaller.utils.isNumberBlocked
import com.next.mycaller.utils.isNumberInBlockedSeries

/**
 * Screens incoming calls. The checks run in order: block list and number series, private or hidden numbers,
 * contacts, unknown numbers, international calls, then blocked country codes.
 */
class CallScreeningService : android.telecom.CallScreeningService() {

    val TAG = "callScreenService"
    val phoneUtils: PhoneNumberUtil = PhoneNumberUtil.getInstance()
    /**
     * Reset to false for each validly parsed number and then set to true when its country code
     * differs from the device's ISD code.
     */
    var isInternationalCall = false

    /**
     * One flag drives all four settings. A blocked call is disallowed, rejected, left out of the
     * call log and raises no notification, while an allowed call has all four false.
     */
    private fun respondToCall(
        callDetails: Call.Details,
        isBlocked: Boolean
    ) {
        Log.d(TAG, "SimpleCallScreeningService respondToCall: ")

        respondToCall(
            callDetails,
            CallResponse.Builder()
                .setDisallowCall(isBlocked)
                .setRejectCall(isBlocked)
                .setSkipCallLog(isBlocked)
                .setSkipNotification(isBlocked)
                .build()
        )
    }

    override fun onScreenCall(callDetails: Call.Details) {
        Log.d(TAG, "SimpleCallScreeningService onScreenCall: ")

        // Retrieve the incoming phone number and the device's ISD code
        if (callDetails.handle == null) {
            // With no handle there is no number to check, so the call is allowed unless private or
            // hidden numbers are blocked.
            val blockHidden = baseConfig.privateHiddenNumbers
            if (blockHidden) {
                baseConfig.timeSavedFromSpammersCount += 1
            }
            respondToCall(callDetails, blockHidden)
            return
        }

        // The handle is a tel: URI that may be percent-encoded, so tel:%2B441234 decodes to
        // tel:+441234; substringAfter returns the string unchanged if it has no tel: prefix.
        val incomingFullNumber = Uri.decode(callDetails.handle.toString())
        val incomingNumber = incomingFullNumber.substringAfter("tel:")
        // mISD is null when AppClass.instance is null, and the international check below is
        // skipped then, as it is when mISD is empty.
        val mISD = AppClass.instance?.getCountryISD(countryIso.uppercase())
        val mDCC = countryIso.uppercase()
        Log.d(
            "mCallScreenLogss",
            "InComing Number: $incomingNumber mDCC:$mDCC  mISD: $mISD"
        )

        // Block-list and series matches are rejected before any setting or contact lookup, so they
        // apply even to contacts.
        if (isNumberBlocked(incomingNumber) || isNumberInBlockedSeries(incomingNumber)) {
            Log.d("recievemsgg", "isBlockedNew:")
            respondToCall(callDetails, true)
            return
        }

        if (baseConfig.privateHiddenNumbers) {
            // Only these two literal values count as private or hidden; any other string goes on
            // to the contact check.
            if (incomingNumber == "Unknown" || incomingNumber == "Private") {
                baseConfig.timeSavedFromSpammersCount += 1
                respondToCall(callDetails, true)
                return
            }
        }
        Log.d("recievemsgg", "isBlockedNew:")

        //check if call incoming number is in phone contacts
        MyContactsHelperNew.getInstance(this).exists(incomingNumber) { isExists ->
            if (isExists) {
                respondToCall(callDetails, false)
                Log.d("mCallScreenLogss", "Number is in contacts pass call")
            } else {
                // check if blocking unknown numbers
                if (baseConfig.blockUnknownNumbers) {//blocked if not in contacts
                    baseConfig.timeSavedFromSpammersCount += 1
                    respondToCall(callDetails, true)
                    Log.d("mCallScreenLogss", "blockUnknownNumber is ON and not in contacts")
                } else {
                    // check if the number is valid and contains a valid phone number ISD code
                    try {
                        // Numbers failing checkIsValidNumber are let through without the
                        // country-code checks.
                        if (!checkIsValidNumber(incomingNumber)) {
                            respondToCall(callDetails, false)
                            return@exists
                        }
                        // Without a leading plus, parse reads the number as national in the
                        // device's region, so 02079460000 with region GB gives country code 44.
                        val parsedNumber =
                            phoneUtils.parse(incomingNumber, countryIso.uppercase())
                        Log.d("mCallScreenLogss", "parsedNumber : $parsedNumber")
                        if (phoneUtils.isValidNumber(parsedNumber)) {
                            isInternationalCall = false
                            // a country code other than the device's ISD code marks an international call
                            if (mISD != null && mISD.isNotEmpty()) {
                                // Country codes are compared as digit text, so code 1 on a device
                                // whose ISD is "91" compares "1" with "91" and is marked
                                // international.
                                if (!parsedNumber.countryCode.toString()
                                        .equals(mISD, ignoreCase = true)
                                ) {
                                    isInternationalCall = true
                                    Log.d(
                                        "mCallScreenLogss",
                                        "incoming number code is International code:" + parsedNumber.countryCode + " isInternationalCall= true"
                                    )
                                }
                            }

                            // With the setting off, the country code is still checked against the
                            // blocked list, which can also block the device's own code.
                            if (baseConfig.blockInternationalCalls && isInternationalCall) {
                                respondToCall(callDetails, true)
                                Log.d(
                                    "mCallScreenLogss",
                                    "blockInternationalCalls  ON and isInternationalCall =blocked"
                                )
                            } else {
                                if (isCountryCodeBlocked(parsedNumber.countryCode.toString())) {
                                    respondToCall(callDetails, true)
                                    Log.d(
                                        "mCallScreenLogss",
                                        "blockInternationalCalls  OFF and not in contacts and code is blocked"
                                    )
                                } else {
                                    Log.d(
                                        "mCallScreenLogss",
                                        "blockInternationalCalls  OFF and not in contacts and code is not blocked"
                                    )
                                    // pass the call if its country code is not blocked
                                    respondToCall(callDetails, false)
                                }
                            }
                        } else {
                            respondToCall(callDetails, false)
                        }
                    } catch (ex: Exception) {
                        // Parse failures such as a NumberParseException end here, and the call is
                        // still answered, as allowed.
                        Log.d(
                            "mCallScreenLogss",
                            "not in contacts in exception exception:" + ex.message
                        )
                        respondToCall(callDetails, false)
                    }
                }
            }
        }
    }
}
