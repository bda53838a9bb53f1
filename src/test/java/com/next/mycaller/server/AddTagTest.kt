/*
 * Drives a tag from the number search screen to the server and back. The test seeds a name for a
 * number, opens the search for that number, follows the add-tag button into the tag screen and
 * submits a tag. It then queries the server's search endpoint directly and expects the tag among
 * the suggested names, so the final check rests on server state rather than on any screen.
 */
package com.next.mycaller.server

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.next.mycaller.R
import com.next.mycaller.server.ServerKit.app
import com.next.mycaller.ui.activities.others.AddNewTagActivity
import com.next.mycaller.ui.activities.searchScreens.SearchNumberActivityNew
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** "Add tag" on a search result sends the logged-in user's name for the searched number to the server. */
@RunWith(RobolectricTestRunner::class)
class AddTagTest : ServerAppTest() {

    @Test
    fun tagFromTheSearchResultIsSavedForTheSearchedNumber() {
        val me = logInAsDana()
        // Seeds the server with a different name for the number, so a result exists to tag and the
        // final check cannot pass on this seeded name.
        ServerKit.call(
            server, "POST", "user_friends",
            """{"userId":"0","contacts":[{"name":"Old Name","mobile_number":"2015550177","name_check":0,"country_iso2":"US"}]}"""
        )
        val intent = Intent(app, SearchNumberActivityNew::class.java)
            .putExtra("viewProfile_number", "2015550177").putExtra("viewProfile_iso2", "US")
        val search = Robolectric.buildActivity(SearchNumberActivityNew::class.java, intent).setup().get()
        assertTrue(ServerKit.waitFor { search.findViewById<View>(R.id.search_result_lyt)!!.visibility == View.VISIBLE })

        search.findViewById<View>(R.id.btnAddTag)!!.performClick()
        // The click only records a started activity, so the test reads that intent and builds the
        // tag screen from it, keeping whatever extras the search screen put in.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(AddNewTagActivity::class.java.name, next.component?.className)

        val tag = Robolectric.buildActivity(AddNewTagActivity::class.java, next).setup().get()
        tag.findViewById<EditText>(R.id.edt_tag)!!.setText("Corner Bakery")
        tag.findViewById<View>(R.id.add_tag_btn)!!.performClick()
        // The screen finishing is taken as the sign that the server accepted the tag.
        assertTrue("closes after the server saved it", ServerKit.waitFor { tag.isFinishing })

        val names = ServerKit.call(
            server, "POST", "search", """{"mobile_number":"2015550177","iso2":"US","is_search":false,"user_id":$me}"""
        ).getAsJsonObject("results").getAsJsonArray("suggested_names").map { it.asJsonObject.get("suggested_name").asString }
        assertTrue(names.toString(), "Corner Bakery" in names)
    }
}
