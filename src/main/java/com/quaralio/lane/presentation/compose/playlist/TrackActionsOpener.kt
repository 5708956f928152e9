/*
 * A callback that opens the track-actions sheet for one track by setting the sheet view model's
 * content state, tagging the playlist-details screen as the source.
 */
package com.quaralio.lane.presentation.compose.playlist

import androidx.compose.runtime.State
import com.quaralio.lane.app.events.EventSource
import com.quaralio.lane.domain.model.TrackData
import com.quaralio.lane.presentation.compose.sheets.SheetContent
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel

class TrackActionsOpener(
    private val sheetViewModel: SheetViewModel,
    private val data: TrackData,
    private val isCurrentContext: State<Boolean>,
    private val isSeekingContext: State<Boolean>,
    private val uiState: State<PlaylistDetailUiState>
) : () -> Unit {
    override fun invoke() {
        // The playlist id is attached only when the current-context or seeking-context flag is
        // true. It is null otherwise, and also whenever playlistDetails is null.
        sheetViewModel.contentState.value = SheetContent.TrackActions(
            track = data,
            source = EventSource.PLAYLIST_DETAILS_SCREEN,
            contextPlaylistId = if (isCurrentContext.value || isSeekingContext.value) uiState.value.playlistDetails?.playlistId else null
        )
    }
}
