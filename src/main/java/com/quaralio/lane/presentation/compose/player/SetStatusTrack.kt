/*
 * Sets the track's song id as the user's status, suspending while SetStatusTrackResultCollector
 * handles every result.
 */
package com.quaralio.lane.presentation.compose.player

import com.quaralio.lane.domain.model.TrackData

internal suspend fun PlayerViewModel.setStatusTrackRoutine(track: TrackData) {
    userRepository
        .setStatusTrack(track.songId)
        .collect(SetStatusTrackResultCollector(
            viewModel = this,
            track = track,
        ))
}
