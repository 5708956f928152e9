package com.quaralio.lane.presentation.compose.playlist

import com.quaralio.lane.domain.model.TrackData
import kotlinx.coroutines.flow.collect

internal class SaveNewOrderLambda(
    private val tracks: List<TrackData>,
    private val viewModel: PlaylistDetailViewModel,
) {
    /**
     * Suspends until the repository flow completes; the saved order is the order of tracks, sent
     * as trackIds.
     */
    suspend operator fun invoke() {
        // Runs the order update flow to completion, ignoring its values.
        viewModel.playlistRepository.reorderPlaylist(
            trackIds = tracks.map { it.songId },
            playlistId = viewModel.playlistId,
        ).collect()
    }
}
