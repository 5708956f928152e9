/*
 * Wraps each network result holding history items in a ShowHistory UI state and emits it
 * downstream one-to-one. The result is passed through unchanged, so the UI reads its state
 * directly.
 */
package com.quaralio.lane.presentation.compose.search

import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.LaneHistoryItem
import com.quaralio.lane.presentation.compose.search.SearchViewModel.SearchUiState
import kotlinx.coroutines.flow.FlowCollector

class SearchHistoryStateMapCollector(
    private val downstream: FlowCollector<SearchUiState.ShowHistory>
) : FlowCollector<NetworkResult<List<LaneHistoryItem>>> {
    override suspend fun emit(value: NetworkResult<List<LaneHistoryItem>>) {
        downstream.emit(SearchUiState.ShowHistory(value))
    }
}
