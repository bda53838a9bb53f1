/*
 * Tests the recents repository, RecentHelperExt's delete helpers and the recents tab in
 * MainActivity against a fake call log. Repository tests read the grouped ItemClassModel rows and
 * their mRecentDetailModel statistics. The UI tests lay out the recents RecyclerView by hand so
 * its rows exist as views. textsOf and at then search the visible text of those rows.
 */
package com.next.mycaller.calls

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.next.mycaller.R
import com.next.mycaller.ui.activities.others.MainActivity
import org.robolectric.Robolectric
import android.Manifest
import android.provider.CallLog.Calls
import com.next.mycaller.calls.CallsTestKit.addCall
import com.next.mycaller.calls.CallsTestKit.app
import com.next.mycaller.calls.CallsTestKit.callLog
import com.next.mycaller.calls.CallsTestKit.contacts
import com.next.mycaller.calls.CallsTestKit.waitFor
import com.next.mycaller.data.mvvm.repo.RecentRepositoryNew
import com.next.mycaller.helpers.callHelperNew.RecentHelperExt
import com.next.mycaller.helpers.models.appModels.ItemClassModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The recents list from the call log, grouped, with each number's call statistics. */
@RunWith(RobolectricTestRunner::class)
class RecentCallsTest {
    /**
     * Carol's two calls collapse into one row; the unknown number's missed call forms the second
     * row.
     */
    @Test fun callLogIsGroupedPerNumberWithStatisticsUnderTheNamesTheScreensRead() {
        callLog()
        contacts().addContact(3, "Carol", "+15550001111")
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS)
        addCall("+15550001111", Calls.INCOMING_TYPE, 30, 1)
        addCall("+15550001111", Calls.OUTGOING_TYPE, 20, 2)
        addCall("+15550002222", Calls.MISSED_TYPE, 0, 3)

        var items: ArrayList<ItemClassModel>? = null
        RecentRepositoryNew(app, RecentHelperExt(app)).getRecentCallsRepo(true) { items = it }
        assertTrue(waitFor { items != null })

