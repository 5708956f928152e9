/*
 * Reacts to player callbacks so that the controller's progress, retry bookkeeping and state stay
 * in step with the player. On a media item change, progress is reset to zero. The retry counter is
 * also cleared unless the new item is the one being retried. Every event batch ends with a state
 * refresh. An out-of-range read error evicts the item from the cache and seeks back to the same
 * position. After the retry limit is reached, the player moves to the next item instead.
 */
package com.quaralio.lane.app.playback

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

class PlayerEventListener(private val controller: MusicPlayerController) : Player.Listener {
    override fun onEvents(player: Player, events: Player.Events) {
        if (events.contains(Player.EVENT_MEDIA_ITEM_TRANSITION)) {
            // Zeroed progress keeps the previous item's position from showing until
            // ProgressUpdater publishes again.
            controller.mutableProgress.value = PlayerProgress(0L, 0L, 0)
            val currentMediaId = player.currentMediaItem?.mediaId
            if (currentMediaId != controller.pendingMediaId) {
                controller.pendingIndex = 0
                controller.pendingMediaId = null
            }
        }
        controller.refreshState()
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        if (playbackState == Player.STATE_ENDED) {
            // Reaching the end of the queue starts the wave, with autoPlay = false.
            controller.startWave(autoPlay = false)
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        if (error.errorCode == PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE) {
            val ctrl = controller.mediaController
            val currentMediaId = ctrl?.currentMediaItem?.mediaId
            if (ctrl != null && currentMediaId != null) {
                // After three failed retries on the same item, skip to the next one
                if (currentMediaId == controller.pendingMediaId && controller.pendingIndex >= 3) {
                    ctrl.seekToNext()
                    ctrl.prepare()
                    ctrl.play()
                } else {
                    controller.pendingMediaId = currentMediaId
                    // Trace for one item: the first three errors raise the counter to 1, 2 and 3
                    // and each retries. The fourth error meets the limit and skips.
                    controller.pendingIndex++
                    try {
                        // An eviction failure is swallowed so that the reseek still happens.
                        controller.cache.removeResource(currentMediaId)
                    } catch (_: Exception) {
                    }
                    val position = ctrl.currentPosition
                    ctrl.seekTo(ctrl.currentMediaItemIndex, position)
                    ctrl.prepare()
                    ctrl.play()
                }
                return
            }
        }
        error.errorCodeName
        error.message
        var cause: Throwable? = error.cause
        while (cause != null) {
            cause.message
            cause = cause.cause
        }
    }
}
