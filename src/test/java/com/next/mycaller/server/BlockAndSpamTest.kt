/*
 * Exercises the spam and block hub on an emptied database; this class does not extend
 * ServerAppTest and calls no server. Each test opens the hub, uses a settings row or a list row,
 * and then checks the app's block and spam stores and the pager page shown. The tests pin the
 * starting page to the stored data: spam entries open page 0, only blocked numbers open page 1,
 * and neither opens the settings page 2. Blocking from a settings row is expected to move the
 * pager to page 1.
 */
package com.next.mycaller.server

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.next.mycaller.R
import com.next.mycaller.helpers.msgModelNew.BlockedMessageNumberClass
import com.next.mycaller.helpers.msgModelNew.SpamNumberModel
import com.next.mycaller.server.ServerKit.app
import com.next.mycaller.ui.fragments.block.SpamAndBlockActivity
import com.next.mycaller.utils.allBlockedNumberSeries
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.helpers.msgModelNew.Prefix
import com.next.mycaller.utils.getBlockedNumbersDB
import com.next.mycaller.utils.getSpamNumbersDB
import com.next.mycaller.utils.isCountryCodeBlocked
import com.next.mycaller.utils.isSenderNameBlocked
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The spam and block hub, its settings rows, and the spam list. */
@RunWith(RobolectricTestRunner::class)
class BlockAndSpamTest {

    /**
     * Every test starts from an empty database, which the page checks rely on, since leftover spam
     * or blocked rows change the starting page.
     */
    @Before
    fun setUp() = ServerKit.freshDatabase()

    /**
     * Waits out a condition that never holds, so the hub's loading has run before the test reads
     * the pager.
     */
    private fun openHub(): SpamAndBlockActivity =
        Robolectric.buildActivity(SpamAndBlockActivity::class.java).setup().get().also { ServerKit.waitFor(2) { false } }

    private fun pager(hub: SpamAndBlockActivity) = hub.findViewById<ViewPager2>(R.id.viewPager)!!

