package com.quaralio.lane.app.playback

import androidx.media3.common.Timeline
import androidx.media3.session.MediaController
import com.quaralio.lane.domain.model.TrackData
import java.util.ArrayList

/**
 * Inserts tracks immediately after the currently playing item, deduplicating by song id.
 *
 * If a track already exists in the queue it is moved to the insertion point rather than
 * duplicated.
 */
internal suspend fun MediaController.insertNextTracks(
    tracks: ArrayList<TrackData>,
    playerController: MusicPlayerController,
    waveSource: String,
) {
    val baseIndex = currentMediaItemIndex
    // With no current item (index -1), tracks go to the front; otherwise right after the current
    // item.
    val startInsertionIndex = if (baseIndex < 0) 0 else baseIndex + 1
    
    var insertIndex = startInsertionIndex

    tracks.forEach { track ->
        val songId = track.songId
        // Look up the queue position of the song by media id, -1 if absent
        val timeline = currentTimeline
        var existingIndex = -1
        if (!timeline.isEmpty) {
            for (windowIndex in 0 until timeline.windowCount) {
                val window = Timeline.Window()
                timeline.getWindow(windowIndex, window)
                if (window.mediaItem.mediaId == songId) {
                    existingIndex = windowIndex
                    break
                }
            }
        }

        if (existingIndex != -1) {
            // Track already exists — move to insertion point if it's elsewhere. Moving one from
            // before that point shifts the items after it down by one, so it lands at
            // insertIndex - 1, right after the current item.
            if (existingIndex < insertIndex - 1) {
                moveMediaItem(existingIndex, insertIndex - 1)
            } else if (existingIndex >= insertIndex) {
                if (existingIndex != insertIndex) moveMediaItem(existingIndex, insertIndex)
                insertIndex++
            }
        } else {
            // Insert new track
            val item = playerController.buildMediaItem(track, waveSource)
            addMediaItem(insertIndex, item)
            insertIndex++
        }
    }
}
