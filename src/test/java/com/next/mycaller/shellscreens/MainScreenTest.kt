/*
 * Opens the main screen and checks that it marks the first open complete and builds three tabs
 * labelled calls, identify and message, in that order, over a three-page pager. It then checks
 * that selecting the message tab changes the search hint, and that the drawer icon opens settings.
 */
package com.next.mycaller.shellscreens

import android.widget.EditText
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.next.mycaller.R
import com.next.mycaller.shellscreens.ShellKit.app
import com.next.mycaller.ui.activities.others.AppSettingNewActivity
import com.next.mycaller.ui.activities.others.MainActivity
import com.next.mycaller.utils.baseConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J3: the main screen's three tabs, the search hint per tab, and the drawer entry to settings. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Test
    fun mainShowsCallsIdentifyAndMessageTabsAndOpensSettings() {
        val main = ShellKit.open(MainActivity::class.java)
        assertTrue("first open completed", app.baseConfig.isFOComplete)

        val tabs = main.findViewById<TabLayout>(R.id.tabLayout)!!
        // The labels sit in each tab's custom view rather than in the tab's own text.
        val labels = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tab_item_label)!!.text.toString() }
        assertEquals(listOf(app.getString(R.string.calls), app.getString(R.string.identify), app.getString(R.string.message)), labels)
        // The pager must hold one page per tab.
        assertEquals(3, main.findViewById<ViewPager2>(R.id.viewPager)!!.adapter!!.itemCount)

        // Index 2 is the message tab; the hint changes only after the looper runs, hence the idle.
        tabs.getTabAt(2)!!.select()
        ShellKit.idle()
        assertEquals(app.getString(R.string.search_message), main.findViewById<EditText>(R.id.et_search)!!.hint.toString())

        val next = ShellKit.click(main, R.id.drawerImg)
        assertEquals(AppSettingNewActivity::class.java.name, next?.component?.className)
    }
}
