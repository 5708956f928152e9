/*
 * Notification for a new follower, serialized under the NEW_FOLLOWER serial name; alongside the
 * shared id, timestamp and read flag it carries actorInfo for the account that followed.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("NEW_FOLLOWER")
data class NewFollowerNotificationResponse(
    override val id: String,
    override val timestamp: Long,
    override val read: Boolean,
    val actorInfo: ActorInfo
) : AppNotificationResponse() {
    // Serialized only when it differs from the default
    override val type: String = "NEW_FOLLOWER"
}
