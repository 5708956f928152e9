/*
 * Holds a comment-reply notification; the "COMMENT_REPLIED" serial name selects this subclass when
 * AppNotificationResponse is decoded polymorphically.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("COMMENT_REPLIED")
data class CommentRepliedNotificationResponse(
    override val id: String,
    override val timestamp: Long,
    override val read: Boolean,

    val actorInfo: ActorInfo,
    val trackId: String,
    val commentId: String,
    val replyId: String,
    val replyTextPreview: String,
) : AppNotificationResponse() {
    /**
     * Set to the same string as the serial name above.
     */
    override val type: String = "COMMENT_REPLIED"
}
