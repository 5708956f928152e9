/*
 * Serializable share record linking a typed element id to a lane id, with a Long timestamp.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class LaneShareItem(
    val id: String,
    val shareType: String,
    val shareElementId: String,
    val laneId: String,
    val timestamp: Long,
)
