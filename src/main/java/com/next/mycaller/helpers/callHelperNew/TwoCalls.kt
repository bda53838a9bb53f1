/*
 * PhoneState holding two telecom calls, one active and one on hold.
 */
package com.next.mycaller.helpers.callHelperNew

import android.telecom.Call

class TwoCalls(val active: Call, val onHold: Call) : PhoneState()
