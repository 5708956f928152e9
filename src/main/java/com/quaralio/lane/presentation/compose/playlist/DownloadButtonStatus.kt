/*
 * Maps the track list, selected ids and download flags to a button state.
 */
package com.quaralio.lane.presentation.compose.playlist

// --- Download logic ---

internal fun downloadButtonStatus(
    state: PlaylistDetailUiState,
    selectedIds: Set<String>,
    isDownloading: Boolean,
    isPreparing: Boolean
): PlaylistDownloadStatus {
    val tracks = state.tracks
    // Needs every loaded track in selectedIds and no pages left; an empty list never counts as
    // downloaded.
    val isDownloaded =
        tracks.isNotEmpty() && tracks.all { it.songId in selectedIds } && !state.canLoadMore
    return when {
        isDownloaded -> PlaylistDownloadStatus.DOWNLOADED
        isDownloading || isPreparing -> PlaylistDownloadStatus.DOWNLOADING
        else -> PlaylistDownloadStatus.IDLE
    }
}
