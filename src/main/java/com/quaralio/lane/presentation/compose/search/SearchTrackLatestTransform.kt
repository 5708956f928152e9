/*
 * Forwards every result of the track repository's search into the collector, passing the query
 * unaltered and suspending until that search flow completes.
 */
package com.quaralio.lane.presentation.compose.search

import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.LaneCombinedSearchResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<NetworkResult<LaneCombinedSearchResponse>>.emitTrackResults(
    query: String,
    viewModel: SearchViewModel
) {
    emitAll(viewModel.trackRepository.search(query))
}
