/*
 * Serializable stream entry pairing a URL string with a playback token.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class CachedStreamItem(
    val url: String,
    val playbackToken: String,
)
