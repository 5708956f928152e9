package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

/**
 * A playable stream for one track; expiresAt 0 means no known expiry.
 */
@Serializable
data class TrackStreamingResult(
    val url: String,
    val trackId: String = "",
    val playbackToken: String? = null,
    val expiresAt: Long = 0L
)
