/*
 * Telecom's InCallService feeds added and removed calls plus audio and mute changes into this
 * singleton, which keeps a list of calls and one primary call. Each call event and each removal
 * rebuilds the phone state from the list and picks the primary from it. Listeners then hear either
 * that the primary changed or that state changed, not both. Commands act on the primary call or go
 * through inCallService, so audio and mute operations do nothing while inCallService is null. The
 * listener set is copy-on-write, so a listener can remove itself while being notified.
 */
package com.next.mycaller.helpers.callHelperNew

import android.annotation.SuppressLint
import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.InCallService
import android.telecom.VideoProfile
import com.next.mycaller.helpers.callserviceNew.AudioRouteNew
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Keeps the calls Telecom hands to the InCallService, decides which one is the primary call, and
 * runs the call commands (answer, reject, hold, swap, merge, DTMF, audio route, mute) on it.
 * Listeners hear about state, primary-call, audio-route and mute changes.
 */
object CallManager {
    /**
     * Held statically until set back to null. While it is null, the audio getters return null and
     * setAudioRoute and toggleMicroPhone do nothing.
     */
    @SuppressLint("StaticFieldLeak")
    var inCallService: InCallService? = null

    /**
     * The primary call, replaced by onCallAdded and by updateState.
     */
    private var call: Call? = null
    private val calls = mutableListOf<Call>()
    /**
     * Iteration sees a snapshot, so adding or removing a listener during a notification loop does
     * not disturb that loop.
     */
    private val listeners = CopyOnWriteArraySet<CallManagerListenerNew>()

    /**
     * One callback object is registered on every call, and all three events just rebuild the state
     * from the whole list.
     */
    private val callCallback = object : Call.Callback() {
        override fun onStateChanged(call: Call, state: Int) {
            updateState()
        }

        override fun onDetailsChanged(call: Call, details: Call.Details) {
            updateState()
        }

        override fun onConferenceableCallsChanged(call: Call, conferenceableCalls: MutableList<Call>) {
            updateState()
        }
    }

    val primaryCall: Call?
        get() = call

    /** State of the primary call; STATE_DISCONNECTED when there is none. */
    val state: Int
        get() = call?.stateCompatNew ?: Call.STATE_DISCONNECTED

    val phoneState: PhoneState
        get() = getCurrentPhoneState()

    private fun getCurrentPhoneState(): PhoneState {
        return when (calls.size) {
            0 -> NoCall
            1 -> SingleCall(calls.first())
            2 -> {
                // The first argument of TwoCalls is chosen in this order: a connecting or dialing
                // call before an active one, then before a held one, and an active call before a
                // held one.
                val active = calls.find { it.stateCompatNew == Call.STATE_ACTIVE }
                val newCall = calls.find { it.stateCompatNew == Call.STATE_CONNECTING || it.stateCompatNew == Call.STATE_DIALING }
                val onHold = calls.find { it.stateCompatNew == Call.STATE_HOLDING }
                if (active != null && newCall != null) {
                    TwoCalls(newCall, active)
                } else if (newCall != null && onHold != null) {
                    TwoCalls(newCall, onHold)
                } else if (active != null && onHold != null) {
                    TwoCalls(active, onHold)
                } else {
                    // Any other pair, for example two ringing calls, falls back to the order in
                    // which the calls were added.
                    TwoCalls(calls[0], calls[1])
                }
            }

            else -> {
                // more than two calls: the conference is one side, the other call the second
                val conference = calls.find { it.details.hasProperty(Call.Details.PROPERTY_CONFERENCE) }
                    ?: return SingleCall(calls.first())
                // Calls with a parent are skipped, so a conference's children don't count. For
                // example, a conference, its two children and one other call give four entries,
                // and the result is the conference and that other call.
                val secondCall = calls.find { it.parent == null && it != conference && it.details.hasProperty(Call.Details.PROPERTY_CONFERENCE).not() }
                    ?: return SingleCall(conference)
                // A held second call goes second. Otherwise the second call goes first and the
                // conference second.
                if (secondCall.stateCompatNew == Call.STATE_HOLDING) {
                    TwoCalls(conference, secondCall)
                } else {
                    TwoCalls(secondCall, conference)
                }
            }
        }
    }

    val callAudioRoute: AudioRouteNew?
        get() = inCallService?.callAudioState?.route?.let { AudioRouteNew.fromRoute(it) }

    val callMicroPhoneState: Boolean?
        get() = inCallService?.callAudioState?.isMuted

