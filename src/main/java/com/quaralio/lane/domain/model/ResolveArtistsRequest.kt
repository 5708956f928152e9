/*
 * Serializable request to resolve several artist ids against one named platform.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ResolveArtistsRequest(
    val artistIds: List<String>,
    val platform: String
)
