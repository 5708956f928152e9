package com.quaralio.lane.app.playback

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import java.util.ArrayList

/** Adds a batch of wave tracks to the queue and starts playback when necessary. */
internal fun MediaController.appendWaveTracksCommit(
    items: List<MediaItem>,
    trackList: ArrayList<MediaItem>,
    forcePlay: Boolean,
) {
    // Captured before adding, so it is the index of the first appended item; with 5 items queued,
    // the batch starts at 5.
    val startIndex = mediaItemCount
    addMediaItems(startIndex, items)
    // Start from the first appended item when forced or when the player has nothing to play.
    if (forcePlay || playbackState == Player.STATE_ENDED || playbackState == Player.STATE_IDLE) {
        seekTo(startIndex, 0L)
        prepare()
        play()
    }
}
