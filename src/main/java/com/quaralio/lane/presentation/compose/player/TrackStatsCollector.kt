/*
 * Receives a song's stats flow and mirrors each result into the view model's UI state. Loading
 * sets isLoadingStats, and Error clears it. A Success with data first stores the stats in the
 * cache, so later loads of the same song skip the repository, and then shows them. Each instance
 * is bound to one song id, which keys that cache write.
 */
package com.quaralio.lane.presentation.compose.player

import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.TrackStats
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class TrackStatsCollector(
    private val viewModel: PlayerViewModel,
    private val songId: String
) : FlowCollector<NetworkResult<TrackStats>> {
    override suspend fun emit(value: NetworkResult<TrackStats>) {
        when (value) {
            is NetworkResult.Success -> {
                // A Success with null data changes nothing, so isLoadingStats keeps whatever the
                // last Loading set.
                value.data?.let { stats ->
                    viewModel.trackStatsCacheManager.putStats(songId, stats)
                    viewModel.uiStateFlow.update { it.copy(trackStats = stats, isLoadingStats = false) }
                }
            }
            is NetworkResult.Loading -> {
                viewModel.uiStateFlow.update { it.copy(isLoadingStats = true) }
            }
            is NetworkResult.Error -> {
                // Stats already in the state are left as they are, so an error does not blank
                // them.
                viewModel.uiStateFlow.update { it.copy(isLoadingStats = false) }
            }
        }
    }
}
