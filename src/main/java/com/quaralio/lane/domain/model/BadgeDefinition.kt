/*
 * Serializable badge record; description nests BadgeDescription, color and image URL stay strings.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class BadgeDefinition(
    val badgeId: String,
    val name: String,
    val description: BadgeDescription,
    val imageUrl: String,
    val badgeColor: String,
)
