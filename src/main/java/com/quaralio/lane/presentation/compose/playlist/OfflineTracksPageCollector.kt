package com.quaralio.lane.presentation.compose.playlist

import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.LanePlaylistItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Page counts come from the caller because storage returns a plain list.
 */
internal class OfflineTracksPageCollector(
    private val viewModel: PlaylistDetailViewModel,
    private val page: Int,
    private val totalPages: Int,
    private val totalItems: Long,
    private val showError: Boolean,
) : FlowCollector<NetworkResult<List<LanePlaylistItem>>> {
    override suspend fun emit(value: NetworkResult<List<LanePlaylistItem>>) {
        // showError marks the first page: success resets the list, and failure reports an error;
        // later pages fail silently. A null list applies as empty.
        when (value) {
            is NetworkResult.Success -> viewModel.applyPlaylistPage(
                items = value.data.orEmpty(),
                page = page,
                totalPages = totalPages,
                totalItems = totalItems,
                reset = showError,
            )

            is NetworkResult.Error -> if (showError) {
                viewModel.uiState.update {
                    it.copy(errorMessage = "Нет подключения и треки не найдены в памяти")
                }
            }

            is NetworkResult.Loading -> Unit
        }
    }
}
