/*
 * Robolectric tests of two failure paths behind number lookups: a lookup screen opened while no
 * server is listening, and a second number update answered from the stored response after the
 * server has stopped. Each test drives the app through ServerKit, which points the app at a local
 * server, and polls the main looper until a condition holds or ten seconds pass. The default
 * country is set to US before every test so the bare ten-digit numbers are read as US numbers.
 */
package com.next.mycaller.server

import android.content.Intent
import android.widget.TextView
import com.next.mycaller.R
import com.next.mycaller.data.serverSide.RemoteDatabaseServer
import com.next.mycaller.data.serverSide.models.searchNumber.SearchNumberModelNew
import com.next.mycaller.data.serverSide.models.searchNumber.SearchedNumberResponseModelNew
import com.next.mycaller.server.ServerKit.app
import com.next.mycaller.ui.activities.searchScreens.SearchResultNewActivity
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.getServerResponseDB
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The error paths and the one-day cache that the lookups rest on. */
@RunWith(RobolectricTestRunner::class)
class ServerFaultsTest {

    @Before
    fun setUp() {
        app.baseConfig.defaultCountryISO = "US"
    }

    @Test
    fun lookupWithTheServerUnreachableShowsUnknown() {
        // Starting and stopping at once leaves the app pointed at a base URL where nothing
        // listens, so its request fails.
        ServerKit.startServer().stop()
        val intent = Intent(app, SearchResultNewActivity::class.java)
            .putExtra("viewProfile_number", "2015550123").putExtra("viewProfile_iso2", "US")
        val result = Robolectric.buildActivity(SearchResultNewActivity::class.java, intent).setup().get()

        val name = result.findViewById<TextView>(R.id.tv_full_name)!!
        // The name field reads "Unknown" only after the failure has come back on the main looper;
        // waitFor returns false if that takes over ten seconds.
        assertTrue(ServerKit.waitFor { name.text.toString() == "Unknown" })
        // peekNextStartedActivity does not consume the started intent, so the wait leaves it in
        // place for nextStartedActivity to take on the next line.
        assertTrue(ServerKit.waitFor { shadowOf(app).peekNextStartedActivity() != null })
        assertEquals("Unknown", shadowOf(app).nextStartedActivity.getStringExtra("name"))
    }

    @Test
    fun identifyUpdateWithinADayAnswersFromTheStoredResponse() {
        val server = ServerKit.startServer()
        // Another user uploads a contact named Pat Doe for this number, so the server has a name
        // to return for it.
        ServerKit.call(
            server, "POST", "user_friends",
            """{"userId":"0","contacts":[{"name":"Pat Doe","mobile_number":"2015550177","name_check":0,"country_iso2":"US"}]}"""
        )
        val input = SearchNumberModelNew("2015550177", "US", false, 0)
        var first: SearchedNumberResponseModelNew? = null
        RemoteDatabaseServer.updateNumberServer(app, input) { first = it }
        assertTrue(ServerKit.waitFor { first != null })
        // Room refuses queries on the main thread, so the stored-response table is read through
        // inBackground, polled until the first answer has been written.
        assertTrue("stored", ServerKit.waitFor { ServerKit.inBackground { app.getServerResponseDB().getAll() }.isNotEmpty() })
        // With the server stopped, the second answer can only come from the row stored by the
        // first call.
        server.stop()

        var done = false
        var second: SearchedNumberResponseModelNew? = null
        // done is kept apart from second so the wait still ends if the callback delivers null.
        RemoteDatabaseServer.updateNumberServer(app, input) { second = it; done = true }
        assertTrue(ServerKit.waitFor { done })
        assertEquals("Pat Doe", second?.results?.filtered_contact_name)
    }
}
