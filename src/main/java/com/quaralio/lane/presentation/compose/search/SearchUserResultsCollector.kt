/*
 * Lets a collector of ShowUserResults states receive raw network results by wrapping each result
 * before forwarding it.
 */
package com.quaralio.lane.presentation.compose.search

import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.UserInfo
import com.quaralio.lane.presentation.compose.search.SearchViewModel.SearchUiState
import kotlinx.coroutines.flow.FlowCollector

class SearchUserResultsCollector(private val collector: FlowCollector<SearchUiState.ShowUserResults>) : FlowCollector<NetworkResult<List<UserInfo>>> {

	override suspend fun emit(value: NetworkResult<List<UserInfo>>) {
		// Every value is wrapped whatever its kind, and none is filtered.
		collector.emit(SearchUiState.ShowUserResults(results = value))
	}
}
