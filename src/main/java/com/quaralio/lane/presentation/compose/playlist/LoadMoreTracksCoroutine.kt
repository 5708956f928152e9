/*
 * Requests the page after viewModel.loadedPage and hands it to TracksPageCollector as a non-first
 * page, with isLoadingMoreTracks set until collection ends.
 */
package com.quaralio.lane.presentation.compose.playlist

import kotlinx.coroutines.flow.update

internal class LoadMoreTracksCoroutine(
    private val viewModel: PlaylistDetailViewModel,
) {
    suspend operator fun invoke() {
        viewModel.uiState.update { it.copy(isLoadingMoreTracks = true) }
        // E.g. loadedPage 2 requests page 3.
        val page = viewModel.loadedPage + 1
        viewModel.playlistRepository.getPlaylistTracks(
            page,
            viewModel.pageSize,
            viewModel.playlistId
        ).collect(TracksPageCollector(viewModel, isFirstPage = false, page = page))
        viewModel.uiState.update { it.copy(isLoadingMoreTracks = false) }
    }
}
