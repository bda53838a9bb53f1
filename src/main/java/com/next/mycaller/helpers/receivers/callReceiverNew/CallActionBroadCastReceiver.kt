/*
 * Maps the action strings of call-control broadcasts onto CallManager calls: accept, reject, mute
 * toggle and speaker toggle. An action not listed here is ignored.
 */
package com.next.mycaller.helpers.receivers.callReceiverNew

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telecom.CallAudioState
import android.util.Log

import com.next.mycaller.helpers.callHelperNew.CallManager
import com.next.mycaller.helpers.callserviceNew.AudioRouteNew
import com.next.mycaller.ui.activities.callsScreens.MyCallActivity

class CallActionBroadCastReceiver : BroadcastReceiver() {
    val TAG: String = "Call**"

    override fun onReceive(context : Context, intent: Intent) {
        Log.d(TAG, "Receiver CallActionReceiver onReceive : " + intent.action)
        when (intent.action) {

            "com.next.mycaller.dialer.action.accept_call" -> {
                Log.d(TAG, "Receiver CallActionReceiver onReceive : ACCEPT_CALL_NEW")
                // The in-call screen is started before CallManager.accept(), so it is already on
                // its way up when the call connects.
                context.startActivity(MyCallActivity.getStartIntent(context))
                CallManager.accept()
            }
            "com.next.mycaller.dialer.action.toggle_microphone_call" ->{
                Log.d(TAG, "Receiver CallActionReceiver onReceive : TOGGLE_MICROPHONE")
                CallManager.toggleMicroPhone()
            }
            "com.next.mycaller.dialer.action.decline_call" -> {
                CallManager.reject()

            }
            "com.next.mycaller.dialer.action.decline_message_call" ->{
                // Declining with a message ends the call the same way a plain decline does;
                // nothing here sends a message.
                CallManager.reject()
            }
            "com.next.mycaller.dialer.action.toggle_speaker_call" ->{
                Log.d(TAG, "Receiver CallActionReceiver onReceive : TOGGLE_SPEAKER")
                // Only AudioRouteNew.SPEAKER counts as on. For example, a Bluetooth route reads as
                // off, so the toggle moves it to ROUTE_SPEAKER, while SPEAKER moves to
                // ROUTE_WIRED_OR_EARPIECE.
                val isSpeakerOn = CallManager.callAudioRoute== AudioRouteNew.SPEAKER
                Log.d(TAG, "Receiver CallActionReceiver isSpeakerOn: ${isSpeakerOn}")
                val newRoute = if (isSpeakerOn) CallAudioState.ROUTE_WIRED_OR_EARPIECE else CallAudioState.ROUTE_SPEAKER
                CallManager.setAudioRoute(newRoute)
            }

        }
    }

}
