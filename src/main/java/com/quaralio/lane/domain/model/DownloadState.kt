/*
 * Closed set of download states; only InProgress carries data, an integer progress value.
 */
package com.quaralio.lane.domain.model

sealed interface DownloadState {
    data object NotDownloaded : DownloadState
    data object Enqueued : DownloadState
    data class InProgress(val progress: Int) : DownloadState
    data object Downloaded : DownloadState
}
