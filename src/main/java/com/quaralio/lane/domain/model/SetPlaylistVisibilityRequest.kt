/*
 * Serializable request holding playlist visibility as a free-form String, so no value is checked
 * here.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class SetPlaylistVisibilityRequest(
    val visibility: String
)
