/*
 * Builds MediaItems for the tracks and replaces the whole controller queue with them, then
 * prepares and plays from startIndex at position zero.
 */
package com.quaralio.lane.app.playback

import androidx.media3.session.MediaController
import com.quaralio.lane.domain.model.TrackData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Builds MediaItems and replaces the queue in the controller. */
internal suspend fun MusicPlayerController.playMedia(
    tracks: List<TrackData>,
    waveSource: String,
    mediaController: MediaController,
    startIndex: Int,
) {
    val mediaItems = tracks.map { buildMediaItem(it, waveSource) }
    // Queue changes run on Dispatchers.Main only after all items are mapped.
    withContext(Dispatchers.Main) {
        mediaController.playMediaCommit(mediaItems, startIndex)
    }
}
