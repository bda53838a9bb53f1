/*
 * Models a call's states as a sealed hierarchy, where the started and ringing states carry their
 * start time.
 */
package com.next.mycaller.helpers.callHelperNew

sealed class PhoneState() {
    object IdleNew : PhoneState()
    data class IncomingStarted(val startTime: Long):PhoneState()
    data class OutgoingStarted(val startTime: Long):PhoneState()
    object Offhook : PhoneState()

    data class Ringing(val startTime: Long):PhoneState()
}
