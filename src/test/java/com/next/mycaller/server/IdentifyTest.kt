/*
 * Checks that the Identify tab names unknown callers through the server. A name is seeded on the
 * server for one of two logged calls, the call log and contacts permissions are granted and the
 * feature is unlocked, and then the main screen's second tab is selected. The test expects
 * IdentifyFragmentNew's shared list to hold exactly one entry with the server's name, so the call
 * from the number the server does not know is left out.
 */
package com.next.mycaller.server

import android.Manifest
import android.provider.CallLog.Calls
import com.google.android.material.tabs.TabLayout
import com.next.mycaller.R
import com.next.mycaller.calls.CallsTestKit
import com.next.mycaller.server.ServerKit.app
import com.next.mycaller.ui.activities.others.MainActivity
import com.next.mycaller.ui.fragments.calls.IdentifyFragmentNew
import com.next.mycaller.utils.baseConfig
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Identify tab asks the server about the numbers in the call log and lists the ones it can name. */
@RunWith(RobolectricTestRunner::class)
class IdentifyTest : ServerAppTest() {

    @Test
    fun identifyTabNamesTheUnknownCallerFromTheServer() {
        ServerKit.call(
            server, "POST", "user_friends",
            """{"userId":"0","contacts":[{"name":"Pat Doe","mobile_number":"2015550177","name_check":0,"country_iso2":"US"}]}"""
        )
        CallsTestKit.callLog()
        // Only this call matches the seeded US number 2015550177; the second number has no server
        // name.
        CallsTestKit.addCall("+12015550177", Calls.MISSED_TYPE, 0, 5)
        CallsTestKit.addCall("+12015550199", Calls.INCOMING_TYPE, 20, 9)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS)
        app.baseConfig.isUnLockedIdentify = true

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ServerKit.waitFor(2) { false }
        main.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.select()

        assertTrue("named by the server", ServerKit.waitFor {
            IdentifyFragmentNew.identifiedContactsList.map { it.model?.name } == listOf("Pat Doe")
        })
    }
}