    val supportedAudioRoutes: Array<AudioRouteNew>
        get() = AudioRouteNew.values().filter {
            val supportedRouteMask = inCallService?.callAudioState?.supportedRouteMask
            // Because infix and binds tighter than ==, this reads (mask and route) == route. For
            // example, with mask 9 (bits 1 and 8), route 8 is kept and route 2 is dropped. With no
            // audio state, no route is returned.
            supportedRouteMask != null && supportedRouteMask and it.route == it.route
        }.toTypedArray()

    /**
     * A new call becomes primary whatever its state. Listeners hear this before the callback is
     * registered, so no state events from this call come in until after that.
     */
    fun onCallAdded(call: Call) {
        this.call = call
        calls.add(call)
        for (listener in listeners) {
            listener.onPrimaryCallChanged(call)
        }
        call.registerCallback(callCallback)
    }

    fun onCallRemoved(call: Call) {
        // The callback is unregistered first so the departing call can't trigger updates. With no
        // calls left, updateState clears the primary and sends onStateChanged.
        call.unregisterCallback(callCallback)
        calls.remove(call)
        updateState()
    }

    fun onAudioStateChanged(audioState: CallAudioState) {
        // A route that fromRoute can't map is dropped without telling listeners.
        val route = AudioRouteNew.fromRoute(audioState.route) ?: return
        for (listener in listeners) {
            listener.onAudioStateChanged(route)
        }
    }

    fun onMuteStateChanged(isMuted: Boolean) {
        for (listener in listeners) {
            listener.onMuteStateChanged(isMuted)
        }
    }

    private fun updateState() {
        // SingleCall gives its call, TwoCalls gives its active side, and NoCall gives null.
        val primaryCall = when (val phoneState = phoneState) {
            is SingleCall -> phoneState.call
            is TwoCalls -> phoneState.active
            else -> null
        }

        // Only a change of primary suppresses onStateChanged. Clearing the primary to null still
        // sends onStateChanged.
        var notify = true
        if (primaryCall == null) {
            call = null
        } else if (primaryCall != call) {
            call = primaryCall
            for (listener in listeners) {
                listener.onPrimaryCallChanged(primaryCall)
            }
            notify = false
        }
        if (notify) {
            for (listener in listeners) {
                listener.onStateChanged()
            }
        }

        // the conference's children are tracked through the conference itself
        calls.removeAll { it.stateCompatNew == Call.STATE_DISCONNECTED }
    }

    fun accept() {
        call?.answer(VideoProfile.STATE_AUDIO_ONLY)
    }

    /** Rejects a ringing call, disconnects any other. */
    fun reject() {
        val current = call ?: return
        val state = state
        // A ringing call is rejected without a text message. A call already disconnecting or
        // disconnected is left alone.
        if (state == Call.STATE_RINGING) {
            current.reject(false, null)
        } else if (state != Call.STATE_DISCONNECTED && state != Call.STATE_DISCONNECTING) {
            current.disconnect()
        }
    }

    fun rejectWithMessage(message: String) {
        call?.reject(true, message)
    }

    fun toggleMicroPhone() {
        // Nothing happens when there is no audio state to read the current mute from.
        val isMuted = callMicroPhoneState ?: return
        inCallService?.setMuted(!isMuted)
    }

    /** Holds or resumes the primary call; returns true when it is now on hold. */
    fun toggleHold(): Boolean {
        // The result comes from the state read before the request and is not read back afterwards.
        // With no primary call, state reads STATE_DISCONNECTED, so this returns true.
        val isOnHold = state == Call.STATE_HOLDING
        if (isOnHold) {
            call?.unhold()
        } else {
            call?.hold()
        }
        return !isOnHold
    }

    fun swap() {
        if (calls.size > 1) {
            // Only the first held call found is unheld; the active call is not put on hold here.
            calls.find { it.stateCompatNew == Call.STATE_HOLDING }?.unhold()
        }
    }

    fun merge() {
        val current = call ?: return
        // Conferencing with the first conferenceable call takes priority. mergeConference is tried
        // only when that list is empty and the call reports the merge capability.
        val conferenceableCalls = current.conferenceableCalls
        if (conferenceableCalls.isNotEmpty()) {
            current.conference(conferenceableCalls.first())
        } else if (current.details.can(Call.Details.CAPABILITY_MERGE_CONFERENCE)) {
            current.mergeConference()
        }
    }

    fun keypad(c: Char) {
        // The tone is started and stopped right away, so each key gives a single short tone.
        call?.playDtmfTone(c)
        call?.stopDtmfTone()
    }

    fun setAudioRoute(route: Int) {
        inCallService?.setAudioRoute(route)
    }

    fun addListener(listener: CallManagerListenerNew) {
        // A set ignores duplicates, so adding the same listener twice still notifies it once per
        // event.
        listeners.add(listener)
    }

    fun removeListener(listener: CallManagerListenerNew) {
        listeners.remove(listener)
    }
}
