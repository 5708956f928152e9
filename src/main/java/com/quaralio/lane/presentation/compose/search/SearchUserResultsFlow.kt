/*
 * Turns user-search network results into ShowUserResults states by collecting upstream through
 * SearchUserResultsCollector, which does the wrapping.
 */
package com.quaralio.lane.presentation.compose.search

import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.UserInfo
import com.quaralio.lane.presentation.compose.search.SearchViewModel.SearchUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each search result of the upstream flow to a ShowUserResults state.
class SearchUserResultsFlow(private val upstream: Flow<NetworkResult<List<UserInfo>>>) : Flow<SearchUiState.ShowUserResults> {

	override suspend fun collect(collector: FlowCollector<SearchUiState.ShowUserResults>) {
		// Each collect call builds a fresh adapter, so separate collectors share no state.
		upstream.collect(SearchUserResultsCollector(collector))
	}
}
