/*
 * Drives PhoneCallServiceNew the way Telecom would: builds the service, gives it a Phone by
 * reflection on the Robolectric shadow, then adds ParcelableCalls and fires state changes on their
 * Call shadows. The app's reaction is read from CallManager's static state, started activities and
 * posted notifications. For the call screen, a proxy records every IInCallAdapter method the app
 * invokes. The @Before step clears CallManager's static fields before each test, and ringing()
 * must run before a test reads CallManager.primaryCall or service.phone.
 */
package com.next.mycaller.calls

import android.telecom.CallAudioState
import com.android.internal.telecom.IInCallAdapter
import android.widget.TextView
import com.next.mycaller.R
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.lang.reflect.Proxy
import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.telecom.DisconnectCause
import android.telecom.Call
import android.telecom.ParcelableCall
import android.telecom.Phone
import android.telephony.TelephonyManager
import com.next.mycaller.calls.CallsTestKit.app
import com.next.mycaller.calls.CallsTestKit.contacts
import com.next.mycaller.helpers.callHelperNew.CallManager
import com.next.mycaller.helpers.callHelperNew.SingleCall
import com.next.mycaller.helpers.callserviceNew.PhoneCallServiceNew
import com.next.mycaller.ui.activities.callsScreens.MyCallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCall
import org.robolectric.shadows.ShadowInCallService
import org.robolectric.shadows.ShadowInCallAdapter
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** Telecom hands a call to the app's InCallService (default-dialer mode). */
@RunWith(RobolectricTestRunner::class)
class InCallServiceTest {
    /**
     * A getter, so each read inside a waitFor condition fetches the notification shadow afresh.
     */
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Before fun freshCallManager() {
        // CallManager is a process-wide object; Robolectric reuses it across tests
        (CallManager::class.java.getDeclaredField("calls").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
        // Resetting "call" as well leaves no call from an earlier test in CallManager.
        CallManager::class.java.getDeclaredField("call").apply { isAccessible = true }.set(null, null)
        // Granted up front because the tests assert on posted notifications.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * Local poller: up to 100 rounds, each advancing main-looper time by 100 ms, checking the
     * condition, then sleeping 30 ms of real time so background threads can post work. The worst
     * case is 10 s of looper time plus about 3 s of wall time before the final check returns the
     * last answer.
     */
    private fun waitFor(condition: () -> Boolean): Boolean {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return true
            Thread.sleep(30)
        }
        return condition()
    }

    /**
     * Returns the service once a single ringing call for the number has reached CallManager as a
     * SingleCall.
     */
    private fun ringing(number: String): PhoneCallServiceNew {
        // create() runs onCreate only; no Telecom binding happens, hence the manual steps below.
        val service = Robolectric.buildService(PhoneCallServiceNew::class.java).create().get()
        // Telecom's binding (setInCallAdapter) gives the service its Phone and registers the service's listener on it;
        // Robolectric's shadow leaves the listener out
        val shadow = Shadow.extract<ShadowInCallService>(service)
        // Invokes the shadow's setPhone so service.phone is non-null for the next step.
        ReflectionHelpers.callInstanceMethod<Any?>(shadow, "setPhone")
        // Registering the service's own mPhoneListener on the Phone is what forwards call events
        // to the service's onCallAdded and related callbacks.
        @Suppress("DEPRECATION")
        service.phone!!.addListener(ReflectionHelpers.getField<Phone.Listener>(service, "mPhoneListener"))
        // The call starts as ringing, as an incoming call would.
        shadow.addCall(telecomCall(number, Call.STATE_RINGING))
        assertTrue("call handed to CallManager", waitFor { CallManager.phoneState is SingleCall })
        return service
    }

    /** The call as Telecom describes it to the in-call service. */
    private fun telecomCall(number: String, state: Int): ParcelableCall =
            ParcelableCall.ParcelableCallBuilder().setId("call-$number").setState(state)
                .setHandle(Uri.parse("tel:$number")).setCallDirection(Call.Details.DIRECTION_INCOMING)
                .setCreationTimeMillis(System.currentTimeMillis()).setCannedSmsResponses(emptyList())
                .setChildCallIds(emptyList()).setConferenceableCallIds(emptyList()).setExtras(Bundle())
                .setIntentExtras(Bundle()).setDisconnectCause(DisconnectCause(DisconnectCause.UNKNOWN)).createParcelableCall()

    /**
     * The caller is a saved contact, so the notification is expected to carry the contact's name
     * rather than the number.
     */
    @Test fun ringingCallOpensTheCallScreenAndRingsWithTheCallersName() {
        contacts().addContact(4, "Frank Hill", "+15551110000")
        ringing("+15551110000")

        assertEquals(Call.STATE_RINGING, CallManager.state)
        // Each poll consumes one started activity, so activities started before the call screen
        // are skipped by later rounds.
        assertTrue("call screen", waitFor { shadowOf(app).nextStartedActivity?.component?.className == MyCallActivity::class.java.name })
        assertTrue("incoming-call notification", waitFor {
            notifications.allNotifications.any {
                // "android.title" and "android.text" are the extras keys behind
                // Notification.EXTRA_TITLE and EXTRA_TEXT.
                it.extras.getCharSequence("android.title")?.toString() == "Frank Hill" &&
                    it.extras.getCharSequence("android.text")?.toString() == "Incoming call"
            }
        })
    }

    /**
     * The number is not a saved contact, so the missed-call text is the raw number.
     */
    @Test fun incomingCallThatEndsUnansweredLeavesAMissedCallNotification() {
        contacts()
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimState(TelephonyManager.SIM_STATE_READY)
        ringing("+15552220000")

        // Going from ringing straight to disconnected, never active, is the case that must count
        // as missed; triggerStateChanged runs the callbacks registered on the Call.
        Shadow.extract<ShadowCall>(CallManager.primaryCall!!).triggerStateChanged(Call.STATE_DISCONNECTED)
        assertTrue("missed-call notification", waitFor {
            notifications.allNotifications.any {
                it.extras.getCharSequence("android.title")?.toString() == "Missed call" &&
                    it.extras.getCharSequence("android.text")?.toString() == "+15552220000"
            }
        })
    }

    /**
     * The first call is answered, then a second one rings and hangs up unanswered while the first
     * stays active.
     */
    @Test fun aWaitingCallThatEndsUnansweredDuringAnAnsweredCallIsMissed() {
        contacts()
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimState(TelephonyManager.SIM_STATE_READY)
        val service = ringing("+15552220000")
        // Marks the first call active, so the second one arrives as a waiting call.
        Shadow.extract<ShadowCall>(CallManager.primaryCall!!).triggerStateChanged(Call.STATE_ACTIVE)

        Shadow.extract<ShadowInCallService>(service).addCall(telecomCall("+15553330000", Call.STATE_RINGING))
        // service.calls holds both calls once the second is added.
        assertTrue("second call handed over", waitFor { service.calls.size == 2 })
        // single() also asserts exactly one call matches the waiting number.
        val waiting = service.calls.single { it.details.handle.schemeSpecificPart == "+15553330000" }
        Shadow.extract<ShadowCall>(waiting).triggerStateChanged(Call.STATE_DISCONNECTED)
        // Only the waiting call's number is checked, since the answered call never disconnects.
        assertTrue("missed-call notification", waitFor {
            notifications.allNotifications.any { it.extras.getCharSequence("android.text")?.toString() == "+15553330000" }
        })
    }

    /**
     * Every button press is checked against what reaches the recording proxy, keyed by the call
     * id.
     */
    @Test fun callScreenButtonsAcceptMuteSpeakerHoldAndEndThatCall() {
        contacts().addContact(4, "Frank Hill", "+15551110000")
        val service = ringing("+15551110000")
        // what the app sends to Telecom for the call (the service's in-call adapter)
        val sent = mutableListOf<String>()
        // The Phone's private in-call adapter; its inner mAdapter is what the app's commands pass
        // through.
        @Suppress("DEPRECATION") val adapter = ReflectionHelpers.getField<Any>(service.phone!!, "mInCallAdapter")
        // Swaps mAdapter for a dynamic proxy that records "method:args", e.g. a hold becomes
        // "holdCall:call-+15551110000".
        ReflectionHelpers.setField(adapter, "mAdapter", Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IInCallAdapter::class.java)) { _, m, args ->
            sent += m.name + ":" + (args?.joinToString(",") ?: ""); null
        })
        // Feeds the Phone an audio state: unmuted, on the earpiece, with earpiece and speaker
        // supported, so the speaker button has a route to switch to.
        ReflectionHelpers.callInstanceMethod<Any?>(service.phone!!, "internalCallAudioStateChanged",
            ClassParameter.from(CallAudioState::class.java, CallAudioState(false, CallAudioState.ROUTE_EARPIECE, CallAudioState.ROUTE_EARPIECE or CallAudioState.ROUTE_SPEAKER)))
        // the phone rings on the lock screen (the screen asks the keyguard to step aside)
        shadowOf(app.getSystemService(android.app.KeyguardManager::class.java)).setKeyguardLocked(true)
        // Built after the lock and the audio state are set, so it starts with both in place.
        val screen = Robolectric.buildActivity(MyCallActivity::class.java).setup().get()
        // A condition that is already true returns after one 100 ms looper round, letting the
        // screen finish filling its views.
        waitFor { true }
        assertEquals("Frank Hill", screen.findViewById<TextView>(R.id.tvCallerName)!!.text.toString())
        // Matches setId("call-$number") in telecomCall.
        val id = "call-+15551110000"

