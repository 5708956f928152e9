/*
 * Serializable response holding a single playlist identifier as a string.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class PlaylistCreationResponse(
    val playlistId: String
)
