/*
 * Immutable snapshot of an artist profile screen: a loading flag, an optional artist, two track
 * lists, grouped albums and optional error text.
 */
package com.quaralio.lane.presentation.compose.artist

import com.quaralio.lane.domain.model.LaneArtistItem
import com.quaralio.lane.domain.model.TrackData

/**
 * Only isLoading must be passed; the other fields default to null or empty values.
 */
data class ArtistProfileUiState(
    val isLoading: Boolean,
    val artist: LaneArtistItem? = null,
    val recentTracks: List<TrackData> = emptyList(),
    val topTracks: List<TrackData> = emptyList(),
    val groupedAlbums: GroupedAlbums = GroupedAlbums(),
    val error: String? = null
)
