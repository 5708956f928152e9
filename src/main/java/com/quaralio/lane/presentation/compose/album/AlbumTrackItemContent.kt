/*
 * Renders one row of a lazy album track list. It looks up the track by index, derives its playing
 * and downloaded flags from the shared states, and wires the play, actions and item-click
 * callbacks to the view models and onItemClick. Because the states are read during composition, a
 * change to any of them recomposes the row.
 */
package com.quaralio.lane.presentation.compose.album

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.quaralio.lane.app.events.EventSource
import com.quaralio.lane.app.playback.PlayerState
import com.quaralio.lane.domain.model.TrackData
import com.quaralio.lane.presentation.compose.playlist.TrackListItem
import com.quaralio.lane.presentation.compose.sheets.SheetViewModel

class AlbumTrackItemContent(
    private val items: List<TrackData>,
    private val viewModel: AlbumDetailViewModel,
    private val sheetViewModel: SheetViewModel,
    private val onItemClick: (TrackData, String) -> Unit,
    private val uiState: State<AlbumDetailUiState>,
    private val isPlayingState: State<Boolean>,
    private val playerState: State<PlayerState>,
    private val downloadStatusState: State<Set<String>>
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        val track = items[index]
        // A row counts as playing only when isPlayingState is true, the player reports playing,
        // and its current track has this songId; a null current track gives false.
        val isCurrentPlaying = isPlayingState.value && playerState.value.isPlaying &&
            playerState.value.currentTrack?.songId == track.songId
        val isDownloaded = downloadStatusState.value.contains(track.songId)
        TrackListItem(track, isCurrentPlaying, 
            {
                viewModel.playTrackAt(index)
            }, 
            {
                sheetViewModel.showTrackActions(track, EventSource.UNKNOWN)
            }, isDownloaded, 
            {
                // The uiState is read at click time, and a null albumDetails produces the string
                // "album:null".
                onItemClick(track, "album:${uiState.value.albumDetails?.id}")
            })
    }
}
