package com.next.mycaller.helpers.callHelperNew

/**
 * Phone state with no call being tracked.
 */
object NoCall : PhoneState()
