/*
 * Runs the user repository search on the query as given and wraps each result in ShowUserResults.
 * Unlike emitSearchState, it does not strip a leading "@".
 */
package com.quaralio.lane.presentation.compose.search

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

suspend fun FlowCollector<SearchViewModel.SearchUiState.ShowUserResults>.emitUserResults(
    query: String,
    viewModel: SearchViewModel
) {
    emitAll(viewModel.userRepository.searchUsers(query).map { SearchViewModel.SearchUiState.ShowUserResults(it) })
}
