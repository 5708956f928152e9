/*
 * Handles each result of a paginated tracks request. Success hands the page and its counts to
 * applyPlaylistPage, refreshing only for the first page. On error it falls back to the playlist's
 * stored track ids, slices out this page's ids and loads them by id through
 * OfflineTracksPageCollector.
 */
package com.quaralio.lane.presentation.compose.playlist

import com.quaralio.lane.app.utils.LaneLogger
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.LanePlaylistItem
import com.quaralio.lane.domain.model.TrackData
import com.quaralio.lane.domain.model.PaginatedResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class TracksPageCollector(
    private val viewModel: PlaylistDetailViewModel,
    private val isFirstPage: Boolean,
    private val page: Int,
) : FlowCollector<NetworkResult<PaginatedResult<TrackData>>> {
    override suspend fun emit(value: NetworkResult<PaginatedResult<TrackData>>) {
        when (value) {
            is NetworkResult.Success -> {
                val result = value.data!!
                viewModel.applyPlaylistPage(
                    tracks = result.items,
                    nextPage = result.page,
                    totalPagesCount = result.totalPages,
                    totalTracks = result.totalItems,
                    isRefresh = isFirstPage,
                )
            }

            is NetworkResult.Error -> {
                // Details may be null if not loaded yet, which leaves no ids to fall back on.
                val details = viewModel.uiState.value.playlistDetails

                // Fall back to the locally stored tracks of the current page
                details?.playlistTracksIds.orEmpty().let { allIds ->
                    if (allIds.isEmpty()) {
                        // Only a failing first page reports the error; later pages stop silently.
                        if (isFirstPage) viewModel.uiState.update {
                            it.copy(error = value.message)
                        }
                        return@let
                    }

                    // E.g. page 3 with pageSize 20 gives offset 40.
                    val offset = (page - 1) * viewModel.pageSize
                    // With 40 stored ids, offset 40 reaches the end, so loading more stops and
                    // canLoadMore becomes false.
                    if (offset >= allIds.size) {
                        viewModel.uiState.update { it.copy(isLoadingMoreTracks = false, canLoadMore = false) }
                        return@let
                    }
                    // With 45 ids this takes ids 40 to 44, and totalPages is (45 + 19) / 20 = 3, a
                    // ceiling division.
                    viewModel.userRepository.getTracksByIds(
                        "false",
                        allIds.drop(offset).take(viewModel.pageSize)
                    ).collect(
                        OfflineTracksPageCollector(
                            viewModel = viewModel,
                            page = page,
                            totalPages = (allIds.size + viewModel.pageSize - 1) / viewModel.pageSize,
                            totalItems = allIds.size.toLong(),
                            showError = isFirstPage,
                        )
                    )
                }
            }

            is NetworkResult.Loading -> Unit
        }
    }
}
