/*
 * Serializable record of an actor's lane id, displayed name and avatar URL.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ActorInfo(
    val laneId: String,
    val displayedName: String,
    val avatarUrl: String
)
