/*
 * Serializable request carrying an invitation id and whether it is accepted.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class RespondToInvitationRequest(
    val invitationId: String,
    val accept: Boolean
)
