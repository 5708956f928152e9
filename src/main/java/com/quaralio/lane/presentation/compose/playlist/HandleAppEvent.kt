package com.quaralio.lane.presentation.compose.playlist

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun PlaylistDetailViewModel.handleAppEvent() {
    viewModelScope.launch {
        // Updates continue for this playlist and platform until viewModelScope is cancelled.
        playlistRepository.getPlaylist(playlistId, platform)
            .collect(PlaylistUpdateCollector(this@handleAppEvent))
    }
}
