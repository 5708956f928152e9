/*
 * Puts a song's stats into the player UI state, serving them from the cache when present and
 * otherwise collecting the repository flow through TrackStatsCollector.
 */
package com.quaralio.lane.presentation.compose.player

import kotlinx.coroutines.flow.update

internal suspend fun PlayerViewModel.loadTrackStatsRoutine(songId: String) {
    val cachedStats = trackStatsCacheManager.getStats(songId)
    if (cachedStats != null) {
        uiStateFlow.update { it.copy(trackStats = cachedStats, isLoadingStats = false) }
        return
    }
    trackRepository.getTrackStats(songId).collect(TrackStatsCollector(this, songId))
}
