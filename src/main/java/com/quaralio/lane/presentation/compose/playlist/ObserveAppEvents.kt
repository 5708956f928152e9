/*
 * Runs observeAppEvents in a coroutine launched in the view model's scope.
 */
package com.quaralio.lane.presentation.compose.playlist

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun PlaylistDetailViewModel.observeAppEvents() {
    viewModelScope.launch {
        observeAppEvents()
    }
}
