package com.quaralio.lane.presentation.compose.playlist

internal suspend fun PlaylistDetailViewModel.shuffleClicked() {
    // Uses the same call as trackClicked; both pass appendToQueue = true, unlike
    // editTracksClicked.
    fetchAllRemainingTracks(appendToQueue = true)
}
