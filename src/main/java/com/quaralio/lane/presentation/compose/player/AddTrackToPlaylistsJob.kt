/*
 * Adds one track to each listed playlist in order and stops at the first playlist whose repository
 * call does not end in success. After each success it queues the track on the player controller
 * and emits an app event. For the lane_likes playlist it also raises the cached like count and
 * refreshes the UI state.
 */
package com.quaralio.lane.presentation.compose.player

import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.app.events.EventSource
import com.quaralio.lane.app.events.EventType
import com.quaralio.lane.app.playback.TrackQueueAction
import com.quaralio.lane.domain.model.TrackData
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.update

internal class AddTrackToPlaylistsJob(
    private val playlistIds: List<String>,
    private val viewModel: PlayerViewModel,
    private val trackData: TrackData

) {
    val songId = trackData.songId
    suspend fun run() {
        try {
            for (playlistId in playlistIds) {
                // last() suspends until the repository flow completes and keeps only its final
                // emission, so intermediate emissions such as loading states are never checked.
                val result = viewModel.playlistRepository.addTracksToPlaylist(playlistId = playlistId, trackIds = listOf(trackData.songId))
                .last()
                // A non-success result returns from run, so later playlists are not attempted, but
                // the finally block still runs.
                if (result !is NetworkResult.Success) return
                viewModel.musicPlayerController.runWhenConnected(
                    TrackQueueAction(TrackQueueAction.ADD_TRACK, playlistId, trackData, viewModel.musicPlayerController)
                )
                if (playlistId == "lane_likes") {
                    viewModel.appEvents.emit(EventType.LIKE_STATE_CHANGED, mapOf("track" to trackData, "isLiked" to true), EventSource.FULLSCREEN_PLAYER)
                    viewModel.trackStatsCacheManager.addLikes(1L, songId)
                    viewModel.uiStateFlow.update {
                        it.copy(trackStats = viewModel.trackStatsCacheManager.getStats(songId))
                    }
                } else {
                    viewModel.appEvents.emit(EventType.TRACK_ADDED_TO_PLAYLIST, mapOf("track" to trackData, "playlistId" to playlistId), EventSource.FULLSCREEN_PLAYER)
                }
            }
        } finally {
            // Runs whether the loop finished, returned early or threw, so this job does not leave
            // the likes flag set after it ends.
            if (playlistIds.contains("lane_likes")) {
                viewModel.likesUpdateInProgress.set(false)
            }
        }
    }

}
