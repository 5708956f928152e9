package com.quaralio.lane.presentation.compose.playlist

import com.quaralio.lane.domain.model.LanePlaylistItem
import com.quaralio.lane.domain.model.TrackData

/**
 * Immutable screen state; playlistDetails and error may be null, and tracks holds TrackData items.
 */
data class PlaylistDetailUiState(
    val isLoadingInitial: Boolean,
    val isRefreshing: Boolean,
    val isLoadingMoreTracks: Boolean,
    val isSeekingTrack: Boolean,
    val canLoadMore: Boolean,
    val playlistDetails: LanePlaylistItem?,
    val tracks: List<TrackData>,
    val error: String?,
)
