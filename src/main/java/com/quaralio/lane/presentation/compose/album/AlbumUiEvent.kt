package com.quaralio.lane.presentation.compose.album

import com.quaralio.lane.domain.model.User

/** One-time events of the album screen. */
sealed interface AlbumUiEvent {
    /** A free user asked for a download: the download-limit sheet is shown for this user. */
    data class ShowDownloadLimit(val user: User?) : AlbumUiEvent
}
