/*
 * Turns each emission of the playlist-details flow into a uiState update: success stores the
 * playlist as playlistDetails, error may set the message, and other results do nothing.
 */
package com.quaralio.lane.presentation.compose.playlist

import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.LanePlaylistItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class InfoJobCollector(
    private val viewModel: PlaylistDetailViewModel,
) : FlowCollector<NetworkResult<LanePlaylistItem>> {
    override suspend fun emit(value: NetworkResult<LanePlaylistItem>) {
        when (value) {
            is NetworkResult.Success -> {
                viewModel.uiState.update { it.copy(playlistDetails = value.data) }
            }

            is NetworkResult.Error -> {
                // With any tracks already in state, a details error leaves uiState untouched.
                if (viewModel.uiState.value.tracks.isEmpty()) {
                    viewModel.uiState.update { it.copy(error = value.message) }
                }
            }

            else -> Unit
        }
    }
}