        screen.findViewById<android.view.View>(R.id.ivAcceptCallButton)!!.performClick()
        // startsWith, because answerCall carries further arguments after the id.
        assertTrue(sent.toString(), sent.any { it.startsWith("answerCall:$id") })
        // Telecom reports the answered call as active
        @Suppress("DEPRECATION") val phone = service.phone!!
        // internalUpdateCall re-delivers the call with state ACTIVE, as Telecom does once the
        // answer goes through.
        ReflectionHelpers.callInstanceMethod<Any?>(phone, "internalUpdateCall",
            ClassParameter.from(ParcelableCall::class.java, telecomCall("+15551110000", Call.STATE_ACTIVE)))
        assertTrue("active", waitFor { CallManager.state == Call.STATE_ACTIVE })

        screen.findViewById<android.view.View>(R.id.ll_mic)!!.performClick()
        // Either the recorded mute:true or a muted service audio state passes.
        assertTrue(sent.toString(), sent.contains("mute:true") || service.callAudioState?.isMuted == true)
        screen.findViewById<android.view.View>(R.id.ll_speaker)!!.performClick()
        // Any of three signs of a speaker route passes: the recorded setAudioRoute, the service's
        // audio state, or the route held by the ShadowInCallAdapter.
        assertTrue(sent.toString(), sent.any { it.startsWith("setAudioRoute:${CallAudioState.ROUTE_SPEAKER}") } ||
            service.callAudioState?.route == CallAudioState.ROUTE_SPEAKER ||
            Shadow.extract<ShadowInCallAdapter>(adapter).audioRoute == CallAudioState.ROUTE_SPEAKER)
        // Hold is pressed on the active call; the exact "holdCall:id" entry is expected.
        screen.findViewById<android.view.View>(R.id.ll_hold)!!.performClick()
        assertTrue(sent.toString(), sent.contains("holdCall:$id"))
        // End must disconnect the same call by id.
        screen.findViewById<android.view.View>(R.id.iv_endCall)!!.performClick()
        assertTrue(sent.toString(), sent.contains("disconnectCall:$id"))
    }
}
