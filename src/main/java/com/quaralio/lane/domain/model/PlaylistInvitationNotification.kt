package com.quaralio.lane.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is this subtype's discriminator under AppNotificationResponse and must stay
 * equal to the type value below.
 */
@Serializable
@SerialName("PLAYLIST_INVITATION")
data class PlaylistInvitationNotification(
    override val id: String,
    override val timestamp: Long,
    override val read: Boolean,

    val actorInfo: ActorInfo,
    val playlistId: String,
    val playlistName: String,
    val playlistCoverUrl: String,
    val invitationId: String
) : AppNotificationResponse() {
    // Declared in the body so it is serialized but left out of copy/equals/hashCode/toString
    override val type: String = "PLAYLIST_INVITATION"
}
