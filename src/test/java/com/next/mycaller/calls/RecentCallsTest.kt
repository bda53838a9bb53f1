package com.next.mycaller.calls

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

/** Job 11/13/14: the recents list from the call log, grouped, with each number's call statistics. */
@RunWith(RobolectricTestRunner::class)
class RecentCallsTest {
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
        assertEquals(1, carol.neighbourIDs.size)
        val stats = carol.mRecentDetailModel!!
        assertEquals(listOf(1, 1, 0, 50, 30, 20), listOf(stats.incomingCalls, stats.outgoingCalls, stats.missCalls,
            stats.totalDuration, stats.incomingCallDuration, stats.outgoingCallDuration))
        assertEquals(2, stats.countTotalCalls!!.size)
        val unknown = items!![1].model!!
        assertEquals("+15550002222", unknown.name)
        assertEquals(1, unknown.mRecentDetailModel!!.missCalls)
    }

    @Test fun deleteAllEmptiesTheCallLogAndCallsBackOnTheMainThread() {
        callLog()
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG)
        addCall("+15550003333", Calls.INCOMING_TYPE, 10, 1)

        var onMain = false
        RecentHelperExt(app).removeAllRecentCallsNew(app) { onMain = android.os.Looper.myLooper() == android.os.Looper.getMainLooper() }
        assertTrue(waitFor { onMain })
        app.contentResolver.query(Calls.CONTENT_URI, null, null, null, null)!!.use { assertEquals(0, it.count) }
    }
}
