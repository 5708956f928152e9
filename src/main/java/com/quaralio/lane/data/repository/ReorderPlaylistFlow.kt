/*
 * Reorders a playlist optimistically. The flow emits Loading, snapshots the cached playlists and
 * writes the new order into the cache. It then sends the order to the server through userApi and
 * emits either Success or an Error carrying the response message or the exception message.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.app.utils.LaneLogger
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.ReorderPlaylistRequest

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * Writes trackIds as the playlist's new playlistTracksIds order before calling the server, and
 * restores the earlier snapshot if the call fails or throws.
 */
internal fun PlaylistRepositoryImpl.reorderPlaylistFlow(
    playlistId: String,
    trackIds: List<String>
): Flow<NetworkResult<Unit>> =
    flow {
        LaneLogger.i("NewPlaylist", "reorderPlaylist() playlistId=$playlistId tracks=${trackIds.size}")

        emit(NetworkResult.Loading())

        // --- Backup данных для rollback ---
        val backup = userCacheDataStore.userPlaylistsFlow.first() ?: emptyList()

        // --- Оптимистичное обновление UI ---
        updateCache { current ->
            current.map { playlist ->
                if (playlist.playlistId == playlistId) {
                    // trackIds replaces the stored list exactly as given, with no check against
                    // the playlist's current tracks; updateCache skips the write entirely when the
                    // cache is empty.
                    playlist.copy(
                        playlistTracksIds = trackIds
                    )
                } else {
                    playlist
                }
            }
        }

        try {
            val response = userApi.reorderPlaylist(
                ReorderPlaylistRequest(
                    playlistId = playlistId,
                    newOrder = trackIds
                )
            )

            // An unsuccessful response does not throw, so failure is detected here. The snapshot
            // is saved back before the Error is emitted, so the cache is already restored when the
            // collector sees it.
            if (!response.isSuccessful) {
                // Откатываем
                userCacheDataStore.saveUserPlaylists(backup)

                emit(
                    NetworkResult.Error<Unit>(
                        message = "Failed to reorder: ${response.message()}"
                    )
                )
                return@flow
            }

        } catch (e: Exception) {
            // Откатываем
            userCacheDataStore.saveUserPlaylists(backup)

            emit(NetworkResult.Error(message = "Network error: ${e.message}"))
            return@flow
        }
        emit(NetworkResult.Success(Unit))
    }
