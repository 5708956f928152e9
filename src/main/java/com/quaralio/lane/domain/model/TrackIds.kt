/*
 * Holds a list of track ID strings as one kotlinx-serializable value.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class TrackIds(
    val trackIds: List<String>
)
