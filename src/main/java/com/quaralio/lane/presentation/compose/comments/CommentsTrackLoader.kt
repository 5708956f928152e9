package com.quaralio.lane.presentation.compose.comments

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Loads comments for a track unless the UI state is already loading
 * comments for that same track.
 *
 * @param model The CommentsViewModel
 * @param trackId The track ID
 * @param sourceId The source ID
 */
internal fun loadCommentsIfNeeded(
    model: CommentsViewModel,
    trackId: String,
    sourceId: String
) {
    // Skips only when a load for this same track is already running; a different track starts
    // loading even mid-load.
    if (!model.uiStateFlow.value.isLoading || model.uiStateFlow.value.trackId != trackId) {
        model.viewModelScope.launch {
            model.loadCommentsForTrack(trackId, sourceId)
        }
    }
}
