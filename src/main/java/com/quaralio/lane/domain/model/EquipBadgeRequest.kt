/*
 * Serializable request holding one nullable badge id with no default value.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class EquipBadgeRequest(
    val badgeId: String?
)
