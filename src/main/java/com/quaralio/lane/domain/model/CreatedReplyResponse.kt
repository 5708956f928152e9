/*
 * Serializable reply record holding parent comment, lane, text, timestamp, nullable attachment and
 * the lane and user replied to.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class CreatedReplyResponse(
    val id: String,
    val parentCommentId: String,
    val laneId: String,
    val text: String,
    val timestamp: Long,
    val attachment: String?,
    val replyToLaneId: String,
    val replyToUserName: String
)
