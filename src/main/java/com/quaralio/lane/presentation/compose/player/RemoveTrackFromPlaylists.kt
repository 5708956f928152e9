/*
 * Removes a track from each given playlist in turn, waiting for each repository call's first
 * non-Loading result. Only successful removals update the player queue and emit an event. For the
 * lane_likes playlist the event is a like-state change, and the cached like count is lowered. The
 * finally block clears likesUpdateInProgress whenever lane_likes is in the list, even if an
 * exception ends the loop early.
 */
package com.quaralio.lane.presentation.compose.player

import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.app.events.EventSource
import com.quaralio.lane.app.events.EventType
import com.quaralio.lane.app.playback.TrackQueueAction
import com.quaralio.lane.domain.model.TrackData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal suspend fun PlayerViewModel.removeTrackFromPlaylistsRoutine(
    playlistIds: List<String>,
    track: TrackData,
) {
    try {
        playlistIds.forEach { playlistId ->
            val result = playlistRepository.removeTrackFromPlaylist(playlistId, track.songId).first { it !is NetworkResult.Loading }
            // An Error skips only this playlist, and the loop goes on with the next id.
            if (result is NetworkResult.Error) return@forEach
            musicPlayerController.runWhenConnected(TrackQueueAction(TrackQueueAction.REMOVE_TRACK, playlistId, track, musicPlayerController))
            val payload = mapOf("track" to track, "playlistId" to playlistId)
            if (playlistId == "lane_likes") {
                appEvents.emit(
                    EventType.LIKE_STATE_CHANGED,
                    mapOf("track" to track, "isLiked" to false),
                    EventSource.UNKNOWN
                )
                trackStatsCacheManager.addLikes(-1, track.songId)
                // Reads the adjusted stats back from the cache so the open player shows the
                // lowered like count.
                uiStateFlow.update { it.copy(trackStats = trackStatsCacheManager.getStats(track.songId)) }
            } else {
                appEvents.emit(EventType.TRACK_REMOVED_FROM_PLAYLIST, payload, EventSource.UNKNOWN)
            }
        }
    } finally {
        if (playlistIds.contains("lane_likes")) {
            likesUpdateInProgress.set(false)
        }
    }
}
