/*
 * Serializable holder for one track ID, which decodes to an empty string when the field is
 * missing.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class TelegramAdditionalData(
    val trackId: String = ""
)
