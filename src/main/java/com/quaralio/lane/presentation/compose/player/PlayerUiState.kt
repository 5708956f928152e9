/*
 * Immutable player screen state: optional stats and lyrics, three loading flags, a lyrics error
 * message and lyrics visibility.
 */
package com.quaralio.lane.presentation.compose.player

import com.quaralio.lane.domain.model.TrackLyrics
import com.quaralio.lane.domain.model.TrackStats

data class PlayerUiState(
    val trackStats: TrackStats?,
    val isLoadingStats: Boolean,
    val isLoadingEffect: Boolean,
    val lyrics: TrackLyrics?,
    val isLoadingLyrics: Boolean,
    val lyricsError: String?,
    val lyricsVisible: Boolean
)
