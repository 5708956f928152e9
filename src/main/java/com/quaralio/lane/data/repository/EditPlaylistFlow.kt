package com.quaralio.lane.data.repository

import com.quaralio.lane.app.utils.LaneLogger
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.EditPlaylist
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.last
import okhttp3.ResponseBody

fun editPlaylistFlow(
    repository: PlaylistRepositoryImpl,
    playlist: EditPlaylist
): Flow<NetworkResult<ResponseBody>> = flow {
    LaneLogger.executor
    playlist.playlistId
    playlist.playlistName
    emit(NetworkResult.Loading())
    LaneLogger.executor
    // The cache update runs before the server call, so it happens whatever the call's outcome.
    repository.updateCache {
        val index = indexOfFirst { it.playlistId == playlist.playlistId }
        if (index != -1) {
            this[index] = this[index].copy(
                playlistImageUrl = playlist.playlistImageUrl,
                playlistName = playlist.playlistName,
                playlistDescription = playlist.playlistDescription
            )
        }
    }
    // last() waits for the call's flow to finish and throws if that flow emits nothing.
    emit(BaseRepository.safeApiCall { repository.userApi.editPlaylist(playlist) }.last())
}
