package com.next.mycaller.helpers.callHelperNew

import android.telecom.Call
import com.next.mycaller.helpers.callserviceNew.AudioRouteNew

/**
 * Told by CallManager about changes of the calls the InCallService tracks.
 */
interface CallManagerListenerNew {
    fun onStateChanged()
    fun onAudioStateChanged(audioState: AudioRouteNew)
    fun onMuteStateChanged(isMuted: Boolean)
    fun onPrimaryCallChanged(call: Call)
}
