/*
 * Turns a combined search result and the selected filter into the ShowResults state. Items come
 * only from a Success result and are then narrowed by platform or type according to the filter.
 * The unchanged result and filter are passed along with the filtered list.
 */
package com.quaralio.lane.presentation.compose.search

import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.LaneCombinedSearchResponse
import com.quaralio.lane.domain.model.LaneSearchResultItem

class SearchResultsStateMapper(private val viewModel: SearchViewModel) {
    fun invoke(result: NetworkResult<LaneCombinedSearchResponse>, filter: SearchFilter): SearchViewModel.SearchUiState.ShowResults {
        // A failure, or a Success with null data, gives an empty list.
        val itemsRaw: List<LaneSearchResultItem> = if (result is NetworkResult.Success) {
            result.data?.results ?: emptyList()
        } else {
            emptyList()
        }
        val filteredItems = if (result is NetworkResult.Success) {
            when (filter) {
                SearchFilter.All -> itemsRaw

                // Matching is exact and case-sensitive against lowercase values.
                SearchFilter.Spotify -> itemsRaw.filter { it.platform == "spotify" }
                SearchFilter.SoundCloud -> itemsRaw.filter { it.platform == "soundcloud" }
                SearchFilter.Tracks -> itemsRaw.filter { it.type == "track" }
                SearchFilter.Playlists -> itemsRaw.filter { it.type == "playlist" }
                SearchFilter.Albums -> itemsRaw.filter { it.type == "album" }
            }
        } else {
            itemsRaw
        }
        return SearchViewModel.SearchUiState.ShowResults(result, filter, filteredItems)
    }
}
