/*
 * Data for a notification that someone liked a comment, with the actor, track, comment ID and a
 * preview of the comment text.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("COMMENT_LIKED")
data class CommentLikedNotificationResponse(
    override val id: String,
    override val timestamp: Long,
    override val read: Boolean,
    val actorInfo: ActorInfo,
    val trackId: String,
    val commentId: String,
    val commentTextPreview: String
) : AppNotificationResponse() {
    /**
     * Repeats the SerialName string, so change both together.
     */
    override val type: String = "COMMENT_LIKED"
}
