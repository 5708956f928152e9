/*
 * Serializable holder for one code string, which must be present when decoding because it has no
 * default.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class TelegramImportCode(
    val code: String
)
