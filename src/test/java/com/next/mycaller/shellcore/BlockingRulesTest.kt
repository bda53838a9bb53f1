/*
 * Checks the block and spam lookups against their stored lists: blocked country codes kept as one
 * colon-separated string in baseConfig, spam entries added through addToSpamNumbers, and blocked
 * numbers whose message list fills in the background. The first test also covers the empty list,
 * both before anything is stored and after the last code is removed.
 */
package com.next.mycaller.shellcore

import androidx.test.core.app.ApplicationProvider
import com.next.mycaller.AppClass
import com.next.mycaller.helpers.msgModelNew.SpamNumberModel
import com.next.mycaller.utils.addBlockedNumber
import com.next.mycaller.utils.addToSpamNumbers
import com.next.mycaller.utils.blockedMessageNumbers
import com.next.mycaller.utils.isNumberBlocked
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.deleteBlockedCountryCode
import com.next.mycaller.utils.getSpamByNumber
import com.next.mycaller.utils.isCountryCodeBlocked
import com.next.mycaller.utils.isFromSpam
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J22: the stored block and spam lists that call screening and the message lists check. */
@RunWith(RobolectricTestRunner::class)
class BlockingRulesTest {
    /**
     * A getter rather than a stored value, so each access returns the current test's application.
     */
    private val app get() = ApplicationProvider.getApplicationContext<AppClass>()

    @Test
    fun countryCodeBlockingWithNothingStoredAndAfterTheLastCodeIsRemoved() {
        assertFalse(app.isCountryCodeBlocked("44")) // no list stored yet

        // The stored codes carry a plus while the query passes "44" without one; the assertions
        // show a match either way, and "+1" is not in the list.
        app.baseConfig.blockedCountryCodesList = "+44:+91"
        assertTrue(app.isCountryCodeBlocked("44"))
        assertFalse(app.isCountryCodeBlocked("+1"))

        // One removal passes the code without a plus and the other with it; after both, no codes
        // remain.
        app.deleteBlockedCountryCode("44")
        app.deleteBlockedCountryCode("+91")
        assertFalse(app.isCountryCodeBlocked("+91"))
    }

    @Test
    fun spamNumbersAreStoredInTheDatabase() {
        // 42L is the value isFromSpam matches, while getSpamByNumber matches the number string.
        app.addToSpamNumbers(SpamNumberModel("Spammer", "+15550100", 42L))

        assertTrue(app.isFromSpam(42L))
        assertFalse(app.isFromSpam(7L))
        assertEquals("Spammer", app.getSpamByNumber("+15550100")?.user_name)
    }

    @Test
    fun aBlockedNumberDoesNotBlockOthersWhenNoSmsThreadCanBeLookedUp() {
        // No SMS thread store here (as when the app is not the SMS app): every thread lookup gives 0
        app.addBlockedNumber("+15550111")
        val deadline = System.currentTimeMillis() + 5000
        // blockedMessageNumbers is filled asynchronously after addBlockedNumber, so the test polls
        // for up to five seconds before checking.
        while (app.blockedMessageNumbers.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)

        assertTrue(app.isNumberBlocked("+15550111"))
        // A different number stays unblocked even though every thread lookup here returns the same
        // 0.
        assertFalse(app.isNumberBlocked("+15550122"))
    }
}
