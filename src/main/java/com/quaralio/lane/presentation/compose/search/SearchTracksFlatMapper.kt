/*
 * Streams track results for the given ids into the collector and returns once the chosen source
 * flow completes.
 */
package com.quaralio.lane.presentation.compose.search

import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.TrackData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class SearchTracksFlatMapper(private val viewModel: SearchViewModel) {
    suspend fun invoke(collector: FlowCollector<NetworkResult<List<TrackData>>>, ids: List<String>) {
        // No ids: emit an empty success instead of querying the repository
        val targetFlow: Flow<NetworkResult<List<TrackData>>> = if (ids.isEmpty()) {
            // This flow emits once, so collectors see one Success and then completion.
            flowOf(NetworkResult.Success(emptyList()))
        } else {
            // Non-empty ids go to the repository as given, with a fixed "0" as the first argument.
            viewModel.userRepository.getTracksByIds("0", ids)
        }
        collector.emitAll(targetFlow)
    }
}
