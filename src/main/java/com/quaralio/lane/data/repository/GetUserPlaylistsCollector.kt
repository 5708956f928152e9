/*
 * Emits Loading and then playlists, taken from the cache when the first observed network status is
 * not Available and from the API otherwise. A fetched list is saved to the cache before it is
 * emitted. If fetching or saving throws, the cached list is used instead, and an Error is emitted
 * only when no cached list exists.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.app.utils.NetworkStatus
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.LanePlaylistItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal suspend fun FlowCollector<NetworkResult<List<LanePlaylistItem>>>.collectUserPlaylists(
    repository: PlaylistRepositoryImpl
) {
    with(repository) {
        emit(NetworkResult.Loading())

        // Only the first emitted status is read, so the check is a one-time snapshot, and any
        // status other than Available takes the offline path.
        val currentStatus = connectivityObserver.observe().first()
        if (currentStatus != NetworkStatus.Available) {
            // Offline: serve the cached playlists if there are any
            val cached = userCacheDataStore.userPlaylistsFlow.first()
            if (cached != null) {
                emit(NetworkResult.Success(cached))
            } else {
                emit(NetworkResult.Error(null, "Нет подключения к сети и отсутствуют кэшированные данные"))
            }
            return@with
        }

        val response = try {
            val fetched = userApi.getUserPlaylists()
            userCacheDataStore.saveUserPlaylists(fetched)
            fetched
        } catch (e: Exception) {
            // Request failed: fall back to the cache
            val cached = userCacheDataStore.userPlaylistsFlow.first()
            if (cached != null) {
                emit(NetworkResult.Success(cached))
            } else {
                emit(NetworkResult.Error(null, "Ошибка сети и нет кэшированных данных: ${e.message}"))
            }
            return@with
        }
        emit(NetworkResult.Success(response))
    }
}
