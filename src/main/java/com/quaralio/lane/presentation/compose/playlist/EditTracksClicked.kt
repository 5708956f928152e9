/*
 * Sets isLoadingMoreTracks around a fetchAllRemainingTracks call that does not append to the
 * queue, then puts an EditPlaylistTracks sheet into sheetViewModel with the resulting tracks and a
 * dispatch lambda bound to this view model and item.
 */
package com.quaralio.lane.presentation.compose.playlist

import com.quaralio.lane.domain.model.LanePlaylistItem
import com.quaralio.lane.presentation.compose.sheets.SheetContent
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel
import kotlinx.coroutines.flow.update

internal suspend fun PlaylistDetailViewModel.editTracksClicked(
    sheetViewModel: SheetViewModel,
    item: LanePlaylistItem,
) {
    uiState.update { it.copy(isLoadingMoreTracks = true) }
    fetchAllRemainingTracks(appendToQueue = false)
    uiState.update { it.copy(isLoadingMoreTracks = false) }

    // Read only after the fetch returns, so the sheet gets the list as that call left it.
    val tracks = uiState.value.tracks
    val playlistId = item.playlistId
    sheetViewModel.contentState.value =
        SheetContent.EditPlaylistTracks(
            playlistId,
            tracks,
            PlaylistDispatchLambda(this, item, 0),
        )
}
