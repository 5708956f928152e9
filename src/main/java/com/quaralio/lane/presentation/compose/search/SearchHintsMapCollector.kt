/*
 * Wraps each hint NetworkResult in a ShowHints UI state, whatever the result holds, and forwards
 * it downstream in order, one emission per source item with no filtering.
 */
package com.quaralio.lane.presentation.compose.search

import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.SmartHintsResponse
import com.quaralio.lane.presentation.compose.search.SearchViewModel.SearchUiState
import kotlinx.coroutines.flow.FlowCollector

class SearchHintsMapCollector(
    private val downstream: FlowCollector<SearchUiState.ShowHints>
) : FlowCollector<NetworkResult<SmartHintsResponse>> {
    override suspend fun emit(value: NetworkResult<SmartHintsResponse>) {
        downstream.emit(SearchUiState.ShowHints(value))
    }
}
