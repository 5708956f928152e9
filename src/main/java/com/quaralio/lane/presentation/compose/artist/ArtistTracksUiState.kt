/*
 * Holds what the artist tracks screen draws: loading flag, name, tracks, and error.
 */
package com.quaralio.lane.presentation.compose.artist

import com.quaralio.lane.domain.model.TrackData

data class ArtistTracksUiState(
    val isLoading: Boolean,
    val artistName: String,
    val tracks: List<TrackData>,
    val error: String?,
)
