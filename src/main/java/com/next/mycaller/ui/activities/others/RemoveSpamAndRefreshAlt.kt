/*
 * Removes a number's spam entry from the spam database, then reloads recent calls and blocked
 * numbers and confirms with a toast.
 */
package com.next.mycaller.ui.activities.others

import com.next.mycaller.R
import com.next.mycaller.utils.getSpamByNumber
import com.next.mycaller.utils.getSpamNumbersDB
import com.next.mycaller.utils.refreshBlockedNumbers
import com.next.mycaller.utils.refreshRecentCalls
import com.next.mycaller.utils.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ContactDetailsNewActivity.removeSpamAndRefreshAlt(phoneNumber: String) {
    val spamNumber = getSpamByNumber(phoneNumber)
    // When no spam entry matches, the function returns without any side effects.
    if (spamNumber != null) {
        getSpamNumbersDB().delete(spamNumber)
        refreshRecentCalls()
        refreshBlockedNumbers()
        // Switches to the main thread for the toast, whatever dispatcher the caller uses.
        withContext(Dispatchers.Main) {
            showToast(getString(R.string.remove_successfully))
        }
    }
}
