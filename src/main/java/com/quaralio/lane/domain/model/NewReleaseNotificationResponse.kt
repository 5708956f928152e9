package com.quaralio.lane.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The NEW_RELEASE serial name selects this subtype when decoding; keep it equal to the type value
 * below.
 */
@Serializable
@SerialName("NEW_RELEASE")
data class NewReleaseNotificationResponse(
    override val id: String,
    override val timestamp: Long,
    override val read: Boolean,
    val artistInfo: ArtistInfo,
    val releaseName: String,
    val releaseType: String,
    val releaseCoverUrl: String
) : AppNotificationResponse() {
    // Not a constructor parameter, so it stays out of copy, equals, hashCode and toString.
    override val type: String = "NEW_RELEASE"
}
