/*
 * Holds a serializable auth response with a token, first-auth flag and nullable user.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class LaneTokenResponse(
    val token: String,
    val isFirstAuth: Boolean,
    val user: User?
)
