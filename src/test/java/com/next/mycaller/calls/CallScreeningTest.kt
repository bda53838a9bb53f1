/*
 * Screens calls through the app's CallScreeningService binder, the same interface Telecom uses,
 * and turns each reply into a blocked-or-allowed boolean. The tests set block options in
 * baseConfig or in the database-backed block lists, then screen numbers on both sides of each
 * rule. Every test first calls contacts(), which also clears the app's database field, so each
 * test's block lists start empty and its contacts are only those it adds.
 */
package com.next.mycaller.calls

import com.next.mycaller.utils.addBlockedNumber
import com.next.mycaller.utils.blockedMessageNumbers
import com.next.mycaller.utils.deleteBlockedNumber
import com.next.mycaller.utils.addToBlockedNumberSeries
import com.next.mycaller.utils.allBlockedNumberSeries
import com.next.mycaller.helpers.msgModelNew.BlockedNumberSeriesModel
import com.next.mycaller.helpers.msgModelNew.Prefix
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telecom.Call
import android.telecom.CallScreeningService.ParcelableCallResponse
import android.telecom.DisconnectCause
import android.telecom.ParcelableCall
import com.android.internal.telecom.ICallScreeningAdapter
import com.android.internal.telecom.ICallScreeningService
import com.next.mycaller.calls.CallsTestKit.app
import com.next.mycaller.calls.CallsTestKit.contacts
import com.next.mycaller.calls.CallsTestKit.waitFor
import com.next.mycaller.helpers.callserviceNew.CallScreeningService
import com.next.mycaller.utils.baseConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Telecom asks the app's CallScreeningService about each incoming call (call-screening role). */
@RunWith(RobolectricTestRunner::class)
class CallScreeningTest {
    /** Screens one incoming call the way Telecom does (through the service's binder); true = the call is blocked. */
    private fun screen(number: String?): Boolean {
        // A new service instance for every screened call, so no state is carried from one call to
        // the next inside the service.
        val service = Robolectric.buildService(CallScreeningService::class.java).create().get()
        var response: ParcelableCallResponse? = null
        // Telecom's side of the binder: the service answers through onScreeningResponse, which
        // only records the response; call id and component are ignored.
        val telecom = object : ICallScreeningAdapter.Stub() {
            override fun onScreeningResponse(callId: String?, component: ComponentName?, r: ParcelableCallResponse?) {
                response = r
            }
        }
        // Builds a ringing incoming call; a null number gives a call with no handle, which the
        // tests use as a hidden caller, and the id includes the number to tell calls apart.
        val call = ParcelableCall.ParcelableCallBuilder().setId("screen-$number").setState(Call.STATE_RINGING)
            .setHandle(number?.let { Uri.parse("tel:$it") }).setCallDirection(Call.Details.DIRECTION_INCOMING)
            .setCannedSmsResponses(emptyList()).setChildCallIds(emptyList()).setConferenceableCallIds(emptyList())
            .setExtras(Bundle()).setIntentExtras(Bundle()).setDisconnectCause(DisconnectCause(DisconnectCause.UNKNOWN))
            .createParcelableCall()
        // Binding with the SERVICE_INTERFACE action and wrapping the binder with asInterface gives
        // the interface Telecom calls.
        ICallScreeningService.Stub.asInterface(service.onBind(Intent(android.telecom.CallScreeningService.SERVICE_INTERFACE)))
            .screenCall(telecom, call)
        // The answer may arrive only after main-looper work, so it is polled; the test fails if
        // none comes within ten seconds.
        assertTrue("screening answered", waitFor { response != null })
        val r = response!!
        // Every answer must disallow and reject together, so the one boolean returned describes
        // both.
        assertEquals(r.shouldDisallowCall(), r.shouldRejectCall())
        return r.shouldDisallowCall()
    }

    @Test fun blockingUnknownNumbersRejectsStrangersButLetsContactsRing() {
        contacts().addContact(6, "Gina", "+12025550111")
        app.baseConfig.defaultCountryISO = "us"
        app.baseConfig.blockUnknownNumbers = true

        // The contact's own number rings; the two strangers are rejected, and
        // timeSavedFromSpammersCount must then be 2, one per rejected call.
        assertEquals(false, screen("+12025550111"))
        assertEquals(true, screen("+12025550199"))
        assertEquals(true, screen("+12025550188"))
        assertEquals("each blocked call counts", 2, app.baseConfig.timeSavedFromSpammersCount)
    }

    @Test fun aHiddenCallerIsRejectedOnlyWhenHiddenNumbersAreBlockedAndANumberThatIsNoPhoneNumberStillRings() {
        contacts()
        app.baseConfig.defaultCountryISO = "us"

        // "12" is too short to be a phone number and rings; a null number rings too until
        // privateHiddenNumbers is switched on.
        assertEquals(false, screen("12"))
        assertEquals(false, screen(null))
        app.baseConfig.privateHiddenNumbers = true
        assertEquals(true, screen(null))
    }

    @Test fun blockingInternationalCallsRejectsForeignNumbersOnly() {
        contacts()
        app.baseConfig.defaultCountryISO = "us"
        app.baseConfig.blockInternationalCalls = true

        // With the default country "us", the +44 number counts as foreign and is rejected while
        // the +1 number rings.
        assertEquals(true, screen("+441212345678"))
        assertEquals(false, screen("+12015550123"))
    }


    @Test fun aBlockedNumbersCallIsRejectedUntilUnblockedAndOthersRing() {
        contacts()
        app.addBlockedNumber("+12025550177")
        // The block list is written asynchronously, so screening waits until blockedMessageNumbers
        // shows the number.
        assertTrue("stored", waitFor { app.blockedMessageNumbers.isNotEmpty() })

        assertEquals(true, screen("+12025550177"))
        assertEquals(false, screen("+12025550166"))

        app.deleteBlockedNumber("+12025550177")
        // Deleting is asynchronous too; the number must ring again once the list is empty.
        assertTrue("unblocked", waitFor { app.blockedMessageNumbers.isEmpty() })
        assertEquals("rings again once unblocked", false, screen("+12025550177"))
    }

    @Test fun aBlockedSeriesOrCountryCodeRejectsTheNumbersItCoversOnly() {
        contacts()
        app.baseConfig.defaultCountryISO = "us"
        // STARTSWITH "+4420" covers +442079460000 but not +441212345678; ENDWITH "9999" covers
        // +12025559999 but not +12025599990, whose last digits are 9990; the country-code list
        // "+33" covers +33123456789.
        app.addToBlockedNumberSeries(BlockedNumberSeriesModel(Prefix.STARTSWITH, "+4420")) {}
        app.addToBlockedNumberSeries(BlockedNumberSeriesModel(Prefix.ENDWITH, "9999")) {}
        app.baseConfig.blockedCountryCodesList = "+33"
        // Waits for both series rows to be stored before screening.
        assertTrue("stored", waitFor { app.allBlockedNumberSeries.size == 2 })

        assertEquals(true, screen("+442079460000"))
        assertEquals(false, screen("+441212345678"))
        assertEquals(true, screen("+12025559999"))
        assertEquals(false, screen("+12025599990"))
        assertEquals(true, screen("+33123456789"))
        assertEquals(false, screen("+12025550123"))
    }
}
