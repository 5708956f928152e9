/*
 * Watches app events for completed player navigation and clears the matching in-progress flag
 * based on the reported source route.
 */
package com.quaralio.lane.presentation.compose.player

import com.quaralio.lane.app.events.EventType
import kotlinx.coroutines.flow.filter

internal class PlayerViewModel4(private val viewModel: PlayerViewModel) {

    suspend fun run() {
        viewModel.appEvents.events
        .filter {
            it.type == EventType.PLAYER_NAVIGATION_COMPLETED
        }
        .collect {
            val route = it.payload["source"] as? String
            // The lyrics route is rebuilt from the current track's song id, so a completion for
            // another track's lyrics route leaves isOpeningLyrics set.
            if (route == "${NowPlayingDestinations.NowPlaying}${viewModel.musicPlayerController.currentTrack.value?.songId}${NowPlayingDestinations.Lyrics}") {
                viewModel.isOpeningLyrics.set(false)
            } else if (route == NowPlayingDestinations.LaneMenu) {
                viewModel.isNavigatingWithinSheet.set(false)
            }
        }

    }
}
