/*
 * Renders one row of the playlist track list. For the given index it looks up the track, works out
 * whether that track is playing and whether it is selected, and builds remembered callbacks for
 * TrackListItem. The shared State objects are read inside invoke, so Compose recomposes the row
 * when any of them changes.
 */
package com.quaralio.lane.presentation.compose.playlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.quaralio.lane.app.playback.PlayerState
import com.quaralio.lane.domain.model.TrackData
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel

class PlaylistItemContent(
    private val items: List<TrackData>,
    private val viewModel: PlaylistDetailViewModel,
    private val sheetViewModel: SheetViewModel,
    private val isCurrentContext: State<Boolean>,
    private val isSeekingContext: State<Boolean>,
    private val uiState: State<PlaylistDetailUiState>,
    private val onTrackSelected: (TrackData, String) -> Unit,
    private val isPlaybackActive: State<Boolean>,
    private val playerState: State<PlayerState>,
    private val selectedIds: State<Set<String>>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // A row is current only when playback is active, the player reports playing, and the
        // current track's songId equals this item's. A paused current track is therefore not
        // highlighted.
        val isCurrent =
            isPlaybackActive.value && playerState.value.isPlaying && playerState.value.currentTrack?.songId == item.songId
        val isSelected = selectedIds.value.contains(item.songId)
        // Keyed on the view model and index, so the same callback object is reused across
        // recompositions until either one changes.
        val onClick = remember(viewModel, index) { OnTrackClickAction(viewModel, index) }
        val onAddToPlaylistClick = remember(sheetViewModel, item, isCurrentContext, isSeekingContext, uiState) {
            TrackActionsOpener(
                sheetViewModel,
                item,
                isCurrentContext,
                isSeekingContext,
                uiState
            )
        }
        val onPlayWithPlaylist = remember(onTrackSelected, item, uiState) {
            TrackWithPlaylistAction(onTrackSelected, item, uiState)
        }
        // Membership in selectedIds is passed as isDownloaded, and the play-with-playlist action
        // is passed as onAddToQueue.
        TrackListItem(
            track = item,
            isCurrentTrack = isCurrent,
            onPlay = onClick,
            onMoreOptionsClick = onAddToPlaylistClick,
            isDownloaded = isSelected,
            onAddToQueue = onPlayWithPlaylist
        )
    }
}
