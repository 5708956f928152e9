package com.quaralio.lane.app.playback

import androidx.media3.common.MediaItem
import androidx.media3.session.MediaController

/** Replaces the media queue and starts playback at the selected index. */
internal fun MediaController.playMediaCommit(
    mediaItems: List<MediaItem>,
    startIndex: Int,
) {
    setMediaItems(mediaItems, startIndex, 0L)
    // Needed when the player is idle; play alone would not load the new queue.
    prepare()
    play()
}
