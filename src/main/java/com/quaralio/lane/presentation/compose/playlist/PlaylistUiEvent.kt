/*
 * Two events: scroll to a track index, or show the download limit for a user that may be null.
 */
package com.quaralio.lane.presentation.compose.playlist

import com.quaralio.lane.domain.model.User

sealed interface PlaylistUiEvent {
    data class ScrollToTrack(val index: Int) : PlaylistUiEvent
    data class ShowDownloadLimit(val user: User?) : PlaylistUiEvent
}