    /**
     * The dialpad sheet is looked for among the child fragments of the activity's fragments, under
     * the tag AddBlockedNumberBottomSheet; an empty list means no sheet is open.
     */
    private fun dialpadSheets(hub: FragmentActivity) = hub.supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }
        .filter { it.tag == "AddBlockedNumberBottomSheet" }

    @Test
    fun hubOpensOnSettingsAndBlocksACountryCode() {
        val hub = openHub()
        assertEquals("nothing blocked or spam yet: settings page", 2, pager(hub).currentItem)

        // The dialog is confirmed without typing, and the stored list is expected to become "+1";
        // isCountryCodeBlocked is then asked with the code without its plus sign.
        hub.findViewById<View>(R.id.countrycode_setting)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnBlock)!!.performClick()
        ServerKit.waitFor(1) { false }

        assertEquals("+1", app.baseConfig.blockedCountryCodesList)
        assertTrue(app.isCountryCodeBlocked("1"))
        assertTrue("the block page shows after blocking", ServerKit.waitFor { pager(hub).currentItem == 1 })
    }

    @Test
    fun messageSenderNameIsBlocked() {
        val hub = openHub()
        hub.findViewById<View>(R.id.message_sender_name_setting)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.add_blocked_number_edittext)!!.setText("PROMO-SMS")
        dialog.findViewById<View>(R.id.btnBlock)!!.performClick()

        // The name was typed in upper case but is checked in lower case, so the lookup is expected
        // to ignore letter case.
        assertTrue(ServerKit.waitFor { app.isSenderNameBlocked("promo-sms") })
        assertTrue("the block page shows after blocking", ServerKit.waitFor { pager(hub).currentItem == 1 })
    }

    @Test
    fun numberSeriesIsBlockedFromItsDialog() {
        val hub = openHub()
        hub.findViewById<View>(R.id.number_series_setting)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.add_blocked_number_edittext)!!.setText("+4420")
        dialog.findViewById<View>(R.id.btnBlock)!!.performClick()

        // The typed series is expected to be stored as a STARTSWITH prefix with the text kept as
        // typed, plus sign included.
        assertTrue(ServerKit.waitFor { app.allBlockedNumberSeries.any { it.prefix == Prefix.STARTSWITH && it.user_number == "+4420" } })
    }

    @Test
    fun numberTypedOnTheDialpadIsBlocked() {
        val hub = openHub()
        hub.findViewById<View>(R.id.phone_numbers_setting)!!.performClick()
        ServerKit.waitFor(1) { false }
        val sheet = dialpadSheets(hub).first() as DialogFragment
        val view = sheet.requireView()
        // The first tap has an empty number field and must leave the sheet added and the blocked
        // table empty; only the tap after typing stores a number.
        view.findViewById<View>(R.id.btnBlock)!!.performClick()
        ServerKit.waitFor(1) { false }
        assertTrue("an empty number is refused: the sheet stays", sheet.isAdded)
        assertTrue(ServerKit.inBackground { app.getBlockedNumbersDB().getAll() }.isEmpty())

        view.findViewById<EditText>(R.id.etAddNumber)!!.setText("+12015550123")
        view.findViewById<View>(R.id.btnBlock)!!.performClick()

        assertTrue(ServerKit.waitFor {
            ServerKit.inBackground { app.getBlockedNumbersDB().getAll() }.any { it.normalize_Number == "+12015550123" }
        })
    }

    @Test
    fun theDialpadSheetClosesWhenTheScreenIsRecreated() {
        val controller = Robolectric.buildActivity(SpamAndBlockActivity::class.java).setup()
        ServerKit.waitFor(2) { false }
        controller.get().findViewById<View>(R.id.phone_numbers_setting)!!.performClick()
        assertTrue(ServerKit.waitFor { dialpadSheets(controller.get()).isNotEmpty() })

        // recreate rebuilds the activity, and the restored hub is expected to have no dialpad
        // sheet left open.
        controller.recreate()

        assertTrue(ServerKit.waitFor { dialpadSheets(controller.get()).isEmpty() })
    }

    @Test
    fun spamListShowsTheMarkedNumberAndItsDeleteUnmarksIt() {
        // Inserting spam before the hub opens is what makes it start on the spam page.
        ServerKit.inBackground { app.getSpamNumbersDB().insertOrUpdate(SpamNumberModel("Robo Caller", "+12015550199", 0)) }
        val hub = openHub()
        assertEquals("spam page first when spam exists", 0, pager(hub).currentItem)

        val list = hub.findViewById<RecyclerView>(R.id.spam_contacts_list)!!
        assertTrue(ServerKit.waitFor { list.childCount == 1 })
        val row = list.getChildAt(0)
        assertEquals("Robo Caller", row.findViewById<TextView>(R.id.spam_username)!!.text.toString())
        // The delete is checked against the database, so removing the row from the list alone
        // would not pass.
        row.findViewById<View>(R.id.delete_this_spam)!!.performClick()

        assertTrue(ServerKit.waitFor { ServerKit.inBackground { app.getSpamNumbersDB().getAll() }.isEmpty() })
    }

    @Test
    fun blockedListShowsTheNumberAndItsDeleteUnblocksIt() {
        ServerKit.inBackground { app.getBlockedNumbersDB().insertOrUpdate(BlockedMessageNumberClass("+12015550144", 0)) }
        val hub = openHub()
        assertEquals("block page when only blocks exist", 1, pager(hub).currentItem)

        val list = hub.findViewById<RecyclerView>(R.id.blocked_contacts_list)!!
        val shown = ServerKit.waitFor { list.childCount == 1 }
        // The message carries the adapter count, the laid-out child count and the list height, so
        // a failure shows whether rows were loaded but not laid out.
        assertTrue("rows=${list.adapter?.itemCount} shown=${list.childCount} height=${list.height}", shown)
        val row = list.getChildAt(0)
        assertEquals("+12015550144", row.findViewById<TextView>(R.id.blocked_username)!!.text.toString())
        row.findViewById<View>(R.id.delete_this_block)!!.performClick()

        assertTrue(ServerKit.waitFor { ServerKit.inBackground { app.getBlockedNumbersDB().getAll() }.isEmpty() })
    }
}
