/*
 * Serializable home feed for one user: a Long last-updated value and an ordered list of
 * recommendation sections.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class UserHomeFeed(
    val userId: String,
    val lastUpdated: Long,
    val sections: List<RecommendationSection>
)
