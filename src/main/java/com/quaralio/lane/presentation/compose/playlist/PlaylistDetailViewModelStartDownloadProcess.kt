package com.quaralio.lane.presentation.compose.playlist

import kotlin.random.Random
import kotlinx.coroutines.delay

suspend fun PlaylistDetailViewModel.runDownloadProcess(trackIds: List<String>) {
    try {
        // A failed cache lookup falls back to an empty map, so every track is still queued, just
        // without a stream URL.
        val cachedStreams = try {
            playlistRepository.fetchAndCachePlaylistStreams(playlistId)
        } catch (e: Exception) {
            emptyMap()
        }

        for ((index, id) in trackIds.withIndex()) {
            if (laneDatabase.downloadedTracksDao().isTrackDownloaded(id)) continue

            val cached = cachedStreams[id]
            val streamUrl = cached?.url

            downloadManager.enqueueDownload(id, streamUrl, playlistId)

            // The index counts skipped tracks too, so fewer than five queued tracks may go without
            // a pause.
            if (streamUrl != null) {
                // The first 5 tracks with a cached URL are queued without a pause;
                // later ones wait a random 1–2.5 s.
                val delayMs = if (index < 5) 0L else Random.nextLong(1000, 2500)
                if (delayMs > 0) delay(delayMs)
            } else {
                // No cached stream URL: wait a longer random 2–4 s before the next track.
                val delayMs = Random.nextLong(2000, 4000)
                delay(delayMs)
            }
        }
    } finally {
        // Runs even if the loop throws or the coroutine is cancelled, so the session never stays
        // marked as active.
        downloadSessionManager.setSessionActive(playlistId, false)
    }
}
