/*
 * Wraps one resolved track and its media item in a PLAY_TRACK queue action, which the controller
 * runs once it is connected.
 */
package com.quaralio.lane.app.playback

import androidx.media3.common.MediaItem
import com.quaralio.lane.domain.model.TrackData

internal class PlaySingleTrackAction(
    private val controller: MusicPlayerController,
    private val trackData: TrackData,
    private val mediaItem: MediaItem
) {
    suspend fun run() {
        controller.runWhenConnected(
            TrackQueueAction(TrackQueueAction.PLAY_TRACK, mediaItem, trackData, controller)
        )
    }
}
