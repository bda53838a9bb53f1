/*
 * Acts as the app's in-call service: it hands each call to CallManager and keeps a call
 * notification and MyCallActivity in step with call state. onCallAdded registers callListener on
 * each new call and opens the call screen or only shows a notification. callListener records which
 * calls became active or were dialed and uses that record on disconnect to detect missed calls.
 * onCallRemoved undoes the registration and tracking and clears CallManager.inCallService once no
 * call is left.
 */
package com.next.mycaller.helpers.callserviceNew

import android.telecom.InCallService
import android.app.KeyguardManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.telecom.Call
import android.telecom.CallAudioState
import android.telephony.TelephonyManager
import android.util.Log
import com.next.mycaller.helpers.callHelperNew.CallManager
import com.next.mycaller.helpers.callHelperNew.NoCall
import com.next.mycaller.helpers.callHelperNew.isOutgoingCall
import com.next.mycaller.helpers.callHelperNew.stateCompatNew
import com.next.mycaller.ui.activities.callsScreens.MyCallActivity
import com.next.mycaller.utils.baseConfig
import com.next.mycaller.utils.powerManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(InCallService::class)
class PhoneCallServiceNew : Hilt_PhoneCallServiceNew() {
    private val TAG = "Call**-PhoneCallServiceNew"
    private val callNotificationManager by lazy { CallNotificationManagerNew(this) }

    /**
     * Both flags are set from call state changes. Together they decide whether a disconnect counts
     * as a missed call. Each call's values are kept in the sets below and loaded on its state changes.
     */
    private var isCallAccepted = false
    private var wasOutgoingCall = false
    /**
     * Tracking per Call object keeps one call's answer or dial from marking another when several
     * calls exist; entries are removed in onCallRemoved.
     */
    private val acceptedCalls = mutableSetOf<Call>()
    private val outgoingCalls = mutableSetOf<Call>()

    private val callListener = object : Call.Callback() {
        override fun onStateChanged(call: Call, state: Int) {
            super.onStateChanged(call, state)
            Log.w(TAG, " state : $state")
            // Reloads the shared flags for this call before they are read, since the previous
            // callback may have been for a different call.
            isCallAccepted = call in acceptedCalls
            wasOutgoingCall = call in outgoingCalls

            if (state == Call.STATE_DISCONNECTED || state == Call.STATE_DISCONNECTING) {
                Log.w(TAG, "STATE_DISCONNECTED")
                callNotificationManager.cancelNotification()

                // check for sim card
                val telephonyManager = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
                // Any SIM state other than READY ends handling here. This leaves the tracking
                // below unaffected, because it reacts only to ACTIVE and DIALING.
                val simState = telephonyManager.simState
                val isSimCardAvailable = simState == TelephonyManager.SIM_STATE_READY
                if (!isSimCardAvailable) {
                    Log.w(TAG, "No SIM card present, skipping missed call notification.")
                    return
                }

                // a call that was neither answered nor outgoing counts as missed
                if (!isCallAccepted && !wasOutgoingCall) {
                    Log.e(TAG, "Missed Call")
                    call.details.handle?.let {
                        // tel:%2B15550100 yields +15550100 and is stored even when the
                        // notification setting is off; handles with other schemes get no
                        // notification.
                        val incomingFullNumber = Uri.decode(call.details.handle.toString())
                        if (incomingFullNumber.startsWith("tel:")) {
                            val incomingNumber = incomingFullNumber.substringAfter("tel:")
                            Log.e(TAG, "Missed Call: $incomingNumber")
                            baseConfig.callPhoneNumber = incomingNumber
                            if (baseConfig.showMissedCallNotificationSetting) {
                                callNotificationManager.showMiscallNotification(incomingNumber, false)
                            }
                        }

                    }
                }

            } else {
                Log.w(TAG, "onStateChanged")
                callNotificationManager.showNotificationCall()
            }

            // Recorded after the notification handling so a later disconnect of this call sees it
            // as answered.
            if (state == Call.STATE_ACTIVE) {
                isCallAccepted = true
                acceptedCalls.add(call)
            }
            if (state == Call.STATE_DIALING) {
                wasOutgoingCall = true
                outgoingCalls.add(call)
            }
        }
    }

