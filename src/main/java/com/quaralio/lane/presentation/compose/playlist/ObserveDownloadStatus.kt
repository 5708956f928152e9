/*
 * Collects downloadButtonState in the view model's scope and passes each state to
 * DownloadStatusCollector.
 */
package com.quaralio.lane.presentation.compose.playlist

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun PlaylistDetailViewModel.observeDownloadStatus() {
    viewModelScope.launch {
        downloadButtonState.collect(DownloadStatusCollector(this@observeDownloadStatus))
    }
}
