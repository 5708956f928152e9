/*
 * Picks the UI state flow for a classified query and re-emits all of it into the collector,
 * suspending until that flow completes. Branches are checked in order, so a user search wins over
 * a filtered repeat.
 */
package com.quaralio.lane.presentation.compose.search

import com.quaralio.lane.presentation.compose.search.SearchViewModel.SearchUiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

suspend fun FlowCollector<SearchViewModel.SearchUiState>.emitSearchState(
    state: Triple<String, Boolean, Boolean>,
    viewModel: SearchViewModel
) {
    val (query, isUserSearch, isFiltered) = state
    val uiStateFlow = when {
        isUserSearch -> SearchUserResultsFlow(viewModel.userRepository.searchUsers(query.removePrefix("@")))
        isFiltered -> viewModel.filteredResultsFlow
        // Blank queries, and "@" queries too short to be user searches such as "@a", skip this
        // branch and fall through to history.
        query.isNotBlank() && !query.contains("@") ->
            viewModel.suggestionsFlow
                .map { SearchUiState.ShowHints(it) }

        else -> viewModel.historyFlow
            .map { SearchUiState.ShowHistory(it) }
    }
    emitAll(uiStateFlow)
}
