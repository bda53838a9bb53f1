package com.next.mycaller.shellcore

import androidx.test.core.app.ApplicationProvider
import com.next.mycaller.AppClass
import com.next.mycaller.utils.getLanguageName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J1 process start: AppClass loads the two country tables from the assets for the rest of the app. */
@RunWith(RobolectricTestRunner::class)
class ProcessStartTest {

    @Test
    fun startLoadsTheCountryTables() {
        val app = ApplicationProvider.getApplicationContext<AppClass>()
        assertSame(app, AppClass.instance)

        // isdcodes.json, read synchronously in onCreate
        assertEquals("+44", app.getCountryCodeFromISO2("gb"))
        assertEquals("IN", app.getISO2FromCountryCode(91))
        // a calling code that several countries share finds the country that owns it
        assertEquals("US", app.getISO2FromCountryCode(1))
        assertEquals("United States", app.findCountryByDialCode("+1")?.name)
        assertEquals("United Kingdom", app.findCountryByDialCode("+44")?.name)
        assertEquals("American Samoa", app.findCountryByDialCode("+1684")?.name)

        // country_codes.json, read on an IO coroutine; the top-level list read by getLanguageName is filled too
        val deadline = System.currentTimeMillis() + 5000
        while (app.countryDataList.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        Thread.sleep(50)
        assertEquals("44", app.getCountryISD("GBR"))
        assertEquals("United Kingdom", getLanguageName("GBR"))
    }
}
