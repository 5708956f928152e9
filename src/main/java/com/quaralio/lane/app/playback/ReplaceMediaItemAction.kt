/*
 * Swaps the current queue entry for a new media item, then seeks to the position read beforehand
 * so playback continues where it was.
 */
package com.quaralio.lane.app.playback

import androidx.media3.common.MediaItem
import androidx.media3.session.MediaController

internal class ReplaceMediaItemAction(
    private val mediaController: MediaController,
    private val mediaItem: MediaItem
) {
    suspend fun run() {
        val position = mediaController.currentPosition
        mediaController.replaceMediaItem(mediaController.currentMediaItemIndex, mediaItem)
        mediaController.seekTo(position)
    }
}
