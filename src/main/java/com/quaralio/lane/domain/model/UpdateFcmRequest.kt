/*
 * Request body with one token string, encoded and decoded through kotlinx.serialization.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateFcmRequest(
    val token: String
)
