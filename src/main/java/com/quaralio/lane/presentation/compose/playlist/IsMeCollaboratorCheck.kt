/*
 * Returns true only when the collaborator id list is non-null and holds the user's laneId.
 */
package com.quaralio.lane.presentation.compose.playlist

import com.quaralio.lane.domain.model.User

internal class IsMeCollaboratorCheck(
    private val collaboratorIds: List<String>?,
    private val user: User?,
) {
    operator fun invoke() = collaboratorIds?.contains(user?.laneId) == true
}
