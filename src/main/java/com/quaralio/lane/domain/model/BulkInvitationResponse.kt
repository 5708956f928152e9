/*
 * Serializable result listing succeeded strings and mapping each failed key to a string.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class BulkInvitationResponse(
    val successful: List<String>,
    val failed: Map<String, String>
)
