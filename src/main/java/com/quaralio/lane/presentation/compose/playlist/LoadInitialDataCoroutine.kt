/*
 * Loads a playlist screen's details and first tracks page concurrently, clearing the loading flags
 * once both jobs finish.
 */
package com.quaralio.lane.presentation.compose.playlist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

internal class LoadInitialDataCoroutine(
    private val viewModel: PlaylistDetailViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (!viewModel.uiState.value.isRefreshing) {
            viewModel.uiState.update { it.copy(isLoadingInitial = true) }
        }
        // The jobs run concurrently in scope, so the tracks error fallback sees playlistDetails
        // only if the details job stored them first.
        joinAll(
            scope.launch { InfoJobCoroutine(viewModel).invoke() },
            scope.launch { TracksJobCoroutine(viewModel).invoke() },
        )
        viewModel.uiState.update { it.copy(isLoadingInitial = false, isRefreshing = false) }
    }
}
