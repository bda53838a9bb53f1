/*
 * Callbacks to fill a missed-call window and show or hide its overlay.
 */
package com.next.mycaller.helpers.callserviceNew

interface MissedCallDetailsCallbackNew{
    fun updateWindowLayout(incomingPhoneNumber: String, ringDuration: String)
    fun updateDialogOverlay(showView:Boolean)
}
