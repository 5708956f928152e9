/*
 * Wraps a flow of ShowHistory states and passes every value to the collector unchanged and in
 * upstream order.
 */
package com.quaralio.lane.presentation.compose.search

import com.quaralio.lane.presentation.compose.search.SearchViewModel.SearchUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchUiStateHistoryFlow(private val upstream: Flow<SearchUiState.ShowHistory>) : Flow<SearchUiState.ShowHistory> {

	override suspend fun collect(collector: FlowCollector<SearchUiState.ShowHistory>) {
		// Suspends until upstream completes, and rethrows any upstream exception.
		upstream.collect { value ->
			collector.emit(value)
		}
	}
}
