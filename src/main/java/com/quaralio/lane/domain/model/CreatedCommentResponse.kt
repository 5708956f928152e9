/*
 * Serializable comment record with id, laneId, text, trackId, a Long timestamp, and an attachment
 * that is null when absent.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class CreatedCommentResponse(
    val id: String,
    val laneId: String,
    val text: String,
    val trackId: String,
    val timestamp: Long,
    val attachment: String? = null
)
