/*
 * Covers the user's own profile against the server. One test seeds a view record and a stale
 * stored first name, then expects the profile screen to show the server's name and a count of 1
 * and to write that name back to settings. The other test deletes the account from settings and
 * expects the server lookup of the id to report failure and the app to log out.
 */
package com.next.mycaller.server

import android.view.View
import android.widget.TextView
import com.next.mycaller.ui.activities.others.AppSettingNewActivity
import org.robolectric.shadows.ShadowDialog
import com.next.mycaller.R
import com.next.mycaller.server.ServerKit.app
import com.next.mycaller.ui.activities.others.UserProfileNewActivity
import com.next.mycaller.utils.baseConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** My profile refreshes the stored profile from the server and shows how many viewed it; deleting the account removes it there. */
@RunWith(RobolectricTestRunner::class)
class MyProfileTest : ServerAppTest() {

    @Test
    fun profileShowsTheServersUserAndViewCount() {
        val me = logInAsDana()
        val visitor = ServerKit.register(server, "Sam", "Lee", "2015550124")
        ServerKit.call(server, "POST", "profileviews", """{"visitor_user_id":$visitor,"user_id":$me}""")
        // The stale first name lets the later assertion prove that the profile screen stored the
        // server's value.
        app.baseConfig.userFirstName = "Old"

        val profile = Robolectric.buildActivity(UserProfileNewActivity::class.java).setup().get()

        val name = profile.findViewById<TextView>(R.id.tv_name)!!
        assertTrue(name.text.toString(), ServerKit.waitFor { name.text.toString() == "Dana Reyes" })
        assertEquals("Dana", app.baseConfig.userFirstName)
        assertTrue(ServerKit.waitFor { profile.findViewById<TextView>(R.id.tv_profile_View_count)!!.text.toString() == "1" })
    }

    @Test
    fun deletingTheAccountRemovesItOnTheServerAndLogsOut() {
        val me = logInAsDana()
        app.baseConfig.userFirstName = "Dana"

        val settings = Robolectric.buildActivity(AppSettingNewActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.delete_account_setting)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Dana", dialog.findViewById<TextView>(R.id.tv_user_name)!!.text.toString())
        dialog.findViewById<View>(R.id.deleteBtn)!!.performClick()

        assertTrue("gone on the server", ServerKit.waitFor {
            // The server's answer for the user id is judged by its status flag, and false is taken
            // to mean the account is gone.
            !ServerKit.call(server, "GET", "users/$me").get("status").asBoolean
        })
        assertTrue("logged out", ServerKit.waitFor { !app.baseConfig.isLoggedIn })
    }
}
