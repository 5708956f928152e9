/*
 * Fetches stream details for every track of a playlist ahead of playback. Each detail is stored in
 * the controller's stream cache, keyed by track id. Any exception is caught, so a failed fetch
 * ends the call without reaching the caller.
 */
package com.quaralio.lane.app.playback

import com.quaralio.lane.app.utils.LaneLogger
import com.quaralio.lane.domain.model.LanePlaylistItem
import com.quaralio.lane.domain.model.TrackStreamingResult

internal class PlaylistStreamPrefetcher(
    private val playlistItem: LanePlaylistItem,
    private val controller: MusicPlayerController
) {
    suspend fun run() {
        try {
            LaneLogger.executor
            playlistItem.playlistId
            val details = controller.playlistRepository.fetchAndCachePlaylistStreams(playlistItem.playlistId)
            if (details.isNotEmpty()) {
                for ((trackId, detail) in details) {
                    // A new entry overwrites any earlier result for the same track id, and
                    // expiresAt is always set to 0.
                    controller.trackStreamCacheManager.streams[trackId] = TrackStreamingResult(
                        url = detail.url,
                        trackId = trackId,
                        playbackToken = detail.playbackToken,
                        expiresAt = 0L
                    )
                }
                LaneLogger.executor
                details.size
            }
        } catch (_: Exception) {
            LaneLogger.executor
        }
    }
}
