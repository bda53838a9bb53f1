/*
 * Callback for passing after-call number and duration details, and for toggling an overlay.
 */
package com.next.mycaller.helpers.callserviceNew

interface AfterCallDetailsCallbackNew {
    fun updateWindowLayout(
        incomingPhoneNumber: String,
        callDuration: String,
    )

    fun updateDialogOverlay(showView: Boolean)
}
