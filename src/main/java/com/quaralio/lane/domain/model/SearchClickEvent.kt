/*
 * Serializable record of a search click: query, chosen entity, type and token.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class SearchClickEvent(
    val query: String,
    val entityId: String,
    val type: String,
    val token: String
)
