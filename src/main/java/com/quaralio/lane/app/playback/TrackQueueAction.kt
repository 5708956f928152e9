/*
 * Performs a single-track queue edit on a MediaController, chosen by mode: remove, append via
 * addTrackInternal, or insert and play right after the current item. The remove and add modes act
 * only when mutableCurrentMediaId equals the given songId. Every mode except remove records the
 * track in tracksById.
 */
package com.quaralio.lane.app.playback

import androidx.media3.common.MediaItem
import androidx.media3.session.MediaController
import com.quaralio.lane.domain.model.TrackData
import kotlinx.coroutines.launch

internal class TrackQueueAction(
    private val mode: Int, // 0=AddTrack, 1=RemoveTrack, 2=PlayTrack
    private val item: Any,
    private val track: TrackData,
    private val player: MusicPlayerController
) : (MediaController) -> Unit {
    override fun invoke(controller: MediaController) {
        when (mode) {
            REMOVE_TRACK -> {
                val songId = item as String
                if (player.mutableCurrentMediaId.value != songId) return
                val timeline = controller.currentTimeline
                // Walking backwards keeps the not-yet-visited indices of the snapshot timeline
                // valid after each removal: removing A from windows [A, B, A] removes index 2,
                // then index 0, leaving [B].
                for (i in timeline.windowCount - 1 downTo 0) {
                    val window = androidx.media3.common.Timeline.Window()
                    timeline.getWindow(i, window)
                    if (window.mediaItem.mediaId == track.songId) {
                        controller.removeMediaItem(i)
                    }
                }
            }
            ADD_TRACK -> {
                val songId = item as String
                if (player.mutableCurrentMediaId.value != songId) return
                player.tracksById[track.songId] = track
                player.scope.launch {
                    player.addTrackInternal(track, songId, controller)
                }
            }
            PLAY_TRACK -> {
                val mediaItem = item as MediaItem
                player.tracksById[track.songId] = track
                val currentIndex = controller.currentMediaItemIndex
                // A negative index places the item at position 0; with current index 3, the item
                // goes in at 4 and is seeked to there.
                val nextIndex = if (currentIndex >= 0) currentIndex + 1 else 0
                controller.addMediaItem(nextIndex, mediaItem)
                val newIndex = nextIndex
                controller.seekTo(newIndex, 0)
                // Values 1 and 4 are Media3's idle and ended states, and prepare() is called so
                // that the following play() can start.
                if (controller.playbackState == 1 || controller.playbackState == 4) {
                    controller.prepare()
                }
                controller.play()
            }
        }
    }

    companion object {
        const val ADD_TRACK = 0
        const val REMOVE_TRACK = 1
        const val PLAY_TRACK = 2
    }
}
