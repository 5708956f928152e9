/*
 * Starts a playlist download only for a user whose premium has not expired, first loading any
 * remaining pages so every track id is included.
 */
package com.quaralio.lane.presentation.compose.playlist

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun PlaylistDetailViewModel.downloadPlaylist() {
    viewModelScope.launch {
        val user = userCacheDataStore.userProfileFlow.firstOrNull()
        // A missing profile, or an expiry time at or before now, sends the download-limit event
        // instead of downloading.
        if (user == null || user.premiumExpiresIn <= System.currentTimeMillis()) {
            eventChannel.send(PlaylistUiEvent.ShowDownloadLimit(user))
            return@launch
        }

        if (uiState.value.canLoadMore) {
            uiState.update { it.copy(isLoadingMoreTracks = true) }
            fetchAllRemainingTracks(appendToQueue = false)
        }
        val songIds = uiState.value.tracks.map { it.songId }
        if (songIds.isEmpty()) return@launch

        // Marked active before downloading; DownloadStatusCollector clears it once the status
        // reaches DOWNLOADED.
        downloadSessionManager.setSessionActive(playlistId, true)

        scope.launch(Dispatchers.IO) {
            runDownloadProcess(songIds)
        }
    }
}
