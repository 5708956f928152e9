/*
 * Hands a chart list to the main view model's player controller, starting at the tapped track,
 * under a fresh random queue ID on each call.
 */
package com.quaralio.lane.presentation.compose.home

import com.quaralio.lane.domain.model.TrackData
import com.quaralio.lane.presentation.compose.main.MainViewModel
import java.util.UUID

class ChartTrackOrderer(
    private val mainViewModel: MainViewModel
) : (TrackData, List<TrackData>) -> Unit {
    override fun invoke(originTrack: TrackData, initialQueue: List<TrackData>) {
        val queueID = "charts:${UUID.randomUUID()}"
        // A songId not found gives -1, so playback falls back to index 0; if the songId appears
        // more than once, the first match wins.
        val startIndex = initialQueue.indexOfFirst { it.songId == originTrack.songId }
            .takeIf { it >= 0 } ?: 0

        mainViewModel.musicPlayerController.addTracks(queueID, startIndex, initialQueue)
    }
}
