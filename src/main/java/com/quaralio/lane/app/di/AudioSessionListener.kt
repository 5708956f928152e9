/*
 * Rebuilds the equalizer whenever the player reports a new audio session, stores it in the shared
 * EqualizerController, and reapplies the controller's band gains.
 */
package com.quaralio.lane.app.di

import android.media.AudioManager
import android.media.audiofx.Equalizer
import androidx.media3.common.Player
import com.quaralio.lane.app.playback.EqualizerController
import com.quaralio.lane.app.utils.LaneLogger

class AudioSessionListener(private val controller: EqualizerController) : Player.Listener {
    override fun onAudioSessionIdChanged(audioSessionId: Int) {

        // The generate placeholder is not a real session, so no equalizer is attached for it.
        if (audioSessionId == AudioManager.AUDIO_SESSION_ID_GENERATE) return

        try {
            controller.equalizer?.release()
            val equalizer = Equalizer(0, audioSessionId)
            controller.equalizer = equalizer
            controller.applyBandGains()

            "Bands found: ${equalizer.numberOfBands}, Enabled: ${equalizer.enabled}"

        } catch (e: Exception) {
            // Clears the field so the controller never keeps an equalizer that was already
            // released above.
            controller.equalizer = null
            LaneLogger.e("AudioSessionListener", "CRITICAL ERROR initializing equalizer: ${e.message}", e)
        }
    }
}
