/*
 * Tests how PhoneCallDialerActivity handles tel: intents while the app is the default dialer.
 * beDefaultDialer() must run first in each test: it grants the dialer role and call permissions
 * and sets a default outgoing account on the TelecomManager shadow. The shadow then records placed
 * calls in allOutgoingCalls. ACTION_CALL is expected to place exactly one call on that account;
 * ACTION_DIAL is expected to place none and forward the number to DialerActivity. In both cases
 * the activity finishes itself.
 */
package com.next.mycaller.calls

import android.Manifest
import android.app.role.RoleManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import com.next.mycaller.calls.CallsTestKit.app
import com.next.mycaller.ui.activities.callsScreens.DialerActivity
import com.next.mycaller.ui.activities.callsScreens.PhoneCallDialerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * An ACTION_CALL tel: intent, with the app as default dialer, places the call on the default SIM; an
 * ACTION_DIAL one only shows the number on the keypad.
 */
@RunWith(RobolectricTestRunner::class)
class PlaceCallTest {
    /**
     * A getter, so each use fetches the TelecomManager whose shadow records outgoing calls.
     */
    private val telecom get() = app.getSystemService(TelecomManager::class.java)

    /** The app as default dialer with its permissions, and a default SIM; returns that SIM. */
    private fun beDefaultDialer(): PhoneAccountHandle {
        val roles = app.getSystemService(RoleManager::class.java)
        // The role must be registered as available before it can be marked as held.
        shadowOf(roles).addAvailableRole(RoleManager.ROLE_DIALER)
        shadowOf(roles).addHeldRole(RoleManager.ROLE_DIALER)
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE)
        // The handle names the app's activity with the account id "sim1".
        val sim = PhoneAccountHandle(ComponentName(app, PhoneCallDialerActivity::class.java), "sim1")
        // Set for the tel scheme, the scheme of the intents below.
        shadowOf(telecom).setDefaultOutgoingPhoneAccount(PhoneAccount.SCHEME_TEL, sim)
        return sim
    }

    @Test fun callIntentPlacesTheCallThroughTelecomOnTheDefaultAccount() {
        val sim = beDefaultDialer()

        val activity = Robolectric.buildActivity(
            PhoneCallDialerActivity::class.java, Intent(Intent.ACTION_CALL, Uri.parse("tel:+15551234567"))
        ).setup().get()

        // single() also asserts that exactly one call was placed.
        val call = shadowOf(telecom).allOutgoingCalls.single()
        assertEquals("tel:+15551234567", call.address.toString())
        @Suppress("DEPRECATION")
        assertEquals(sim, call.extras.getParcelable<PhoneAccountHandle>(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE))
        // The activity closes once the call is handed over.
        assertEquals(true, activity.isFinishing)
    }

    @Test fun dialIntentOpensTheKeypadWithTheNumberAndPlacesNoCall() {
        beDefaultDialer()

        val activity = Robolectric.buildActivity(
            PhoneCallDialerActivity::class.java, Intent(Intent.ACTION_DIAL, Uri.parse("tel:+15551234567"))
        ).setup().get()

        // A dial intent must not place a call.
        assertTrue(shadowOf(telecom).allOutgoingCalls.isEmpty())
        // The keypad must receive the dial action and the original tel: data unchanged.
        val keypad = shadowOf(activity).nextStartedActivity
        assertEquals(DialerActivity::class.java.name, keypad.component?.className)
        assertEquals(Intent.ACTION_DIAL, keypad.action)
        assertEquals("tel:+15551234567", keypad.dataString)
        // This activity closes after forwarding to the keypad.
        assertEquals(true, activity.isFinishing)
    }
}
