/*
 * Receives download button states and marks the playlist's download session inactive once the
 * state becomes DOWNLOADED; other states change nothing.
 */
package com.quaralio.lane.presentation.compose.playlist

import kotlinx.coroutines.flow.FlowCollector

internal class DownloadStatusCollector(
    private val viewModel: PlaylistDetailViewModel
) : FlowCollector<PlaylistDownloadStatus> {
    override suspend fun emit(value: PlaylistDownloadStatus) {
        if (value == PlaylistDownloadStatus.DOWNLOADED) {
            viewModel.downloadSessionManager.setSessionActive(viewModel.playlistId, false)
        }
    }
}
