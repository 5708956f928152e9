/*
 * Resets paging to page 0, cancels any pending track-click job, clears tracks and error, marks the
 * UI refreshing, then reloads from scratch in viewModelScope.
 */
package com.quaralio.lane.presentation.compose.playlist

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal fun PlaylistDetailViewModel.refresh() {
    loadedPage = 0
    skipPreload = false
    trackClickJob?.cancel()
    uiState.update {
        it.copy(
            isRefreshing = true,
            canLoadMore = true,
            tracks = emptyList(),
            error = null,
        )
    }
    viewModelScope.launch { loadInitialData() }
}
