/*
 * Starts loading more tracks when the list is near its bottom, but only once the initial load has
 * finished.
 */
package com.quaralio.lane.presentation.compose.playlist

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun loadMoreIfNeeded(
    isNearBottom: State<Boolean>,
    viewModel: PlaylistDetailViewModel,
    uiState: State<PlaylistDetailUiState>
) {
    if (isNearBottom.value && !uiState.value.isLoadingInitial) {
        // Skips the load if one is already running or nothing more can be loaded, so repeated
        // near-bottom calls launch nothing while isLoadingMoreTracks is set.
        if (!viewModel.uiState.value.isLoadingMoreTracks && viewModel.uiState.value.canLoadMore) {
            viewModel.viewModelScope.launch {
                LoadMoreTracksCoroutine(viewModel).invoke()
            }
        }
    }
}
