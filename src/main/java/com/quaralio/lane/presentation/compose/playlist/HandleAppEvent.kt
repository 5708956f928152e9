package com.quaralio.lane.presentation.compose.playlist

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun PlaylistDetailViewModel.handleAppEvent() {
    viewModelScope.launch {
        // Results of one fetch for this playlist and platform; collection ends when it completes.
        playlistRepository.getPlaylist(playlistId, platform)
            .collect(PlaylistUpdateCollector(this@handleAppEvent))
    }
}
