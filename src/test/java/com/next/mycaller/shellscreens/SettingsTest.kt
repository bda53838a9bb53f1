package com.next.mycaller.shellscreens

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.next.mycaller.R
import com.next.mycaller.shellscreens.ShellKit.app
import com.next.mycaller.ui.activities.others.AppSettingNewActivity
import com.next.mycaller.ui.activities.others.MainActivity
import com.next.mycaller.ui.activities.others.SettingLanguageActivity
import com.next.mycaller.ui.activities.settingScreens.CallerIdSettingNewActivity
import com.next.mycaller.utils.baseConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J5–J7: the settings hub leads to caller-ID settings, which write the caller-ID switches, and to the language choice. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Test
    fun callerIdSwitchTurnsTheOverlayOff() {
        val hub = ShellKit.open(AppSettingNewActivity::class.java)
        val next = ShellKit.click(hub, R.id.caller_id_setting)
        assertEquals(CallerIdSettingNewActivity::class.java.name, next?.component?.className)
        assertTrue(app.baseConfig.showCallerId)

        ShellKit.click(ShellKit.open(CallerIdSettingNewActivity::class.java, next!!), R.id.switch_show_caller_id_setting)

        assertFalse(app.baseConfig.showCallerId)
    }

    @Test
    fun choosingALanguageSavesItAndRestartsMain() {
        val screen = ShellKit.open(SettingLanguageActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerViewLanguageList)!!
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // "Français"
        ShellKit.idle()

        val next = ShellKit.click(screen, R.id.buttonLanguageNext)

        assertEquals("fr", app.baseConfig.selectedLanguage)
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        assertTrue(next!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
