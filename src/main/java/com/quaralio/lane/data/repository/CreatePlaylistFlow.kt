/*
 * Creates a playlist on the server and refreshes the playlist cache only when the result is
 * Success. The flow emits Loading, then the first result from safeApiCall that is not Loading.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.app.utils.LaneLogger
import com.quaralio.lane.data.repository.BaseRepository.Companion.safeApiCall
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.CreatePlaylist
import com.quaralio.lane.domain.model.PlaylistCreationResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

internal fun PlaylistRepositoryImpl.createPlaylistFlow(playlist: CreatePlaylist): Flow<NetworkResult<PlaylistCreationResponse>> =
    flow {
        LaneLogger.e { "Стартовал метод createPlaylist с названием: ${playlist.playlistName}" }
        emit(NetworkResult.Loading())

        // refreshCache runs before emit, so collectors receive Success only after the refresh
        // returns; on Error the cache is left as it was.
        safeApiCall { userApi.createPlaylist(playlist) }.first { it !is NetworkResult.Loading }.also { result ->
            if (result is NetworkResult.Success) {
                LaneLogger.e { "Плейлист успешно создан, обновляем кэш" }
                refreshCache()
            }
            emit(result)
        }
    }
