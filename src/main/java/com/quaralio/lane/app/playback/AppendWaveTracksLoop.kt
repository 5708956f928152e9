/*
 * Builds MediaItems from wave tracks with waveSource and appends them to the end of the queue,
 * starting playback at the first new item when forced or when the player is idle or ended.
 */
package com.quaralio.lane.app.playback

import androidx.media3.common.MediaItem
import androidx.media3.session.MediaController
import com.quaralio.lane.domain.model.TrackData
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Builds MediaItems for wave tracks and appends them to the queue. */
internal suspend fun MusicPlayerController.appendWaveTracks(
    tracks: List<TrackData>,
    waveSource: String,
    mediaController: MediaController,
    trackList: ArrayList<MediaItem>,
    forcePlay: Boolean,
) {
    val mappedItems = tracks.map { buildMediaItem(it, waveSource) }.toList()
    // Only the controller commit runs on Dispatchers.Main; building the items stays in the
    // caller's context.
    withContext(Dispatchers.Main) {
        mediaController.appendWaveTracksCommit(mappedItems, trackList, forcePlay)
    }
}
