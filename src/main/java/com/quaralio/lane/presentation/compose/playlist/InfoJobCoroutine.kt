package com.quaralio.lane.presentation.compose.playlist

internal class InfoJobCoroutine(
    private val viewModel: PlaylistDetailViewModel,
) {
    suspend operator fun invoke() {
        // Playlist details come from getPlaylist, and every emission goes through
        // InfoJobCollector.
        viewModel.playlistRepository.getPlaylist(
            viewModel.playlistId, viewModel.platform
        ).collect(InfoJobCollector(viewModel))
    }
}
