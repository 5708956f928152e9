/*
 * Finds a song's index in the loaded playlist, paging in tracks from the repository until it
 * appears or paging ends, then sends a ScrollToTrack event or shows a snackbar. It shares
 * loadedPage, totalPages, songIds and uiState with the rest of the paging code, and uses songIds
 * to skip duplicates.
 */
package com.quaralio.lane.presentation.compose.playlist

import com.quaralio.lane.data.utils.NetworkResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal suspend fun PlaylistDetailViewModel.scrollToCurrentTrack(songId: String) {
    try {
        uiState.update { it.copy(isSeekingTrack = true) }

        var targetIndex = uiState.value.tracks.indexOfFirst { it.songId == songId }

        if (targetIndex == -1) {
            uiState.update { it.copy(isLoadingMoreTracks = true) }

            // Stops when songIds holds the song, when canLoadMore turns false, on a non-success
            // result or null data, or after a page that contained the song.
            while (!songIds.contains(songId) && uiState.value.canLoadMore) {
                val nextPage = loadedPage + 1
                val result =
                    playlistRepository
                        .getPlaylistTracks(nextPage, pageSize, playlistId)
                        .first { it !is NetworkResult.Loading }

                if (result !is NetworkResult.Success) break

                val newPage = result.data ?: break
                loadedPage = newPage.page
                totalPages = newPage.totalPages
                // For example, page 3 of 3 sets canLoadMore false, which ends the loop after this
                // page.
                uiState.update { it.copy(canLoadMore = loadedPage < totalPages && newPage.items.isNotEmpty()) }

                val newTracks =
                    newPage.items.filter { track -> !songIds.contains(track.songId) }

                if (newTracks.isNotEmpty()) {
                    newTracks.forEach { track -> songIds.add(track.songId) }
                    uiState.update { it.copy(tracks = it.tracks + newTracks) }
                }

                if (newPage.items.any { it.songId == songId }) break
            }

            uiState.update { it.copy(isLoadingMoreTracks = false) }
            targetIndex = uiState.value.tracks.indexOfFirst { it.songId == songId }
        }

        if (targetIndex == -1) {
            snackbarManager.showMessage("Трек не найден в плейлисте", null)
            return
        }

        eventChannel.send(PlaylistUiEvent.ScrollToTrack(targetIndex))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        uiState.update { it.copy(isSeekingTrack = false) }
        snackbarManager.showMessage("Не удалось найти трек в плейлисте", null)
    } finally {
        uiState.update { it.copy(isSeekingTrack = false) }
    }
}
