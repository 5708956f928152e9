package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

/**
 * Provider-specific additional data for SoundCloud.
 */
@Serializable
data class SoundCloudAdditionalData(
    val userId: String = "",
    val streamUrl: String = "",
    val urn: String = ""
)
