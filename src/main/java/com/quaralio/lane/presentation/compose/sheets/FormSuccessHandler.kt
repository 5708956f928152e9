/*
 * Acts only when the form state is Success: it resets the edit view model, then either switches
 * the sheet to add-to-playlist content for the given track and event source, or animates the sheet
 * closed. When either the track or the source is null, it takes the closing path.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quaralio.lane.presentation.compose.sheets

import androidx.compose.material3.SheetState
import androidx.compose.runtime.State
import com.quaralio.lane.app.events.EventSource
import com.quaralio.lane.domain.model.TrackData
import com.quaralio.lane.presentation.compose.playlist.PlaylistEditViewModel
import com.quaralio.lane.presentation.compose.playlist.PlaylistFormState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun handleFormSuccess(
    scope: CoroutineScope,
    playlistEditViewModel: PlaylistEditViewModel,
    data: TrackData?,
    eventSource: EventSource?,
    sheetViewModel: SheetViewModel,
    formState: State<PlaylistFormState>,
    sheetState: SheetState
) {
    if (formState.value is PlaylistFormState.Success) {
        playlistEditViewModel.reset()
        if (data != null && eventSource != null) {
            sheetViewModel.contentState.value = SheetContent.AddToPlaylist(data, eventSource, null)
        } else {
            // The content becomes Hidden only once the hide job ends, whether it finished or was
            // cancelled.
            scope.launch { sheetState.hide() }.invokeOnCompletion {
                sheetViewModel.contentState.value = SheetContent.Hidden
            }
        }
    }
}
