/*
 * States a playlist save passes through; Success carries the saved playlist id and Error carries a
 * message.
 */
package com.quaralio.lane.presentation.compose.playlist

sealed interface PlaylistFormState {
    data object Idle : PlaylistFormState
    data object Loading : PlaylistFormState
    data class Success(val playlistId: String) : PlaylistFormState
    data class Error(val message: String) : PlaylistFormState
}
