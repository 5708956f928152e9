/*
 * Deletes a playlist, then shows a snackbar naming it, then emits a playlist-deleted event
 * followed by a user-profile-updated event, all in one coroutine.
 */
package com.quaralio.lane.presentation.compose.playlist

import androidx.lifecycle.viewModelScope
import com.quaralio.lane.R
import com.quaralio.lane.app.events.EventSource
import com.quaralio.lane.app.events.EventType
import com.quaralio.lane.domain.model.LanePlaylistItem
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

fun PlaylistDetailViewModel.deletePlaylist(playlistItem: LanePlaylistItem) {
    viewModelScope.launch {
        // Suspends until the delete flow completes, so the snackbar and events come after it;
        // emitted values are not inspected.
        playlistRepository.deletePlaylist(playlistItem.playlistId).collect()
        val message = context.getString(R.string.playlist_deleted_message, playlistItem.playlistName)
        snackbarManager.showMessage(message, playlistItem.playlistImageUrl)

        appEvents.emit(
            EventType.PLAYLIST_DELETED,
            mapOf("playlistId" to playlistItem.playlistId),
            EventSource.UNKNOWN
        )

        appEvents.emit(
            EventType.USER_PROFILE_UPDATED,
            emptyMap(),
            EventSource.UNKNOWN
        )
    }
}
