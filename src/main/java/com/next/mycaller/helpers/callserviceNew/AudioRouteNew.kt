package com.next.mycaller.helpers.callserviceNew

import android.telecom.CallAudioState
import com.next.mycaller.R

/**
 * The audio routes of a call, with the CallAudioState route value, the label and the icon the
 * call screen shows for each.
 */
enum class AudioRouteNew(val route: Int, val stringRes: Int, val iconRes: Int) {
    SPEAKER(CallAudioState.ROUTE_SPEAKER, R.string.audio_route_speaker, R.drawable.new_ic_route_speaker),
    EARPIECE(CallAudioState.ROUTE_EARPIECE, R.string.audio_route_earpiece, R.drawable.new_ic_route_earpiece),
    BLUETOOTH(CallAudioState.ROUTE_BLUETOOTH, R.string.audio_route_bluetooth, R.drawable.new_ic_route_bluetooth),
    WIRED_HEADSET(CallAudioState.ROUTE_WIRED_HEADSET, R.string.audio_route_wired_headset, R.drawable.new_ic_route_headset),
    WIRED_OR_EARPIECE(CallAudioState.ROUTE_WIRED_OR_EARPIECE, R.string.audio_route_wired_or_earpiece, R.drawable.new_ic_route_earpiece);

    companion object {
        fun fromRoute(route: Int?) = values().firstOrNull { it.route == route }
    }
}
