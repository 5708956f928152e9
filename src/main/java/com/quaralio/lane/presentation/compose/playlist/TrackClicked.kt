/*
 * Fetches the remaining tracks with appendToQueue true, the same call shuffleClicked makes.
 */
package com.quaralio.lane.presentation.compose.playlist

internal suspend fun PlaylistDetailViewModel.trackClicked() {
    fetchAllRemainingTracks(appendToQueue = true)
}
