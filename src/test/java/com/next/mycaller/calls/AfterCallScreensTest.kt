/*
 * Drives the app's call-state receiver through CallsTestKit.phoneState with the RINGING, OFFHOOK
 * and IDLE sequences a call produces, then checks the outcome in one of two places: the overlay
 * windows that Robolectric's window manager records, or the next activity the application started.
 * Each test first calls contacts(), which installs a fresh fake contacts provider and resets the
 * app's helper singletons, so a contact added there is what the app resolves the ringing number
 * to. The popup activities expose the number and contact through static fields, which the tests
 * read once the start has been seen.
 */
package com.next.mycaller.calls


import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.telephony.TelephonyManager.EXTRA_STATE_IDLE
import android.telephony.TelephonyManager.EXTRA_STATE_OFFHOOK
import android.telephony.TelephonyManager.EXTRA_STATE_RINGING
import com.next.mycaller.calls.CallsTestKit.app
import com.next.mycaller.calls.CallsTestKit.contacts
import com.next.mycaller.calls.CallsTestKit.phoneState
import com.next.mycaller.calls.CallsTestKit.waitFor
import com.next.mycaller.ui.activities.callsScreens.AfterCallDetailActivity
import com.next.mycaller.ui.activities.callsScreens.AfterPhoneCallDetailActivity
import com.next.mycaller.ui.activities.callsScreens.MiscallDialogActivity
import com.next.mycaller.utils.baseConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

/**
 * The PHONE_STATE broadcasts of a call show the caller-ID overlay while ringing and end in the after-call
 * popup or the missed-call popup.
 */
@RunWith(RobolectricTestRunner::class)
class AfterCallScreensTest {
    /**
     * Shared ringing number; the contact tests register it so that lookups match, while the
     * missed-call and unknown-number tests ring other numbers that no contact owns.
     */
    private val number = "+15551234567"

    /**
     * Polls through waitFor, which idles the main looper between tries, until the app has started
     * an activity, then returns that intent, or null if none came within waitFor's default ten
     * seconds; nextStartedActivity takes the intent off Robolectric's queue, so each call consumes
     * one start.
     */
    private fun startedScreen(): Intent? {
        var started: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        return started
    }

    /**
     * Collects the text of every TextView under a view, depth first, so assertions can find a name
     * or number anywhere in an overlay or screen without knowing view ids; other leaf views add
     * nothing.
     */
    private fun textsOf(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test fun ringingContactShowsTheCallerIdOverlayUntilTheCallEnds() {
        contacts().addContact(9, "Erin Lane", number)
        // Reports the draw-over-other-apps permission as granted, which the overlay assertions
        // below depend on.
        ShadowSettings.setCanDrawOverlays(true)
        // The window manager's shadow keeps the views added through it, so windows.views lists the
        // overlays currently shown.
        val windows = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE))

