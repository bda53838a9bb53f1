/*
 * Drives the settings screens under Robolectric through ShellKit, where open builds and sets up an
 * activity and then idles the main looper, and click taps a view, idles, and returns the next
 * Intent the app started. Each step feeds that Intent into the next open call, so the following
 * screen sees the same extras. The tests read app.baseConfig between steps to check what each
 * screen wrote. Language strings are resolved through a locale-specific context, so the checks
 * still hold if the translations change.
 */
package com.next.mycaller.shellscreens

import android.content.Intent
import android.content.res.Configuration
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.next.mycaller.R
import com.next.mycaller.messages.SmsTestKit
import com.next.mycaller.shellscreens.ShellKit.app
import com.next.mycaller.ui.activities.others.AppSettingNewActivity
import com.next.mycaller.ui.activities.others.MainActivity
import com.next.mycaller.ui.activities.others.SettingLanguageActivity
import com.next.mycaller.ui.activities.settingScreens.CallerIdSettingNewActivity
import com.next.mycaller.utils.baseConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** J5–J7: the settings hub leads to caller-ID settings, which write the caller-ID switches, and to the language choice, which restarts the main screen in that language. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Test
    fun callerIdSwitchTurnsTheOverlayOff() {
        val hub = ShellKit.open(AppSettingNewActivity::class.java)
        val next = ShellKit.click(hub, R.id.caller_id_setting)
        assertEquals(CallerIdSettingNewActivity::class.java.name, next?.component?.className)
        // Checks the switch starts on, so that the false value read after the click can only come
        // from the toggle.
        assertTrue(app.baseConfig.showCallerId)

        // Opens the caller-ID screen with the Intent the hub produced rather than a bare one, so
        // it runs with whatever extras the hub put on it.
        ShellKit.click(ShellKit.open(CallerIdSettingNewActivity::class.java, next!!), R.id.switch_show_caller_id_setting)

        assertFalse(app.baseConfig.showCallerId)
    }

    /** Picks the language at [position] of the settings list and returns the main screen it restarts. */
    private fun pickLanguage(position: Int): MainActivity {
        val screen = ShellKit.open(SettingLanguageActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerViewLanguageList)!!
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so position
        // must be a row shown right after setup; the !! turns a missing row into a test failure.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Lets the selection's posted work run before Next is pressed.
        ShellKit.idle()
        val next = ShellKit.click(screen, R.id.buttonLanguageNext)
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        // Kotlin's infix and binds tighter than !=, so this checks that the CLEAR_TASK bit is set
        // in the flags.
        assertTrue(next!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        return ShellKit.open(MainActivity::class.java, next)
    }

    /**
     * Copies the app's configuration before setting the locale, so the app's own resources keep
     * their language; getString then resolves through that locale's resources.
     */
    private fun inLanguage(code: String, id: Int) =
        app.createConfigurationContext(Configuration(app.resources.configuration).apply { setLocale(Locale(code)) }).getString(id)

    @Test
    fun choosingALanguageRestartsMainInIt() {
        // Relies on the list order, with French at position 1 and English at 0.
        val french = pickLanguage(1) // "Français"
        assertEquals("fr", app.baseConfig.selectedLanguage)
        val hint = french.findViewById<EditText>(R.id.et_search)!!.hint.toString()
        assertEquals(inLanguage("fr", R.string.search_over_million_numbers), hint)
        // Keeps the test from passing when the French string equals the English text.
        assertNotEquals("Search over a million numbers", hint)
        assertTrue(SmsTestKit.texts(french.window.decorView).contains(inLanguage("fr", R.string.calls)))

        // A second pick in the same test opens a fresh language screen and shows that the earlier
        // French choice can be undone.
        val english = pickLanguage(0)
        assertEquals("en", app.baseConfig.selectedLanguage)
        assertEquals("Search over a million numbers", english.findViewById<EditText>(R.id.et_search)!!.hint.toString())
        assertTrue(SmsTestKit.texts(english.window.decorView).contains("Calls"))
    }
}
