/*
 * Builds a flow that emits Loading, sends the playlist edit to the server and emits the server's
 * result. Before that result is emitted, a successful edit also patches the matching cached
 * playlist's image URL, name and description.
 */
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
    // Only the final value from the safeApiCall flow is kept and emitted; any earlier values it
    // produces are dropped here.
    val result = BaseRepository.safeApiCall { repository.userApi.editPlaylist(playlist) }.last()
    // The cache update runs after the server call, and only when the call succeeds.
    if (result is NetworkResult.Success) {
        repository.updateCache {
            val index = indexOfFirst { it.playlistId == playlist.playlistId }
            // If no cached playlist has this ID, the cache is left as it is, but the result is
            // still emitted.
            if (index != -1) {
                this[index] = this[index].copy(
                    playlistImageUrl = playlist.playlistImageUrl,
                    playlistName = playlist.playlistName,
                    playlistDescription = playlist.playlistDescription
                )
            }
        }
    }
    emit(result)
}
