/*
 * Serializable track id and stream URL, each optional in input through its default.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class DeezerAdditionalData(
    val trackId: String = "",
    val streamUrl: String = ""
)
