package com.quaralio.lane.presentation.compose.artist

import com.quaralio.lane.domain.model.LaneArtistItem
import com.quaralio.lane.domain.model.LaneTrackItem

/**
 * All fields are vals, so changes go through copy(); artist and error are nullable.
 */
data class ArtistProfileUiState(
    val isLoading: Boolean,
    val artist: LaneArtistItem?,
    val recentTracks: List<LaneTrackItem>,
    val topTracks: List<LaneTrackItem>,
    val groupedAlbums: GroupedAlbums,
    val error: String?
)
