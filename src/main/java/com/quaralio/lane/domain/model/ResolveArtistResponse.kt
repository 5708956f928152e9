/*
 * Serializable description of one resolved artist; the avatar URL may be null.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ResolveArtistResponse(
    val id: String,
    val name: String,
    val avatarUrl: String?,
    val isVerified: Boolean
)
