/*
 * Tests the dialer screen and the filtered call-list screen under Robolectric. The dialer tests
 * seed contacts and settings, build DialerActivity, and act through its keypad input or a held
 * keypad button. The call-list test seeds the call log and opens ViewPhoneCallsActivity with a
 * call-type extra. Adapter counts are polled with waitFor because the lists fill asynchronously.
 */
package com.next.mycaller.calls

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.provider.CallLog.Calls
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.next.mycaller.R
import com.next.mycaller.calls.CallsTestKit.addCall
import com.next.mycaller.calls.CallsTestKit.app
import com.next.mycaller.calls.CallsTestKit.callLog
import com.next.mycaller.calls.CallsTestKit.contacts
import com.next.mycaller.calls.CallsTestKit.waitFor
import com.next.mycaller.ui.activities.callsScreens.DialerActivity
import com.next.mycaller.ui.activities.callsScreens.ViewPhoneCallsActivity
import com.next.mycaller.utils.baseConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The dialer keypad with T9 contact search, and the filtered call lists. */
@RunWith(RobolectricTestRunner::class)
class DialerAndCallListsTest {
    /**
     * T9 search: on a phone keypad A is 2 and N is 6, so "2662" spells Anna, while Bob spells 262
     * and must drop out.
     */
    @Test fun typingKeypadDigitsFindsTheContactWhoseNameSpellsThem() {
        val provider = contacts()
        provider.addContact(1, "Anna", "+15550000101")
        provider.addContact(2, "Bob", "+15550000202")
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val dialer = Robolectric.buildActivity(DialerActivity::class.java).setup().get()
        val list = dialer.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Both seeded contacts must be listed before typing, so the drop to one below is caused by
        // the search.
        assertTrue("all contacts listed", waitFor { list.adapter?.itemCount == 2 })

        dialer.findViewById<EditText>(R.id.et_dialpad_input)!!.setText("2662")
        assertTrue("only Anna (2662)", waitFor { list.adapter?.itemCount == 1 })
    }

    @Test fun holdingAKeyThatHasASpeedDialNumberCallsIt() {
        contacts()
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE)
        // Speed dial is stored as a JSON array; the entry's id 2 ties it to the 2 key held below.
        app.baseConfig.speedDial = """[{"id":2,"number":"+15550000222","displayName":"Bo"}]"""
        val dialer = Robolectric.buildActivity(DialerActivity::class.java).setup().get()

        // A DOWN with no UP keeps the key held; only advancing the clock turns it into a long
        // press.
        dialer.findViewById<View>(R.id.dialpad_2_holder)!!.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // Runs one second of main-looper time so the long-press delay and any posted work
        // complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // Drains every started activity until the queue is empty and keeps the first ACTION_CALL,
        // so other started activities do not hide it.
        val placing = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CALL }
        // The scheme-specific part of the tel: URI is the dialled number itself.
        assertEquals("+15550000222", placing?.data?.schemeSpecificPart)
        // Holding the key must not leave its digit in the input.
        assertEquals("", dialer.findViewById<EditText>(R.id.et_dialpad_input)!!.text.toString())
    }

    /**
     * Three calls of different types; only the missed one may appear.
     */
    @Test fun missedCallsScreenListsOnlyTheMissedCalls() {
        callLog()
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG)
        addCall("+15550000301", Calls.INCOMING_TYPE, 40, 1)
        addCall("+15550000302", Calls.MISSED_TYPE, 0, 2)
        addCall("+15550000303", Calls.OUTGOING_TYPE, 15, 3)

        // The call_type_extra value selects which call type the screen shows.
        val screen = Robolectric.buildActivity(
            ViewPhoneCallsActivity::class.java, Intent(app, ViewPhoneCallsActivity::class.java).putExtra("call_type_extra", Calls.MISSED_TYPE)
        ).setup().get()

        // The title follows the chosen type.
        assertEquals(app.getString(R.string.missed_calls), screen.findViewById<TextView>(R.id.title)!!.text.toString())
        val list = screen.findViewById<RecyclerView>(R.id.calls_list)!!
        assertTrue("one missed call", waitFor { list.adapter?.itemCount == 1 })
    }
}
