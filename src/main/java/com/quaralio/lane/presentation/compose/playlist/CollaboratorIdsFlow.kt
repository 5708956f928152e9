/*
 * Projects each playlist detail state onto its collaborator ids, emitting once per upstream state
 * without dropping repeated values.
 */
package com.quaralio.lane.presentation.compose.playlist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class CollaboratorIdsFlow(
    private val source: Flow<PlaylistDetailUiState>,
) : Flow<List<String>?> {
    override suspend fun collect(collector: FlowCollector<List<String>?>) {
        // Emits null when the details are missing.
        source.collect { collector.emit(it.playlistDetails?.collaboratorIds) }
    }
}
