/*
 * Deletes a playlist by first removing every cached entry with that playlistId, then calling the
 * server. The flow emits Loading and then the first non-Loading result.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.app.utils.LaneLogger
import com.quaralio.lane.data.repository.BaseRepository.Companion.safeApiCall
import com.quaralio.lane.data.utils.NetworkResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

internal fun PlaylistRepositoryImpl.deletePlaylistFlow(playlistId: String): Flow<NetworkResult<ResponseBody>> = flow {
    LaneLogger.e { "Удаление плейлиста $playlistId" }
    emit(NetworkResult.Loading())

    LaneLogger.e { "Оптимистично обновляем кэш" }
    // Удаляем плейлист из кэша до ответа сервера
    updateCache { removeAll { it.playlistId == playlistId } }

    // The result is passed through as is, and the cache is not touched again whatever it is.
    safeApiCall { userApi.deletePlaylist(playlistId) }
        .first { it !is NetworkResult.Loading }
        .also { result ->
            emit(result)
        }
}
