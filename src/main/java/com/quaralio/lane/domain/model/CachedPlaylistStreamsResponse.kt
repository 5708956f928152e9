/*
 * Serializable payload holding a playlist ID, stream items keyed by string, and ttlSeconds.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class CachedPlaylistStreamsResponse(
    val playlistId: String,
    val streams: Map<String, CachedStreamItem>,
    val ttlSeconds: Long,
)
