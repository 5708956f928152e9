/*
 * Serializable related-artist record whose platform falls back to "spotify" when no value is
 * given.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class RelatedArtistInfo(
    val id: String,
    val name: String,
    val avatarUrl: String,
    val platform: String = "spotify"
)
