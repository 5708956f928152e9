/*
 * Adds a playlist to the user's library; the repository flow is collected only to run it, and its
 * results are discarded.
 */
package com.quaralio.lane.presentation.compose.playlist

import androidx.lifecycle.viewModelScope
import com.quaralio.lane.domain.model.LanePlaylistItem
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

fun PlaylistDetailViewModel.addPlaylistToLibrary(playlistItem: LanePlaylistItem) {
    viewModelScope.launch {
        playlistRepository.addPlaylistToUser(playlistItem.playlistId).collect()
    }
}
