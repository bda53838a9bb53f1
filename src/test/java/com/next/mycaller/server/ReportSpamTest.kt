/*
 * Reports and blocks looked-up numbers through the report bottom sheet, then checks both the
 * server and the phone's spam and block tables. Every test logs in first and keeps the returned id
 * in me, which serverView passes as user_id when it queries the search endpoint directly.
 * lookUpScreen opens the result screen for a US number and waits out a fixed span. submitSheet
 * then fills the sheet found under the tag spamBottomSheet.
 */
package com.next.mycaller.server

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.gson.JsonObject
import com.next.mycaller.R
import com.next.mycaller.helpers.msgModelNew.SpamNumberModel
import com.next.mycaller.server.ServerKit.app
import com.next.mycaller.ui.activities.searchScreens.SearchResultNewActivity
import com.next.mycaller.utils.getBlockedNumbersDB
import com.next.mycaller.utils.getSpamNumbersDB
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** Reporting a looked-up number as spam, and blocking it with a report, reach the server and the phone's lists; "spam done" undoes the local mark. */
@RunWith(RobolectricTestRunner::class)
class ReportSpamTest : ServerAppTest() {
    /**
     * Set by logIn before each test and read by serverView, so it holds a real id only after that
     * step.
     */
    private var me = 0L

    @Before
    fun logIn() {
        me = logInAsDana()
    }

    private fun lookUpScreen(number: String): ActivityController<SearchResultNewActivity> {
        val intent = Intent(app, SearchResultNewActivity::class.java)
            .putExtra("viewProfile_number", number).putExtra("viewProfile_iso2", "US")
        val result = Robolectric.buildActivity(SearchResultNewActivity::class.java, intent).setup()
        // A condition that never holds makes this a fixed pause, so the lookup has settled before
        // any click.
        ServerKit.waitFor(3) { false }
        return result
    }

    private fun lookUp(number: String): SearchResultNewActivity = lookUpScreen(number).get()

    /** Fills the report sheet as the user does: a category card, a name, a comment, then submit. */
    private fun submitSheet(result: SearchResultNewActivity, name: String, comment: String) {
        // The sheet must already be shown under this tag; if the report or block button did not
        // open it, the cast of null throws.
        val sheet = result.supportFragmentManager.findFragmentByTag("spamBottomSheet") as DialogFragment
        val view = sheet.requireView()
        view.findViewById<View>(R.id.cardFraud)!!.performClick()
        view.findViewById<EditText>(R.id.etSuggestname)!!.setText(name)
        view.findViewById<EditText>(R.id.etComment)!!.setText(comment)
        view.findViewById<View>(R.id.submittBtn)!!.performClick()
    }

    private fun serverView(number: String): JsonObject = ServerKit.call(
        server, "POST", "search", """{"mobile_number":"$number","iso2":"US","is_search":false,"user_id":$me}"""
    )

    @Test
    fun reportReachesTheServerAndMarksTheNumberAsSpam() {
        val result = lookUp("2015550188")
        result.findViewById<View>(R.id.tv_report_spam)!!.performClick()
        ServerKit.waitFor(1) { false }
        submitSheet(result, "Scam Line", "calls at night")

        // The test takes a results object in the search answer as the sign that the report reached
        // the server.
        assertTrue("reported", ServerKit.waitFor { serverView("2015550188").getAsJsonObject("results") != null })
        val answer = serverView("2015550188")
        assertEquals(1, answer.getAsJsonObject("results").get("spam_check").asInt)
        assertTrue("report button hidden", ServerKit.waitFor { result.findViewById<View>(R.id.spamLytGrp)!!.visibility == View.GONE })
        // The comment is read from the first entry of spamCommets.data.
        assertEquals("calls at night", answer.getAsJsonObject("spamCommets").getAsJsonArray("data")[0].asJsonObject.get("comment").asString)
        assertTrue("local spam list", ServerKit.waitFor {
            ServerKit.inBackground { app.getSpamNumbersDB().getAll() }.any { it.normalize_Number == "2015550188" }
        })
    }

    @Test
    fun aReportSheetRecreatedWithTheScreenClosesRatherThanDropTheReport() {
        val screen = lookUpScreen("2015550177")
        screen.get().findViewById<View>(R.id.tv_report_spam)!!.performClick()
        ServerKit.waitFor(1) { false }
        assertTrue(screen.get().supportFragmentManager.findFragmentByTag("spamBottomSheet") != null)

        // After recreate the sheet is expected to be closed rather than restored on the new
        // screen.
        screen.recreate()

        assertTrue(ServerKit.waitFor { screen.get().supportFragmentManager.findFragmentByTag("spamBottomSheet") == null })
    }

    @Test
    fun blockWithReportBlocksLocallyAndReports() {
        val result = lookUp("2015550166")
        result.findViewById<View>(R.id.cl_block)!!.performClick()
        ServerKit.waitFor(1) { false }
        // The comment is left empty, so blocking is expected to work with only a name filled in.
        submitSheet(result, "Robo Seller", "")

        // The block label switching to the unblock string is the on-screen sign that the block
        // took effect.
        assertTrue("unblock offered", ServerKit.waitFor {
            result.findViewById<TextView>(R.id.tv_block)!!.text.toString() == app.getString(R.string.unblock_this_caller)
        })
        assertTrue(ServerKit.inBackground { app.getBlockedNumbersDB().getAll() }.any { it.normalize_Number == "2015550166" })
        assertEquals(1, serverView("2015550166").getAsJsonObject("results").get("spam_check").asInt)
    }

    @Test
    fun spamDoneOnAResultTakesTheLocalSpamMarkAway() {
        // The number is stored as spam before the lookup opens, so the result screen starts with a
        // local spam mark for spamDoneLyt to remove.
        ServerKit.inBackground { app.getSpamNumbersDB().insertOrUpdate(SpamNumberModel("Robo Caller", "2015550155", 0)) }
        val result = lookUp("2015550155")
        result.findViewById<View>(R.id.spamDoneLyt)!!.performClick()

        assertTrue(ServerKit.waitFor { ServerKit.inBackground { app.getSpamNumbersDB().getAll() }.isEmpty() })
    }
}
