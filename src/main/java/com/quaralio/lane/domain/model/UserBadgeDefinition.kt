/*
 * Serializable pairing of a BadgeDefinition with its Long earnedAt value.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class UserBadgeDefinition(
    val definition: BadgeDefinition,
    val earnedAt: Long
)
