/*
 * Immutable snapshot of the album detail screen; only isLoadingInitial must be given, and every
 * other field starts empty, null or false.
 */
package com.quaralio.lane.presentation.compose.album

import com.quaralio.lane.domain.model.LaneAlbumItem
import com.quaralio.lane.domain.model.TrackData

data class AlbumDetailUiState(
    val isLoadingInitial: Boolean,
    val isRefreshing: Boolean = false,
    val isLoadingMoreTracks: Boolean = false,
    val albumDetails: LaneAlbumItem? = null,
    val tracks: List<TrackData> = emptyList(),
    val error: String? = null
)
