/*
 * Carries search result items plus an optional token, serialized with kotlinx.serialization.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

/**
 * searchToken defaults to null, so decoded input may omit it.
 */
@Serializable
data class LaneCombinedSearchResponse(
    val results: List<LaneSearchResultItem>,
    val searchToken: String? = null,
)
