/*
 * Adapts a flow of network hint results into a flow of ShowHints UI states. Each collection
 * subscribes to the source again and routes every item through SearchHintsMapCollector to the
 * caller's collector.
 */
package com.quaralio.lane.presentation.compose.search

import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.SmartHintsResponse
import com.quaralio.lane.presentation.compose.search.SearchViewModel.SearchUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchHintsFlow(
    private val source: Flow<NetworkResult<SmartHintsResponse>>
) : Flow<SearchUiState.ShowHints> {
    override suspend fun collect(collector: FlowCollector<SearchUiState.ShowHints>) {
        source.collect(SearchHintsMapCollector(collector))
    }
}
