/*
 * Wraps one telecom Call as the single-call PhoneState.
 */
package com.next.mycaller.helpers.callHelperNew

import android.telecom.Call

class SingleCall(val call: Call) : PhoneState()
