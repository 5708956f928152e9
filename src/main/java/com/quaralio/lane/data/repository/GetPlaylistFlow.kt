/*
 * Emits Loading, then reads the current connectivity status. When online, it fetches the playlist
 * within two seconds, refreshes the cached name and emits Success. On any failure, or when
 * offline, it falls back to the repository's emitOrFilterCache.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.app.utils.LaneLogger
import com.quaralio.lane.app.utils.NetworkStatus
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.LanePlaylistItem
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

fun getPlaylistFlow(
    repository: PlaylistRepositoryImpl,
    playlistId: String,
    playlistName: String
): Flow<NetworkResult<LanePlaylistItem>> = flow {
    LaneLogger.executor
    emit(NetworkResult.Loading())
    // first() takes only the current status, so later connectivity changes do not restart the
    // fetch.
    val networkStatus = repository.connectivityObserver.observe().first()
    if (networkStatus == NetworkStatus.Available) {
        var success: NetworkResult<LanePlaylistItem>? = null
        try {

            // After 2000 ms, withTimeout throws an exception that the catch handles like any other
            // failure, so a slow fetch falls back to the cache.
            val result = withTimeout(2000) {
                networkPlaylistRequest(repository, playlistId, playlistName)
            }

            // The cached playlist's name is updated only after the fetch succeeds.
            repository.updateCache { cache ->
                cache.map {
                    if (it.playlistId == playlistId) it.copy(
                        playlistName = result.playlistName,
                    ) else it
                }
            }
            success = NetworkResult.Success(result)
        } catch (e: Exception) {
            with(repository) { emitOrFilterCache(
                playlistId = playlistId
            ) }
        }
        // Emitting outside the try means exceptions thrown while a downstream collector handles
        // this value are not turned into a cache fallback.
        success?.let { emit(it) }
    } else {
        LaneLogger.executor
        with(repository) { emitOrFilterCache(
            playlistId = playlistId
        ) }
    }
}
