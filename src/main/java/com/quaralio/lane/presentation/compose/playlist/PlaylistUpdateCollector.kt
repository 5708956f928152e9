/*
 * Applies playlist fetch results to the view model's UI state; only Success results replace
 * playlistDetails, while Loading and any other result leave the state unchanged.
 */
package com.quaralio.lane.presentation.compose.playlist

import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.LanePlaylistItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class PlaylistUpdateCollector(
    private val viewModel: PlaylistDetailViewModel
) : FlowCollector<NetworkResult<LanePlaylistItem>> {

    override suspend fun emit(value: NetworkResult<LanePlaylistItem>) {
        if (value is NetworkResult.Success) {
            viewModel.uiState.update { it.copy(playlistDetails = value.data) }
        }
    }
}
