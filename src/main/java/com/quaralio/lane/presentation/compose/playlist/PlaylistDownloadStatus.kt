package com.quaralio.lane.presentation.compose.playlist

/** State of a playlist's (or album's) download button: idle, spinner, green check. */
enum class PlaylistDownloadStatus {
    IDLE,
    DOWNLOADING,
    DOWNLOADED
}
