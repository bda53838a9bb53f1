/*
 * Plays a DTMF tone through ToneGenerator on the DTMF stream while a dialpad key is held.
 * startTone records the press time, cancels any delayed stop still pending from the previous key
 * and restarts the tone. stopTone uses that time either to stop at once or to post the stop on the
 * main looper, so the tone lasts at least minToneLengthMs. Calls are expected in
 * startTone/stopTone pairs, and both share toneStartTimeMs and the handler.
 */
package com.next.mycaller.helpers.callsUtilNew

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Handler
import android.os.Looper

/**
 * Plays the DTMF tone of a dialpad key while it is pressed, for at least minToneLengthMs, and
 * stays quiet when the ringer is silent or on vibrate.
 */
class ToneGeneratorHelperNew(context: Context, private val minToneLengthMs: Long) {
    companion object {
        /**
         * Relative volume on ToneGenerator's 0 to 100 scale.
         */
        private const val TONE_RELATIVE_VOLUME = 80
        private const val DIAL_TONE_STREAM_TYPE = AudioManager.STREAM_DTMF

        private val charToTone = hashMapOf(
            '0' to ToneGenerator.TONE_DTMF_0,
            '1' to ToneGenerator.TONE_DTMF_1,
            '2' to ToneGenerator.TONE_DTMF_2,
            '3' to ToneGenerator.TONE_DTMF_3,
            '4' to ToneGenerator.TONE_DTMF_4,
            '5' to ToneGenerator.TONE_DTMF_5,
            '6' to ToneGenerator.TONE_DTMF_6,
            '7' to ToneGenerator.TONE_DTMF_7,
            '8' to ToneGenerator.TONE_DTMF_8,
            '9' to ToneGenerator.TONE_DTMF_9,
            '#' to ToneGenerator.TONE_DTMF_P,
            '*' to ToneGenerator.TONE_DTMF_S,
        )
    }

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * The constructor can throw a RuntimeException when no tone generator can be created. The null
     * then turns every tone call into a no-op through the safe calls.
     */
    private val toneGenerator: ToneGenerator? = try {
        ToneGenerator(DIAL_TONE_STREAM_TYPE, TONE_RELATIVE_VOLUME)
    } catch (e: RuntimeException) {
        null
    }
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set by each mapped startTone, even when silent, and read by stopTone to work out how much of
     * the minimum length is left.
     */
    private var toneStartTimeMs = 0L

    private val isSilent: Boolean
        get() = audioManager.ringerMode == AudioManager.RINGER_MODE_SILENT || audioManager.ringerMode == AudioManager.RINGER_MODE_VIBRATE

    fun startTone(char: Char) {
        val tone = charToTone[char] ?: return
        toneStartTimeMs = System.currentTimeMillis()
        if (!isSilent) {
            // Drops the delayed stop posted by the previous key's stopTone, which would otherwise
            // cut the new tone short.
            handler.removeCallbacksAndMessages(null)
            toneGenerator?.stopTone()
            toneGenerator?.startTone(tone)
        }
    }

    fun stopTone() {
        val timeSinceStartMs = System.currentTimeMillis() - toneStartTimeMs
        // Example: with minToneLengthMs 150 and the key released after 40 ms, the stop is posted
        // to run in 110 ms.
        if (timeSinceStartMs < minToneLengthMs) {
            handler.postDelayed({ toneGenerator?.stopTone() }, minToneLengthMs - timeSinceStartMs)
        } else {
            toneGenerator?.stopTone()
        }
    }
}
