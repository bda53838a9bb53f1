/*
 * Walks the account flow through login, profile setup, profile editing and the profile-views
 * screens. The Google sign-in result is faked twice: through the shared preferences written below
 * and through a recorded activity result. Each screen is built directly with the state the
 * previous step leaves behind, not reached by chaining screens. Success is judged by started
 * activities, stored settings and the server's own user records.
 */
package com.next.mycaller.server

import android.app.Activity
import android.content.Intent
import android.view.View
import com.next.mycaller.ui.activities.others.EnterNumberNewActivity
import com.next.mycaller.ui.activities.others.MainActivity
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.next.mycaller.R
import com.next.mycaller.server.ServerKit.app
import com.next.mycaller.ui.activities.others.SetUpProfileScreen
import com.next.mycaller.ui.activities.others.UserProfileDetailNewActivity
import android.widget.EditText
import com.next.mycaller.ui.activities.profileViews.UserProfileViewsActivity
import com.next.mycaller.ui.activities.profileViews.WhoViewScreen
import com.next.mycaller.utils.baseConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Logging in with number and Google account, creating the profile registers on the server, editing it updates the server, "who viewed my profile" lists the viewers. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest : ServerAppTest() {

    @Test
    fun numberAndGoogleSignInLeadToProfileSetup() {
        // The default country is cleared so the later assertion shows that the login flow set it
        // to "US".
        app.baseConfig.defaultCountryISO = ""
        val login = Robolectric.buildActivity(EnterNumberNewActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.etPhone)!!.setText("2015550123")
        login.findViewById<View>(R.id.btnLoginWithGmail)!!.performClick()
        // The Google button starts an activity for a result, and the test keeps that request so it
        // can answer it as if an account were picked.
        val signIn = shadowOf(login).nextStartedActivityForResult

        // What the Google sign-in screen leaves behind when the user picks an account.
        app.getSharedPreferences("com.google.android.gms.signin", 0).edit()
            .putString("email", "dana@example.com").putString("displayName", "Dana Reyes").commit()
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, Intent())
        ServerKit.waitFor(1) { false }

        // Drains every recorded started activity, because the flow may start more than one;
        // generateSequence stops at the first null.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), SetUpProfileScreen::class.java.name in started)
        assertEquals("2015550123", app.baseConfig.userPhoneNumber)
        assertEquals("US", app.baseConfig.defaultCountryISO)
        assertTrue(app.baseConfig.isProfileSetup)
    }

    @Test
    fun profileSetupRegistersTheSignedInUserAndLogsIn() {
        // What EnterNumberNewActivity and Google sign-in leave behind.
        app.baseConfig.userPhoneNumber = "2015550123"
        app.getSharedPreferences("com.google.android.gms.signin", 0).edit()
            .putString("email", "dana@example.com").putString("displayName", "Dana Reyes").commit()

        // Only setting the screen up is done, with no clicks; registration and login are expected
        // to follow from that alone.
        Robolectric.buildActivity(SetUpProfileScreen::class.java).setup()

        assertTrue("logged in", ServerKit.waitFor { app.baseConfig.isLoggedIn })
        // The user is looked up by number and country, so this also proves that registration used
        // "US" and the bare ten-digit number.
        val user = ServerKit.call(server, "POST", "users/findbynumber", """{"mobile_number":"2015550123","countryiso2":"US"}""")
            .getAsJsonObject("user")
        assertEquals(user.get("id").asLong, app.baseConfig.userServerId)
        assertEquals("Dana", user.get("first_name").asString)
        assertEquals("dana@example.com", user.get("email").asString)
        assertEquals("Dana", app.baseConfig.userFirstName)
    }

    @Test
    fun editedProfileIsSavedOnTheServerAsAPersonalProfile() {
        val me = logInAsDana()
        // The stored profile is filled in fully so that only the last name differs when the screen
        // saves.
        app.baseConfig.apply {
            userFirstName = "Dana"; userLastName = "Reyes"; userPhoneNumber = "2015550123"
            userEmailAddress = "dana@example.com"; userProfileUrl = ""
        }

        val detail = Robolectric.buildActivity(UserProfileDetailNewActivity::class.java).setup().get()
        detail.findViewById<EditText>(R.id.edt_last_name)!!.setText("Reyes-Cruz")
        detail.findViewById<View>(R.id.saveButton)!!.performClick()

        assertTrue("closes when saved", ServerKit.waitFor { detail.isFinishing })
        val user = ServerKit.call(server, "GET", "users/$me").getAsJsonObject("user")
        assertEquals("Reyes-Cruz", user.get("last_name").asString)
        assertEquals("Personal", user.get("type").asString)
        // The date of birth may come back absent or as JSON null, and both count as an empty
        // string.
        assertEquals("", user.get("date_of_birth")?.takeIf { !it.isJsonNull }?.asString ?: "")
        assertEquals("Reyes-Cruz", app.baseConfig.userLastName)
    }

    @Test
    fun whoViewedShowsTheServersViewers() {
        val me = logInAsDana()
        val visitor = ServerKit.register(server, "Sam", "Lee", "2015550124")
        ServerKit.call(server, "POST", "profileviews", """{"visitor_user_id":$visitor,"user_id":$me}""")

        val who = Robolectric.buildActivity(WhoViewScreen::class.java).setup().get()
        assertTrue("data layout", ServerKit.waitFor { who.findViewById<View>(R.id.dataLayout)!!.visibility == View.VISIBLE })
        who.findViewById<View>(R.id.checkBtn)!!.performClick()
        // Waits for the check button to start the viewers list and confirms which screen it was;
        // the list is then built fresh, not from that intent.
        ServerKit.waitFor(2) { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(UserProfileViewsActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        val list = Robolectric.buildActivity(UserProfileViewsActivity::class.java).setup().get()
            .findViewById<RecyclerView>(R.id.profileViewRecycler)!!
        ServerKit.waitFor(1) { list.childCount > 0 }
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Sam Lee", list.getChildAt(0).findViewById<TextView>(R.id.item_contact_name)!!.text.toString())
    }

    @Test
    fun backFromTheViewersListOpenedAtStartGoesHomeAndClosesIt() {
        val intent = Intent(app, UserProfileViewsActivity::class.java).putExtra("fromSplash", true)
        val list = Robolectric.buildActivity(UserProfileViewsActivity::class.java, intent).setup().get()

        // With fromSplash set, back is expected to start MainActivity and finish this screen.
        list.onBackPressed()

        assertEquals(MainActivity::class.java.name, shadowOf(list).nextStartedActivity?.component?.className)
        assertTrue(list.isFinishing)
    }
}