        phoneState(EXTRA_STATE_RINGING, number)
        // The overlay appears only after the receiver's work on the main looper, hence waitFor;
        // the check passes once any added window holds the contact's display name.
        assertTrue("overlay with the name", waitFor { windows.views.any { textsOf(it).contains("Erin Lane") } })
        // IDLE carries no number; once handled, no window may still show the contact's name.
        phoneState(EXTRA_STATE_IDLE, null)
        assertTrue("overlay removed", waitFor { windows.views.none { textsOf(it).contains("Erin Lane") } })
    }

    @Test fun answeredCallFromAContactEndsInTheAfterCallPopupWithThatContact() {
        contacts().addContact(7, "Alice Smith", number)
        phoneState(EXTRA_STATE_RINGING, number)
        phoneState(EXTRA_STATE_OFFHOOK, number)
        phoneState(EXTRA_STATE_IDLE, null)

        // Ringing, then answered, then hung up must start AfterCallDetailActivity with the
        // caller's number and the matching contact.
        assertEquals(AfterCallDetailActivity::class.java.name, startedScreen()?.component?.className)
        assertEquals(number, AfterCallDetailActivity.incomingPhoneNumber)
        assertEquals("Alice Smith", AfterCallDetailActivity.userContact?.name)
        // Only checks that a duration was filled in, not its value.
        assertTrue(AfterCallDetailActivity.callDuration.isNotEmpty())
    }

    @Test fun fullScreenSizeHandsTheContactToTheFullScreenAfterCallScreen() {
        contacts().addContact(8, "Bob Jones", number)
        // With callerIdScreenSize set to 2, the same answered-call sequence is expected to start
        // AfterPhoneCallDetailActivity rather than AfterCallDetailActivity.
        app.baseConfig.callerIdScreenSize = 2
        phoneState(EXTRA_STATE_RINGING, number)
        phoneState(EXTRA_STATE_OFFHOOK, number)
        phoneState(EXTRA_STATE_IDLE, null)

        val started = startedScreen()
        assertEquals(AfterPhoneCallDetailActivity::class.java.name, started?.component?.className)
        assertEquals(number, AfterPhoneCallDetailActivity.incomingPhoneNumber)
        assertEquals("Bob Jones", AfterPhoneCallDetailActivity.userContact?.name)

        // a contact needs no server answer: the screen stays open with the contact's name
        val screen = Robolectric.buildActivity(AfterPhoneCallDetailActivity::class.java, started).setup().get()
        // Building the screen from the very intent the app started shows the contact's name
        // somewhere in its view tree.
        assertTrue(textsOf(screen.window.decorView).contains("Bob Jones"))
        assertFalse(screen.isFinishing)
    }

    @Test fun unansweredRingingEndsInTheMissedCallPopup() {
        // No contact is added here: the provider is empty, so the ringing number resolves to no
        // one.
        contacts()
        // Android 9+ sends the ringing state twice, the first time without the number
        phoneState(EXTRA_STATE_RINGING, null)
        // Only the second ringing broadcast carries the number, and the app must keep it, as the
        // assertion on incomingPhoneNumber requires.
        phoneState(EXTRA_STATE_RINGING, "+15557654321")
        // IDLE with no OFFHOOK in between is the unanswered case, expected to open
        // MiscallDialogActivity with a null contact.
        phoneState(EXTRA_STATE_IDLE, null)

        assertEquals(MiscallDialogActivity::class.java.name, startedScreen()?.component?.className)
        assertEquals("+15557654321", MiscallDialogActivity.incomingPhoneNumber)
        assertEquals(null, MiscallDialogActivity.userContact)
    }


    @Test fun ringingUnknownNumberShowsTheCallerIdWindowWithTheNumberAndItsCountry() {
        contacts()
        ShadowSettings.setCanDrawOverlays(true)
        val windows = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE))

        phoneState(EXTRA_STATE_RINGING, "+447700900123")
        assertTrue("overlay with the number and the country that owns +44", waitFor {
            // Comparing digits only accepts any formatting, e.g. "+44 7700 900123" filters to
            // "447700900123", which ends with "7700900123"; the country name must be the whole
            // text of one TextView.
            windows.views.any { v -> textsOf(v).let { t -> t.any { it.filter(Char::isDigit).endsWith("7700900123") } && "United Kingdom" in t } }
        })
        phoneState(EXTRA_STATE_IDLE, null)
    }

    @Test fun callerIdSwitchedOffShowsNoWindowForARingingCall() {
        contacts()
        ShadowSettings.setCanDrawOverlays(true)
        // Switching showCallerId off must keep any window showing the ringing number from being
        // added.
        app.baseConfig.showCallerId = false
        val windows = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE))

        phoneState(EXTRA_STATE_RINGING, "+15557654321")
        // The result is ignored: this only lets up to two seconds of main-looper work run,
        // stopping early if any window appears, so a late overlay is still seen by the next
        // assertion.
        waitFor(2) { windows.views.isNotEmpty() }
        assertTrue("no caller-ID window", windows.views.none { v -> textsOf(v).any { it.filter(Char::isDigit).endsWith("5557654321") } })
        phoneState(EXTRA_STATE_IDLE, null)
        // Checked right after the IDLE broadcast was handled, since phoneState idles the looper
        // once.
        assertTrue("none left after the call", windows.views.isEmpty())
    }
}