    override fun onCallRemoved(call: Call) {
        super.onCallRemoved(call)

        call.unregisterCallback(callListener)
        acceptedCalls.remove(call)
        outgoingCalls.remove(call)
        Log.d(TAG, "onCallRemoved: ${call.state}")

        // Read before CallManager handles the removal, so the comparison uses the primary call as
        // it was when this call was removed.
        val isPrimaryCall = call == CallManager.primaryCall
        CallManager.onCallRemoved(call = call)

        // With calls remaining, the notification is refreshed, and the call screen reopens if the
        // removed call was the primary one.
        if (CallManager.phoneState == NoCall) {
            CallManager.inCallService = null
            callNotificationManager.cancelNotification()
        } else {
            callNotificationManager.showNotificationCall()
            if (isPrimaryCall) {
                startActivity(MyCallActivity.getStartIntent(this))
            }
        }
    }

    override fun onCallAdded(call: Call) {
        super.onCallAdded(call)
        val newState = call.stateCompatNew
        Log.d(TAG, "CallActivity updateCallState: $newState")

        CallManager.onCallAdded(call)
        CallManager.inCallService = this
        call.registerCallback(callListener)

        val tm: KeyguardManager = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
        val isScreenLocked: Boolean = tm.isDeviceLocked

        Log.d(TAG, "onCallAdded : cal type: ${call.isOutgoingCall}")
        Log.d(TAG, "onCallAdded battery**: ${powerManager.isIgnoringBatteryOptimizations(packageName)}")

        // The full call screen opens when the app is subject to battery optimization, the call is
        // outgoing or the device is locked.
        if ((!powerManager.isIgnoringBatteryOptimizations(packageName)
                    || call.isOutgoingCall || isScreenLocked)
        ) {
            try {
                Log.d(TAG, "onCallAdded : isScreenLocked or isOutgoing open CallActivity")
                Log.d(TAG, "onCallAdded : DrawOverlay** ${Settings.canDrawOverlays(this)}")
                val intent = MyCallActivity.getStartIntent(this)
                // The activity starts 50 ms later on the main thread, and the notification below
                // shows at once; the delayed startActivity runs outside this try.
                Handler(Looper.getMainLooper()).postDelayed({
                    Log.d(TAG, "onCallAdded: $intent")
                    startActivity(intent)
                }, 50)
                callNotificationManager.showNotificationCall(true)
                // An outgoing call opened here shows no missed-call notification when it ends.
                wasOutgoingCall = call.isOutgoingCall
                if (wasOutgoingCall) outgoingCalls.add(call)
            } catch (e: Exception) {
                // Falls back to the plain notification if building the intent or posting fails.
                callNotificationManager.showNotificationCall()
                Log.d(TAG, "onCallAdded : ${e.message}")
            }
        } else {
            Log.d(TAG, "onCallAdded :not locked show CallNotification")

            callNotificationManager.showNotificationCall()
        }
    }

    override fun onCallAudioStateChanged(audioState: CallAudioState?) {
        super.onCallAudioStateChanged(audioState)
        // A null audio state is ignored, and the notification is refreshed only while CallManager
        // reports an active call.
        audioState?.let { state ->
            Log.d(TAG, "onCallAudioStateChanged:")
            CallManager.onAudioStateChanged(state)
            if (CallManager.state == Call.STATE_ACTIVE) {
                callNotificationManager.showNotificationCall(playSound = true)
            }
        }
    }

    override fun onMuteStateChanged(isMuted: Boolean) {
        super.onMuteStateChanged(isMuted)
        Log.d(TAG, "onMuteStateChanged:")
        CallManager.onMuteStateChanged(isMuted)
        if (CallManager.state == Call.STATE_ACTIVE) {
            callNotificationManager.showNotificationCall(playSound = true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy:")
        // Removes any notification still shown when the system destroys the service.
        callNotificationManager.cancelNotification()
    }
}
