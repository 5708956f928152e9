/*
 * Applies tracks fetched by id after the paginated tracks request fails. Success forwards them
 * with caller-computed page counts to applyPlaylistPage; an error sets a fixed offline message
 * only when showError is true; loading is ignored.
 */
package com.quaralio.lane.presentation.compose.playlist

import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.LanePlaylistItem
import com.quaralio.lane.domain.model.TrackData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class OfflineTracksPageCollector(
    private val viewModel: PlaylistDetailViewModel,
    private val page: Int,
    private val totalPages: Int,
    private val totalItems: Long,
    private val showError: Boolean,
) : FlowCollector<NetworkResult<List<TrackData>>> {
    override suspend fun emit(value: NetworkResult<List<TrackData>>) {
        when (value) {
            is NetworkResult.Success -> viewModel.applyPlaylistPage(
                tracks = value.data.orEmpty(),
                nextPage = page,
                totalPagesCount = totalPages,
                totalTracks = totalItems,
                isRefresh = showError,
            )

            is NetworkResult.Error -> if (showError) {
                viewModel.uiState.update {
                    it.copy(error = "Нет подключения и треки не найдены в памяти")
                }
            }

            is NetworkResult.Loading -> Unit
        }
    }
}
