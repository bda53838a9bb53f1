/*
 * Unblocks a number by deleting its spam record, then refreshes the recent-calls and blocked lists
 * and confirms with a toast; a number with no record changes nothing.
 */
package com.next.mycaller.ui.activities.searchScreens

import com.next.mycaller.R
import com.next.mycaller.utils.getSpamByNumber
import com.next.mycaller.utils.getSpamNumbersDB
import com.next.mycaller.utils.refreshBlockedNumbers
import com.next.mycaller.utils.refreshRecentCalls
import com.next.mycaller.utils.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SearchResultNewActivity.removeBlockedNumber(phoneNumber: String) {
    val blockedMessageT = getSpamByNumber(phoneNumber)
    if (blockedMessageT != null) {
        getSpamNumbersDB().delete(blockedMessageT)
        refreshRecentCalls()
        refreshBlockedNumbers()
        // Toasts must be shown on the main thread, while this suspend function may run on another
        // dispatcher.
        withContext(Dispatchers.Main) {
            this@removeBlockedNumber.showToast(getString(R.string.remove_successfully))
        }
    }
}
