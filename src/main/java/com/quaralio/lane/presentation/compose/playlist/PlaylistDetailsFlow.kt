/*
 * Re-emits the details field of every detail state from the source, one value per upstream
 * emission, in the same order.
 */
package com.quaralio.lane.presentation.compose.playlist

import com.quaralio.lane.domain.model.LanePlaylistItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class PlaylistDetailsFlow(
    private val source: Flow<PlaylistDetailUiState>,
) : Flow<LanePlaylistItem?> {
    override suspend fun collect(collector: FlowCollector<LanePlaylistItem?>) {
        // Null passes through unchanged.
        source.collect { collector.emit(it.playlistDetails) }
    }
}
