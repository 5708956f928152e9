/*
 * Serializable comment with text, track ID, and an optional attachment that is null when absent.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateTrackComment(
    val text: String,
    val trackId: String,
    val attachment: String? = null
)
