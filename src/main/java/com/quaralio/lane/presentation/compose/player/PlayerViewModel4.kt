package com.quaralio.lane.presentation.compose.player

import com.quaralio.lane.app.events.EventType
import kotlinx.coroutines.flow.filter

/**
 * Clears the in-progress navigation flags once the player reports that the matching navigation has
 * finished.
 */
internal class PlayerViewModel4(private val viewModel: PlayerViewModel) {

    suspend fun run() {
        viewModel.appEvents.events
        .filter {
            it.type == EventType.PLAYER_NAVIGATION_COMPLETED
        }
        .collect {
            val eventData = it.data
            // The lyrics route includes the current track's songId. A completion event for a
            // different track matches neither branch.
            if (eventData.source == "${NowPlayingDestinations.NowPlaying}${viewModel.uiStateFlow.value.currentTrack?.songId}${NowPlayingDestinations.Lyrics}") {
                viewModel.isOpeningLyrics.set(false)
            } else if (eventData.source == NowPlayingDestinations.LaneMenu) {
                viewModel.isNavigatingWithinSheet.set(false)
            }
        }

    }
}
