/*
 * Fetches a playlist's collaborators straight from the API, with no caching, so failures reach the
 * caller.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.app.utils.LaneLogger
import com.quaralio.lane.domain.model.UserInfo

suspend fun getCollaboratorsRequest(
    repository: PlaylistRepositoryImpl,
    playlistId: String
): List<UserInfo> {
    LaneLogger.executor
    return repository.userApi.getPlaylistCollaborators(playlistId)
}
