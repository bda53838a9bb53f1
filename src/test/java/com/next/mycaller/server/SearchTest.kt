/*
 * Follows a number from the search box to the server lookup. An empty search is refused with a
 * toast. A typed number starts SearchResultNewActivity with the number and the country. The result
 * screen then shows the server's name or the number's country, opens SearchBeforeResultActivity
 * with that name, and records the lookup in the searched-numbers table. A name suggested from the
 * result replaces the shown name and is read back from the server as filtered_contact_name.
 */
package com.next.mycaller.server

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.next.mycaller.R
import com.next.mycaller.server.ServerKit.app
import com.next.mycaller.ui.activities.searchScreens.SearchBeforeResultActivity
import com.next.mycaller.ui.activities.searchScreens.SearchNumberActivityNew
import com.next.mycaller.ui.activities.searchScreens.SearchResultNewActivity
import com.next.mycaller.utils.getSearchedNumbersDB
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The search screen hands a typed number to the server lookup, which names it and keeps it in the history; a name can be suggested there. */
@RunWith(RobolectricTestRunner::class)
class SearchTest : ServerAppTest() {

    @Test
    fun typedNumberOpensTheLookupForThePickedCountry() {
        val search = Robolectric.buildActivity(SearchNumberActivityNew::class.java).setup().get()
        // The field is still empty, so this click must show the enter_phone_number toast and start
        // no screen.
        search.findViewById<View>(R.id.searchButton)!!.performClick()
        assertEquals("an empty search is refused", app.getString(R.string.enter_phone_number), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)

        search.findViewById<EditText>(R.id.et_search)!!.setText("2015550123")
        search.findViewById<View>(R.id.searchButton)!!.performClick()

        val next = shadowOf(app).nextStartedActivity
        assertEquals(SearchResultNewActivity::class.java.name, next.component?.className)
        assertEquals("2015550123", next.getStringExtra("viewProfile_number"))
        // The test picks no country itself and expects "US" as the iso2 passed on.
        assertEquals("US", next.getStringExtra("viewProfile_iso2"))
    }

    @Test
    fun lookupShowsTheNameOthersGaveAndKeepsItInTheHistory() {
        // Seeds the server with a name for the number, which the lookup is expected to show as the
        // name others gave.
        ServerKit.call(
            server, "POST", "user_friends",
            """{"userId":"0","contacts":[{"name":"Dana Reyes","mobile_number":"2015550123","name_check":0,"country_iso2":"US"}]}"""
        )
        val intent = Intent(app, SearchResultNewActivity::class.java)
            .putExtra("viewProfile_number", "2015550123").putExtra("viewProfile_iso2", "US")
        val result = Robolectric.buildActivity(SearchResultNewActivity::class.java, intent).setup().get()

        val name = result.findViewById<TextView>(R.id.tv_full_name)!!
        assertTrue("server name shown", ServerKit.waitFor { name.text.toString() == "Dana Reyes" })
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity on the next
        // line still returns it.
        assertTrue("teaser opened", ServerKit.waitFor { shadowOf(app).peekNextStartedActivity() != null })
        val teaser = shadowOf(app).nextStartedActivity
        assertEquals(SearchBeforeResultActivity::class.java.name, teaser.component?.className)
        assertEquals("Dana Reyes", teaser.getStringExtra("name"))
        assertTrue("kept in history", ServerKit.waitFor {
            // The history row must match name, number and iso2 together; a row with any of them
            // missing or different does not count.
            ServerKit.inBackground { app.getSearchedNumbersDB().getAll() }
                .any { it.user_name == "Dana Reyes" && it.normalize_Number == "2015550123" && it.iso2 == "US" }
        })
    }

    @Test
    fun numberNobodyKnowsShowsItsCountryAndUnknown() {
        // A GB number with nothing seeded on the server: the screen is expected to fall back to
        // the country name and pass "Unknown" to the next screen.
        val intent = Intent(app, SearchResultNewActivity::class.java)
            .putExtra("viewProfile_number", "2079460000").putExtra("viewProfile_iso2", "GB")
        val result = Robolectric.buildActivity(SearchResultNewActivity::class.java, intent).setup().get()

        val location = result.findViewById<TextView>(R.id.tv_location)!!
        assertTrue("country shown", ServerKit.waitFor { location.text.toString() == "United Kingdom" })
        assertTrue(ServerKit.waitFor { shadowOf(app).peekNextStartedActivity() != null })
        assertEquals("Unknown", shadowOf(app).nextStartedActivity.getStringExtra("name"))
        // With no server data, the comments card and the app-user badge stay hidden.
        assertEquals(View.GONE, result.findViewById<View>(R.id.cv_comments)!!.visibility)
        assertEquals("no app-user badge", View.GONE, result.findViewById<View>(R.id.ivAppUser)!!.visibility)
    }

    @Test
    fun nameSuggestedOnAResultIsShownAndSavedOnTheServer() {
        val me = logInAsDana()
        val intent = Intent(app, SearchResultNewActivity::class.java)
            .putExtra("viewProfile_number", "2015550133").putExtra("viewProfile_iso2", "US")
        val result = Robolectric.buildActivity(SearchResultNewActivity::class.java, intent).setup().get()
        // A fixed pause, using a condition that never holds, lets the first lookup settle before
        // the suggestion is made.
        ServerKit.waitFor(3) { false }

        result.findViewById<View>(R.id.suggestNameCard)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edt_first_name)!!.setText("Lee Plumbing")
        dialog.findViewById<View>(R.id.btn_next)!!.performClick()

        val name = result.findViewById<TextView>(R.id.tv_full_name)!!
        assertTrue(ServerKit.waitFor { name.text.toString() == "Lee Plumbing" })
        // Queries the server's search with the logged-in id to confirm that the suggestion was
        // stored there, not just displayed.
        val answer = ServerKit.call(server, "POST", "search", """{"mobile_number":"2015550133","iso2":"US","is_search":false,"user_id":$me}""")
        assertEquals("Lee Plumbing", answer.getAsJsonObject("results").get("filtered_contact_name").asString)
    }
}
