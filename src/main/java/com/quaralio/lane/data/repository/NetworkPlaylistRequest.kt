/*
 * Fetches one playlist by ID and name from the API; exceptions propagate to the caller.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.domain.model.LanePlaylistItem

suspend fun networkPlaylistRequest(
    repository: PlaylistRepositoryImpl,
    playlistId: String,
    playlistName: String
): LanePlaylistItem {
    return repository.userApi.getPlaylist(playlistId, playlistName)
}
