/*
 * Emits whether each id from the source flow equals the view model's playlist id.
 */
package com.quaralio.lane.presentation.compose.playlist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class PlaylistIdMatchFlow(
    private val source: Flow<String>,
    private val viewModel: PlaylistDetailViewModel,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The view model's id is read at each emission, not captured when the flow is built.
        source.collect { collector.emit(it == viewModel.playlistId) }
    }
}
