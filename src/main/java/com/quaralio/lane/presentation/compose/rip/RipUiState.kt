/*
 * An immutable snapshot of the rip screen: the artist, the comment draft and its submit status,
 * and the loaded candles with the count and flags that drive paging.
 */
package com.quaralio.lane.presentation.compose.rip

import com.quaralio.lane.domain.model.ArtistCandle
import com.quaralio.lane.domain.model.LaneArtistItem

data class RipUiState(
    val currentState: RipScreenState,
    val isLoading: Boolean,
    val artist: LaneArtistItem?,
    val commentText: String,
    val isSubmittingComment: Boolean,
    val candlesCount: Long,
    val candles: List<ArtistCandle>,
    val isLoadingCandles: Boolean,
    val canLoadMoreCandles: Boolean,
    val error: String?
)
