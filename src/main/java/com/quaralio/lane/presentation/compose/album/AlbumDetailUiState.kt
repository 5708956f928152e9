package com.quaralio.lane.presentation.compose.album

import com.quaralio.lane.domain.model.LaneAlbumItem

/**
 * error defaults to null, so states built without it carry no error.
 */
data class AlbumDetailUiState(
    val isLoadingInitial: Boolean,
    val isRefreshing: Boolean,
    val isLoadingMoreTracks: Boolean,
    val albumDetails: LaneAlbumItem?,
    val tracks: List<Any>,
    val error: String? = null
)
