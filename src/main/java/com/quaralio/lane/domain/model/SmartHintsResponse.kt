/*
 * Kotlinx-serializable value holding match strings, entities and an optional token.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

/**
 * Decoding may omit token, which then becomes null; both lists are required.
 */
@Serializable
data class SmartHintsResponse(
    val bestTextMatches: List<String>,
    val token: String? = null,
    val entities: List<SmartSearchEntity>
)
