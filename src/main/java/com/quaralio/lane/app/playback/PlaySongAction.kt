/*
 * Runs against a MediaController to start playback of a track list at a requested position,
 * sharing MusicPlayerController's mutableCurrentMediaId and tracksById with the other actions. If
 * mutableCurrentMediaId already equals songId and the chosen track is in the controller's
 * timeline, it seeks there. Otherwise it records songId and passes the whole list to playFromQueue
 * on player.scope.
 */
package com.quaralio.lane.app.playback

import androidx.media3.session.MediaController
import com.quaralio.lane.domain.model.TrackData
import kotlinx.coroutines.launch

internal class PlaySongAction(
    private val songId: String,
    private val tracks: List<TrackData>,
    private val index: Int,
    private val player: MusicPlayerController
) : (MediaController) -> Unit {
    override fun invoke(controller: MediaController) {
        var safeIndex = index
        // An out-of-range index falls back to the first track, so index 5 with 3 tracks gives 0,
        // and so does -1.
        if (safeIndex < 0 || safeIndex >= tracks.size) {
            safeIndex = 0
        }

        val mutableCurrentMediaId = player.mutableCurrentMediaId
        val tracksById = player.tracksById
        val isSameMedia = mutableCurrentMediaId.value == songId

        // The tracks are registered before the branch so that the in-place seek path also finds
        // them in the map.
        tracks.forEach { tracksById[it.songId] = it }
        // Same queue already loaded: jump to the requested track instead of rebuilding the queue
        if (isSameMedia) {
            val targetTrack = tracks.getOrNull(safeIndex)
            if (targetTrack != null) {
                val timeline = controller.currentTimeline
                for (i in 0 until timeline.windowCount) {
                    val window = androidx.media3.common.Timeline.Window()
                    timeline.getWindow(i, window)
                    if (window.mediaItem.mediaId == targetTrack.songId) {
                        val newIndex = i
                        controller.seekTo(newIndex, 0)
                        if (controller.playbackState == 1 || controller.playbackState == 4) {
                            controller.prepare()
                        }
                        if (!controller.isPlaying) {
                            controller.play()
                        }
                        return
                    }
                }
            }
        }
        // This is also reached when songId matches but the track is not in the timeline; in that
        // case the map keeps its older entries and the queue is rebuilt.
        mutableCurrentMediaId.value = songId
        if (!isSameMedia) {
            tracksById.clear()
            tracks.forEach { tracksById.put(it.songId, it) }
        }

        player.scope.launch {
            player.playFromQueue(tracks, songId, safeIndex, controller)
        }
    }
}