        assertEquals(2, items!!.size)
        val carol = items!![0].model!!
        assertEquals("Carol", carol.name)
        // The row stands for one call, and the other call grouped with it is listed in
        // neighbourIDs.
        assertEquals(1, carol.neighbourIDs.size)
        val stats = carol.mRecentDetailModel!!
        // Worked totals: one incoming and one outgoing call, no missed ones, 30 + 20 = 50 seconds
        // in all, 30 incoming and 20 outgoing.
        assertEquals(listOf(1, 1, 0, 50, 30, 20), listOf(stats.incomingCalls, stats.outgoingCalls, stats.missCalls,
            stats.totalDuration, stats.incomingCallDuration, stats.outgoingCallDuration))
        // countTotalCalls holds one entry per call of the row, two here.
        assertEquals(2, stats.countTotalCalls!!.size)
        val unknown = items!![1].model!!
        // With no contact for the number, the row's name is the number itself.
        assertEquals("+15550002222", unknown.name)
        assertEquals(1, unknown.mRecentDetailModel!!.missCalls)
    }

    /**
     * Checks both that the log is emptied and that the callback runs on the main looper.
     */
    @Test fun deleteAllEmptiesTheCallLogAndCallsBackOnTheMainThread() {
        callLog()
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG)
        addCall("+15550003333", Calls.INCOMING_TYPE, 10, 1)

        var onMain = false
        // The callback records whether the current looper is the main one at the moment it is
        // called.
        RecentHelperExt(app).removeAllRecentCallsNew(app) { onMain = android.os.Looper.myLooper() == android.os.Looper.getMainLooper() }
        assertTrue(waitFor { onMain })
        // A direct provider query confirms no call rows remain.
        app.contentResolver.query(Calls.CONTENT_URI, null, null, null, null)!!.use { assertEquals(0, it.count) }
    }

    /**
     * Collects the text of visible TextViews depth-first; a view that isn't visible hides its
     * whole subtree, and an EditText counts as a TextView.
     */
    private fun textsOf(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The rows the list shows (laid out as the screen would). */
    private fun shown(list: View): List<String> {
        // A RecyclerView has no child views until it is measured and laid out; 1080 by 4000 pixels
        // lets several rows bind.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return textsOf(list)
    }

    /**
     * Index of the first text whose digits end with the given digits, or -1; matching on digits
     * ignores number formatting.
     */
    private fun List<String>.at(digits: String) = indexOfFirst { it.filter(Char::isDigit).endsWith(digits) }

    /**
     * Reloads the recents rows through the repository and waits for its callback.
     */
    private fun load(): ArrayList<ItemClassModel> {
        var items: ArrayList<ItemClassModel>? = null
        RecentRepositoryNew(app, RecentHelperExt(app)).getRecentCallsRepo(true) { items = it }
        assertTrue(waitFor { items != null })
        return items!!
    }

    /**
     * A contact's row must show the contact name, an unknown caller's row its number.
     */
    @Test fun callsTabListsTheCallsNewestFirstUnderNamesAndTheSearchBoxFiltersThem() {
        callLog()
        contacts().addContact(3, "Carol", "+15550001111")
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS)
        addCall("+15550002222", Calls.MISSED_TYPE, 0, 5)
        addCall("+15550001111", Calls.INCOMING_TYPE, 30, 1)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = main.findViewById<View>(R.id.rc_recent)!!
        // Polled until both rows are drawn: Carol by name and the other by number.
        assertTrue("both calls listed", waitFor { shown(list).let { "Carol" in it && it.at("5550002222") >= 0 } })
        val rows = shown(list)
        // The newest-first claim is checked as Carol's name appearing above the unknown number's
        // row.
        assertTrue("newest first: $rows", rows.indexOf("Carol") < rows.at("5550002222"))

        // Lowercase "carol" must still match the name Carol.
        main.findViewById<EditText>(R.id.et_search)!!.setText("carol")
        // The filter must keep Carol and hide the other number.
        assertTrue("filtered", waitFor { shown(list).let { "Carol" in it && it.at("5550002222") < 0 } })
    }

    @Test fun deletingACallTakesItOffTheList() {
        callLog()
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG)
        addCall("+15550004444", Calls.INCOMING_TYPE, 10, 1)
        addCall("+15550004444", Calls.OUTGOING_TYPE, 10, 2)
        addCall("+15550005555", Calls.MISSED_TYPE, 0, 3)
        // The row for the number with two calls; the model also carries the other call's id.
        val row = load().first { it.model?.phoneNumber == "+15550004444" }.model!!

        // as the list's delete action does: the row's call and the calls grouped under it
        var done = false
        // Without the neighbour ids only one of the number's two calls would go, and the row would
        // stay.
        RecentHelperExt(app).removeRecentCallsNew(ArrayList(listOf(row.id) + row.neighbourIDs)) { done = true }
        assertTrue(waitFor { done })
        // Only the other number's row remains.
        assertEquals(listOf("+15550005555"), load().map { it.model?.phoneNumber })
    }

    /**
     * No permission is granted, so the recents tab shows its permission prompt.
     */
    @Test fun withoutTheCallLogPermissionTheCallsTabAsksForIt() {
        callLog()
        contacts()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // The list's parent scopes the lookups below to the recents tab.
        val recents = main.findViewById<View>(R.id.rc_recent)!!.parent as View
        val ask = recents.findViewById<View>(R.id.noPermissionLayout)!!
        assertTrue("permission layout", waitFor { ask.visibility == View.VISIBLE })
        recents.findViewById<View>(R.id.btn_enable_permission)!!.performClick()
        // One 100 ms looper round lets the click's request go out.
        waitFor { true }
        val asked = shadowOf(main).lastRequestedPermission?.requestedPermissions?.toList() ?: emptyList()
        val started = shadowOf(app).nextStartedActivity
        // Either request is accepted: a runtime READ_CALL_LOG request or the role request intent.
        assertTrue("asks for the role or the call log: $asked $started",
            Manifest.permission.READ_CALL_LOG in asked || started?.action == "android.app.role.action.REQUEST_ROLE")
    }
}
