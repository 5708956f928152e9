package com.quaralio.lane.presentation.compose.search

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Side-effect function driving the search UI transitions:
 * 1. scrolls the list to the top when hints give way to results
 * 2. syncs the derived state to the local mutable state
 */
private suspend fun syncSearchUiState(
    listState: LazyListState,
    uiState: MutableState<SearchViewModel.SearchUiState>,
    searchState: State<SearchViewModel.SearchUiState>,
) {
    // Only the switch from hints to results scrolls; all other changes keep the list position.
    if (uiState.value is SearchViewModel.SearchUiState.ShowHints &&
        searchState.value is SearchViewModel.SearchUiState.ShowResults
    ) {
        listState.scrollToItem(0)
    }
    // This must run after the check, which compares against the previous value.
    uiState.value = searchState.value
}
