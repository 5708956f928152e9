/*
 * Sends a playlist visibility change and reacts to each emitted result: success shows a
 * confirmation, updates the shown visibility and broadcasts an update; an error shows a message.
 */
package com.quaralio.lane.presentation.compose.playlist

import com.quaralio.lane.R
import com.quaralio.lane.app.events.EventSource
import com.quaralio.lane.app.events.EventType
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.LanePlaylistItem
import kotlinx.coroutines.flow.update

suspend fun PlaylistDetailViewModel.runTogglePlaylistVisibility(item: LanePlaylistItem, newPrivacy: String) {
    playlistRepository.setPlaylistVisibility(item.playlistId, newPrivacy).collect { result ->
        when (result) {
            is NetworkResult.Success -> {
                // Any value other than exactly "public" gets the private message.
                val msg = if (newPrivacy == "public") {
                    context.getString(R.string.playlist_now_public_message, item.playlistName)
                } else {
                    context.getString(R.string.playlist_now_private_message, item.playlistName)
                }
                snackbarManager.showMessage(msg, imageUrl = item.playlistImageUrl)
                
                // A null playlistDetails stays null, so no visibility is stored then.
                uiState.update { state ->
                    state.copy(playlistDetails = state.playlistDetails?.copy(visibility = newPrivacy))
                }
                
                // Fires after the local state update, with only the playlist id as payload.
                appEvents.emit(
                    EventType.PLAYLIST_UPDATED,
                    mapOf("playlistId" to item.playlistId),
                    EventSource.UNKNOWN
                )
            }
            is NetworkResult.Error -> {
                // The fixed fallback text is used when the error carries no message.
                snackbarManager.showMessage(result.message ?: "Не удалось изменить видимость", null)
            }
            is NetworkResult.Loading -> {}
        }
    }
}
