/*
 * While its scope is active, polls the media controller every 500 ms. Each poll publishes buffered
 * percentage, position and duration to the controller's progress state.
 */
package com.quaralio.lane.app.playback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class ProgressUpdater(
    private val controller: MusicPlayerController
) {
    suspend fun CoroutineScope.run() {
        while (isActive) {
            val mediaController = controller.mediaController
            // When the player is missing, disconnected or paused, no write happens. The last
            // published progress stays until playback resumes or a transition resets it.
            if (mediaController != null && mediaController.isConnected && mediaController.isPlaying) {
                val bufferedPercentage = mediaController.bufferedPercentage
                val currentPosition = mediaController.currentPosition
                // A negative duration, reported when the length is unknown, is clamped to 0.
                val duration = mediaController.duration.coerceAtLeast(0L)
                controller.mutableProgress.value = PlayerProgress(
                    bufferedPercentage = bufferedPercentage,
                    position = currentPosition,
                    duration = duration
                )
            }
            delay(500)
        }
    }
}
