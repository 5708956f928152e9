/*
 * Forwards every smart-hint result the platform repository produces for a query string into the
 * given collector, suspending until that flow completes.
 */
package com.quaralio.lane.presentation.compose.search

import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.SmartHintsResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class SearchHintsFlatMapper(private val viewModel: SearchViewModel) {
    suspend fun invoke(collector: FlowCollector<NetworkResult<SmartHintsResponse>>, it: String) {
        collector.emitAll(viewModel.platformRepository.getSmartHints(it))
    }
}
