/*
 * Carries one Long timestamp, read and written as JSON-style data through kotlinx.serialization.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ServerTimeResponse(
    val timestamp: Long
)
