/*
 * Reports, for each list of library playlists from the source, whether any entry carries the view
 * model's playlist id.
 */
package com.quaralio.lane.presentation.compose.playlist

import com.quaralio.lane.domain.model.LanePlaylistItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class PlaylistMembershipFlow(
    private val source: Flow<List<LanePlaylistItem>?>,
    private val viewModel: PlaylistDetailViewModel,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Null and empty lists both give false: the safe call yields null for a null list, and ==
        // true maps that null to false.
        source.collect { playlistLibraries ->
            collector.emit(playlistLibraries?.any { libraryItem ->
                libraryItem.playlistId == viewModel.playlistId
            } == true)
        }
    }
}
