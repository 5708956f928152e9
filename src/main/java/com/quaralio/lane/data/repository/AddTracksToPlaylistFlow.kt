/*
 * Adds tracks to a playlist optimistically: the cached playlists are snapshotted, the tracks are
 * appended to the cache through PlaylistTracksAppender, and then the server is called. If the call
 * ends in an Error result or throws, the snapshot is saved back. The flow emits Loading first,
 * then either the call's final result or an Error built from the exception.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.app.utils.LaneLogger
import com.quaralio.lane.data.local.db.PlaylistTracksAppender
import com.quaralio.lane.data.repository.BaseRepository.Companion.safeApiCall
import com.quaralio.lane.data.utils.NetworkResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.last

internal fun PlaylistRepositoryImpl.addTracksToPlaylistFlow(
    playlistId: String,
    trackIds: List<String>
): Flow<NetworkResult<Unit>> = flow {
    LaneLogger.e { "Добавление ${trackIds.size} треков в плейлист: $playlistId" }
    emit(NetworkResult.Loading())
    LaneLogger.e { "Оптимистично обновляем кэш: добавляем ${trackIds.size} треков" }
    // The snapshot must be taken before updateCache; if the flow yields nothing, an empty list is
    // what a rollback saves.
    val oldPlaylistsState = userCacheDataStore.userPlaylistsFlow.firstOrNull() ?: emptyList()
    updateCache(PlaylistTracksAppender(trackIds, playlistId))

    val outcome = try {
        // Отправляем запрос на сервер
        safeApiCall { userApi.addTracksToPlaylist(playlistId, trackIds) }.last().also { result ->
            if (result is NetworkResult.Error) {
                LaneLogger.e { "Подтверждение добавления не получено, откатываем изменения" }
                userCacheDataStore.saveUserPlaylists(oldPlaylistsState)
            }
        }
    } catch (e: Exception) {
        LaneLogger.e { "Ошибка добавления треков в плейлист, откатываем изменения" }
        userCacheDataStore.saveUserPlaylists(oldPlaylistsState)
        emit(NetworkResult.Error(message = "Не удалось добавить трек: ${e.message}"))
        // Returning here keeps emit(outcome) from running after the Error has been emitted.
        return@flow
    }
    emit(outcome)
}
