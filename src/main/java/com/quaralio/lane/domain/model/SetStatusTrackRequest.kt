package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

/**
 * Request to set a track as the status track.
 */
@Serializable
data class SetStatusTrackRequest(
    val trackId: String
)
