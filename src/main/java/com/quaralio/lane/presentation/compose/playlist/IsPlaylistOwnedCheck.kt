/*
 * Returns true only when both playlist and user are present and the user is the playlist's creator
 * or one of its collaborators.
 */
package com.quaralio.lane.presentation.compose.playlist

import com.quaralio.lane.domain.model.LanePlaylistItem
import com.quaralio.lane.domain.model.User

internal class IsPlaylistOwnedCheck(
    private val playlist: LanePlaylistItem?,
    private val user: User?,
) {
    operator fun invoke() = playlist != null && user != null &&
            (playlist.creatorLid == user.laneId || playlist.collaboratorIds.contains(user.laneId))
}
