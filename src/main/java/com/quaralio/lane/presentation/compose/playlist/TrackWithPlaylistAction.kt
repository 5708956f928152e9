/*
 * A callback that forwards its track and the current playlist id to onTrackSelected. The id is
 * read at call time and falls back to an empty string when playlistDetails is null.
 */
package com.quaralio.lane.presentation.compose.playlist

import androidx.compose.runtime.State
import com.quaralio.lane.domain.model.TrackData

class TrackWithPlaylistAction(
    private val onTrackSelected: (TrackData, String) -> Unit,
    private val data: TrackData,
    private val uiState: State<PlaylistDetailUiState>
) : () -> Unit {
    override fun invoke() {
        onTrackSelected(data, uiState.value.playlistDetails?.playlistId ?: "")
    }
}
