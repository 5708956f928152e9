/*
 * Requests page 1 of the playlist's tracks as the first page, so results apply as a refresh and
 * errors can surface.
 */
package com.quaralio.lane.presentation.compose.playlist

internal class TracksJobCoroutine(
    private val viewModel: PlaylistDetailViewModel,
) {
    suspend operator fun invoke() {
        viewModel.playlistRepository.getPlaylistTracks(
            1,
            viewModel.pageSize,
            viewModel.playlistId
        ).collect(TracksPageCollector(viewModel, isFirstPage = true, page = 1))
    }
}
