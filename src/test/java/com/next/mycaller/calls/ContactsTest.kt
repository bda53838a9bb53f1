/*
 * Runs Robolectric tests of the contact repository, the contact detail screen and the vCard
 * viewer, each fed through fake contacts and call-log providers from CallsTestKit. Each test seeds
 * the providers with contacts(), callLog() and addCall, and grants the permissions it needs on the
 * application shadow. It then waits with waitFor for asynchronous callbacks or adapters to fill
 * before asserting. The detail screen is opened with a model taken from the recents repository, so
 * that test depends on the recents grouping producing a row for the number.
 */
package com.next.mycaller.calls

import android.content.Intent
import android.net.Uri
import android.provider.CallLog.Calls
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.next.mycaller.R
import com.next.mycaller.calls.CallsTestKit.addCall
import com.next.mycaller.calls.CallsTestKit.callLog
import com.next.mycaller.data.mvvm.repo.RecentRepositoryNew
import com.next.mycaller.helpers.callHelperNew.RecentHelperExt
import com.next.mycaller.helpers.models.appModels.ItemClassModel
import com.next.mycaller.ui.activities.others.ContactDetailsNewActivity
import com.next.mycaller.ui.activities.others.VCardViewerNewActivity
import com.google.android.material.appbar.MaterialToolbar
import java.io.File
import com.next.stats.mylib.charting.charts.PieChart
import org.robolectric.Robolectric
import android.Manifest
import com.next.mycaller.calls.CallsTestKit.app
import com.next.mycaller.calls.CallsTestKit.contacts
import com.next.mycaller.calls.CallsTestKit.waitFor
import com.next.mycaller.data.mvvm.repo.ContactRepositoryNew
import com.next.mycaller.helpers.callHelperNew.MyContactsHelperNew
import com.next.mycaller.helpers.models.MyContactModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The contact list, the favourites list and starring a contact. */
@RunWith(RobolectricTestRunner::class)
class ContactsTest {
    /**
     * Loads contact names through the repository's callback; favourites true asks for starred
     * contacts only.
     */
    private fun load(repo: ContactRepositoryNew, favourites: Boolean): List<String> {
        var list: ArrayList<MyContactModel>? = null
        repo.getContactsRepo(favourites) { list = it }
        // waitFor polls until the callback has delivered a list, and the assertion fails the test
        // if it never does, so the !! below cannot meet null.
        assertTrue(waitFor { list != null })
        // Only names are returned, so the assertions compare order and membership, not other
        // fields.
        return list!!.map { it.name }
    }

    @Test fun contactsAreListedByNameAndStarringMovesOneIntoFavourites() {
        val provider = contacts()
        provider.addContact(1, "zoe", "+15550000011")
        provider.addContact(2, "Adam", "+15550000022", starred = true)
        provider.addContact(3, "Mia", "+15550000033")
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        val helper = MyContactsHelperNew(app)
        val repo = ContactRepositoryNew(helper)

        // Insertion order was zoe, Adam, Mia, so this expects the repository to sort by name
        // rather than keep provider order.
        assertEquals(listOf("Adam", "Mia", "zoe"), load(repo, false))
        // Only Adam was added with starred = true.
        assertEquals(listOf("Adam"), load(repo, true))

        // The test expects this call, given contact id 3 and flag 1, to star Mia; the reload below
        // checks it, still in name order.
        helper.makeAddOrRemoveFavContactCursor(app, 3, 1)
        assertEquals(listOf("Adam", "Mia"), load(repo, true))
    }

    /**
     * All three calls share Carol's number, so the recents list has a single row, one call of each
     * type.
     */
    @Test fun contactDetailsShowTheNumberItsCallHistoryAndStatistics() {
        callLog()
        contacts().addContact(3, "Carol", "+15550001111")
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS)
        addCall("+15550001111", Calls.INCOMING_TYPE, 30, 1)
        addCall("+15550001111", Calls.OUTGOING_TYPE, 20, 2)
        addCall("+15550001111", Calls.MISSED_TYPE, 0, 3)
        var items: ArrayList<ItemClassModel>? = null
        // The recents repository builds the model the detail screen receives; items[0] is Carol's
        // grouped row.
        RecentRepositoryNew(app, RecentHelperExt(app)).getRecentCallsRepo(true) { items = it }
        assertTrue(waitFor { items != null })

        // the recents row opens the detail screen with the number's model
        val screen = Robolectric.buildActivity(ContactDetailsNewActivity::class.java, Intent(app, ContactDetailsNewActivity::class.java)
            .putExtra("Extra_RecentDetailModel", items!![0].model!!.mRecentDetailModel)).setup().get()

        // The name may be filled after setup, so it is polled rather than read once.
        assertTrue("name", waitFor { screen.findViewById<TextView>(R.id.tv_full_name)!!.text.toString() == "Carol" })
        // Only the digits are compared, so any formatting the screen adds to the number does not
        // matter.
        assertTrue("number", screen.findViewById<TextView>(R.id.tv_number)!!.text.filter(Char::isDigit).endsWith("5550001111"))
        // The history lists each of the three calls separately, not the grouped row.
        assertEquals("call history", 3, screen.findViewById<RecyclerView>(R.id.rcv_call_history)!!.adapter?.itemCount)
        val stats = screen.findViewById<PieChart>(R.id.chart1)!!.data!!.dataSet.entries.map { it.y }
        // One incoming, one outgoing and one missed call give 1, 1, 1; take(3) ignores any further
        // chart entries.
        assertEquals("incoming, outgoing, missed", listOf(1f, 1f, 1f), stats.take(3))
    }

    @Test fun vCardViewerListsTheCardAndItsToolbarOffersToAddIt() {
        // A one-contact vCard 3.0 with CRLF line endings, written to the cache dir so a file URI
        // can point at it.
        val card = File(app.cacheDir, "card.vcf").apply { writeText("BEGIN:VCARD\r\nVERSION:3.0\r\nFN:Dana Reyes\r\nTEL:+15550001111\r\nEND:VCARD\r\n") }
        // The viewer receives the card as a file Uri under the "vcard" extra.
        val screen = Robolectric.buildActivity(VCardViewerNewActivity::class.java, Intent(app, VCardViewerNewActivity::class.java)
            .putExtra("vcard", Uri.fromFile(card))).setup().get()

        val list = screen.findViewById<RecyclerView>(R.id.contacts_list)!!
        // The adapter may fill after setup, so its count is polled until it shows the card's
        // single contact.
        assertTrue("the card's contact", waitFor { list.adapter?.itemCount == 1 })
        val toolbar = screen.findViewById<MaterialToolbar>(R.id.vcardToolbar)!!
        assertNotNull("add contact in the toolbar", toolbar.menu.findItem(R.id.add_contact))
        // Fires the menu item as a tap on it would.
        toolbar.menu.performIdentifierAction(R.id.add_contact, 0)
        // Adding the contact is expected to start an ACTION_VIEW activity, read from the
        // activity's shadow.
        assertEquals(Intent.ACTION_VIEW, shadowOf(screen).nextStartedActivity?.action)
    }
}
