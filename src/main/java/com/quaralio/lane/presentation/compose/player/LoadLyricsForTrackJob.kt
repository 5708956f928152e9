/*
 * Fetches lyrics for one track and passes every emission to LoadLyricsCollector until the flow
 * completes.
 */
package com.quaralio.lane.presentation.compose.player

internal class LoadLyricsForTrackJob(
    private val viewModel: PlayerViewModel,
    private val trackId: String
) {

    suspend fun run() {
        viewModel.trackRepository.getLyrics(trackId)
            .collect(LoadLyricsCollector(viewModel))
    }
}
