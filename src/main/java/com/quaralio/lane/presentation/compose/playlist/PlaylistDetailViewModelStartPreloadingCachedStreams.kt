/*
 * Fills the shared stream cache from the playlist's fetched streams, keyed by track id.
 */
package com.quaralio.lane.presentation.compose.playlist

import com.quaralio.lane.domain.model.TrackStreamingResult

suspend fun PlaylistDetailViewModel.runPreloadingCachedStreams() {
    if (skipPreload) return
    val cached = playlistRepository.fetchAndCachePlaylistStreams(playlistId)
    if (cached.isEmpty()) return

    cached.forEach { (id, stream) ->
        trackStreamCacheManager.streams[id] = TrackStreamingResult(
            url = stream.url,
            trackId = id,
            playbackToken = stream.playbackToken
        )
    }
    // Set only after a non-empty fetch, so an empty result lets a later call retry.
    skipPreload = true
}
