/*
 * Wraps the user ids in an InviteUsersRequest and sends them for one playlist in a single bulk API
 * call.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.domain.model.BulkInvitationResponse
import com.quaralio.lane.domain.model.InviteUsersRequest

internal suspend fun PlaylistRepositoryImpl.inviteUsersToPlaylist(
    playlistId: String,
    userIds: List<String>
): BulkInvitationResponse {
    val bulk = InviteUsersRequest(userIds)
    return userApi.invitePlaylistUsers(playlistId, bulk)
}
