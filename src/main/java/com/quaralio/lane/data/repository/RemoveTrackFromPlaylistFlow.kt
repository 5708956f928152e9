/*
 * Removes a track from the cached playlist before the server confirms it. The flow emits Loading
 * and snapshots the cached playlists. It then strips the track through updateCache and waits for
 * the first non-Loading result of the wrapped server call. The snapshot is written back if that
 * result is an Error or if the call throws.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.data.repository.BaseRepository.Companion.safeApiCall
import com.quaralio.lane.data.utils.NetworkResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

import okhttp3.ResponseBody

internal fun PlaylistRepositoryImpl.removeTrackFromPlaylistFlow(
    playlistId: String,
    trackId: String
): Flow<NetworkResult<ResponseBody>> =
    flow {
        emit(NetworkResult.Loading())

        // Backup for rollback
        val backup = userCacheDataStore.userPlaylistsFlow.first() ?: emptyList()

        // 1. OPTIMISTIC UI — только СРАЗУ ЗДЕСЬ (UI возвращается сразу)
        updateCache { current ->
            current.map { playlist ->
                if (playlist.playlistId == playlistId) {
                    // filter drops every occurrence of trackId, so a playlist holding the same
                    // track twice loses both entries.
                    playlist.copy(
                        playlistTracksIds = playlist.playlistTracksIds.filter { it != trackId }
                    )
                } else playlist
            }
        }

        // first with a predicate suspends past safeApiCall's own Loading emissions, so the
        // collector sees only the Loading emitted above.
        val result = try {
            // 2. Реальный запрос на сервер
            val response: NetworkResult<ResponseBody> =
                safeApiCall { removeTrackFromPlaylistResult(playlistId, trackId) }.first { it !is NetworkResult.Loading }

            // 3. Если ошибка — откат
            if (response is NetworkResult.Error) {
                userCacheDataStore.saveUserPlaylists(backup)
            }

            response

        } catch (e: Exception) {
            userCacheDataStore.saveUserPlaylists(backup)
            emit(NetworkResult.Error(message = "Не удалось удалить трек"))
            return@flow
        }
        emit(result)
    }
