package com.next.mycaller.helpers.receivers.callReceiverNew

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import com.next.mycaller.helpers.callHelperNew.PhoneState
import com.next.mycaller.utils.calculateCallDuration
import com.next.mycaller.utils.calculateMissedCallTime
import java.util.Date

/**
 * Turns the system's PHONE_STATE (and NEW_OUTGOING_CALL) broadcasts into call events. The state
 * is kept per process, since every broadcast gets a new receiver: ringing then idle is a missed
 * call, ringing then off-hook an answered incoming call, idle then off-hook an outgoing call.
 */
abstract class PhoneCallBroadCastReceiverParent : BroadcastReceiver() {

    companion object {
        private var lastState: PhoneState = PhoneState.IdleNew
        private var savedNumber: String? = null
    }

    abstract fun onIncomingCallReceived(ctx: Context, number: String?, start: Date?)
    abstract fun onIncomingCallAnswered(ctx: Context, number: String?, start: Date?)
    abstract fun onIncomingCallEnded(ctx: Context, number: String?, start: Date?, end: Date?, callDuration: String)
    abstract fun onMissedCall(ctx: Context, number: String?, start: Date?, ringDuration: String)
    abstract fun onOutgoingCallStarted(ctx: Context, number: String?, start: Date?)
    abstract fun onOutgoingCallEnded(ctx: Context, number: String?, start: Date?, end: Date?)

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_NEW_OUTGOING_CALL) {
            savedNumber = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER)
            return
        }
        if (intent.action != TelephonyManager.ACTION_PHONE_STATE_CHANGED) return
        @Suppress("DEPRECATION")
        val number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)
        when (intent.getStringExtra(TelephonyManager.EXTRA_STATE)) {
            TelephonyManager.EXTRA_STATE_RINGING -> onRinging(context, number)
            TelephonyManager.EXTRA_STATE_OFFHOOK -> onOffHook(context, number)
            TelephonyManager.EXTRA_STATE_IDLE -> onIdle(context)
        }
    }

    private fun onRinging(context: Context, number: String?) {
        val state = lastState
        if (state is PhoneState.Ringing) {
            // Android 9+ sends each change twice, only one of them with the number
            if (savedNumber == null && number != null) {
                savedNumber = number
                onIncomingCallReceived(context, number, Date(state.startTime))
            }
            return
        }
        val start = System.currentTimeMillis()
        lastState = PhoneState.Ringing(start)
        savedNumber = number
        onIncomingCallReceived(context, number, Date(start))
    }

    private fun onOffHook(context: Context, number: String?) {
        when (lastState) {
            is PhoneState.Ringing -> {
                if (savedNumber == null) savedNumber = number
                val start = System.currentTimeMillis()
                lastState = PhoneState.IncomingStarted(start)
                onIncomingCallAnswered(context, savedNumber, Date(start))
            }

            is PhoneState.IdleNew -> {
                if (number != null) savedNumber = number
                val start = System.currentTimeMillis()
                lastState = PhoneState.OutgoingStarted(start)
                onOutgoingCallStarted(context, savedNumber, Date(start))
            }

            else -> {
                if (savedNumber == null && number != null) savedNumber = number
            }
        }
    }

    private fun onIdle(context: Context) {
        val end = Date()
        val number = savedNumber
        when (val state = lastState) {
            is PhoneState.Ringing ->
                onMissedCall(context, number, Date(state.startTime), calculateMissedCallTime(state.startTime, end.time))

            is PhoneState.IncomingStarted -> {
                val start = Date(state.startTime)
                onIncomingCallEnded(context, number, start, end, context.calculateCallDuration(start, end))
            }

            is PhoneState.OutgoingStarted -> onOutgoingCallEnded(context, number, Date(state.startTime), end)
            else -> {}
        }
        lastState = PhoneState.IdleNew
        savedNumber = null
    }
}
