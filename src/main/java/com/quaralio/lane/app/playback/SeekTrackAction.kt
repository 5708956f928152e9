/*
 * Moves a MediaController within its queue. Mode 0 seeks to the start of the first window whose
 * media ID equals the target track's songId. Mode 1 skips ahead, or calls startWave(true) when no
 * next item exists.
 */
package com.quaralio.lane.app.playback

import androidx.media3.session.MediaController
import com.quaralio.lane.domain.model.TrackData

internal class SeekTrackAction(
    private val mode: Int, // 0=SeekToTrack, 1=SkipToNext
    private val target: Any
) : (MediaController) -> Unit {
    override fun invoke(controller: MediaController) {
        if (mode == SEEK_TO_TRACK) {
            // target must match the type the mode expects, TrackData here and
            // MusicPlayerController below, or the cast throws; a track absent from the timeline
            // leaves playback unchanged.
            val track = target as TrackData
            val timeline = controller.currentTimeline
            for (i in 0 until timeline.windowCount) {
                val window = androidx.media3.common.Timeline.Window()
                timeline.getWindow(i, window)
                if (window.mediaItem.mediaId == track.songId) {
                    controller.seekTo(i, 0)
                    return
                }
            }
        } else {
            val player = target as MusicPlayerController
            if (controller.hasNextMediaItem()) {
                controller.seekToNext()
            } else {
                player.startWave(true)
            }
        }
    }

    companion object {
        const val SEEK_TO_TRACK = 0
        const val SKIP_TO_NEXT = 1
    }
}
