/*
 * Serializable artist record: identifier, display name and avatar image URL.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ArtistInfo(
    val id: String, val name: String, val avatarUrl: String
)
