/*
 * Holds one track comment as a serializable value, with author, text, counts, like state and
 * optional reply links.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

/**
 * The four trailing fields default to null, so decoded data without them still builds a comment.
 */
@Serializable
data class LaneTrackComment(
    val id: String,
    val userName: String,
    val userAvatar: String,
    val userId: String,
    val text: String,
    val likesCount: Long,
    val repliesCount: Long,
    val isLiked: Boolean,
    val attachment: String?,
    val timestamp: Long,
    val parentId: String? = null,
    val userEquippedBadgeImageUrl: String? = null,
    val replyToUserId: String? = null,
    val replyToUserName: String? = null
)
