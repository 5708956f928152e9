/*
 * Serializable RIP details; no field has a default, so decoding requires all three.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class LaneArtistRIPInfo(
    val startDate: Long,
    val endDate: Long,
    val additionalText: String,
)
