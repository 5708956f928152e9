/*
 * Builds a playlist-actions sheet from the current playlist details and a few boolean states, then
 * publishes it through the sheet view model. It is invoked as a no-argument callback. The
 * view-model calls are wrapped in lambdas that the sheet runs later. No sheet is shown when
 * details are null or the playlist id is "lane_likes".
 */
package com.quaralio.lane.presentation.compose.playlist

import androidx.compose.runtime.State
import com.quaralio.lane.app.events.EventSource
import com.quaralio.lane.presentation.compose.sheets.SheetContent
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel

class PlaylistActionsOpener(
    private val sheetViewModel: SheetViewModel,
    private val playlistDetailState: State<PlaylistDetailUiState>,
    private val shuffleActive: State<Boolean>,
    private val downloadActive: State<Boolean>,
    private val visibilityToggleEnabled: State<Boolean>,
    private val detailViewModel: PlaylistDetailViewModel,
    private val onDismiss: () -> Unit,
) : () -> Unit {
    /**
     * The state values are read once here, so the published sheet holds a snapshot that later
     * state changes do not alter.
     */
    override fun invoke() {
        // Without loaded details there is nothing to act on, so no sheet opens.
        val pl = playlistDetailState.value.playlistDetails ?: return
        val trackSource = EventSource.UNKNOWN
        val inShuffle = shuffleActive.value
        val downloadStatus = downloadActive.value
        val toggleEnabled = visibilityToggleEnabled.value
        val viewModel = detailViewModel
        // Saved playlists are removed from the library, others are added to it.
        val toggleSave: () -> Unit = {
            if (inShuffle) viewModel.deletePlaylist(pl) else viewModel.addPlaylistToLibrary(pl)
        }
        // Deleting leaves the screen of the deleted playlist.
        val delete: () -> Unit = {
            viewModel.deletePlaylist(pl)
            onDismiss()
        }
        // These no-op callbacks fill the sheet's two remaining action slots.
        val firstDefaultAction: () -> Unit = {}
        val secondDefaultAction: () -> Unit = {}
        // Action code 3 flips public/private visibility, and only for playlists the user owns.
        val toggleVisibility = PlaylistDetailActions(viewModel, 3)
        val pid = pl.playlistId
        // The liked-songs playlist has no actions sheet.
        if (pid == "lane_likes") return
        // Assigning contentState is what makes the sheet appear.
        sheetViewModel.contentState.value = SheetContent.PlaylistActions(
            pl,
            trackSource,
            inShuffle,
            downloadStatus,
            toggleEnabled,
            toggleSave,
            delete,
            firstDefaultAction,
            secondDefaultAction,
            toggleVisibility,
        )
    }
}
