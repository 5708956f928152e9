package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

/**
 * Provider-specific additional data for Spotify.
 */
@Serializable
data class SpotifyAdditionalData(
    val artists: List<String> = emptyList(),
    val album: String = ""
)
