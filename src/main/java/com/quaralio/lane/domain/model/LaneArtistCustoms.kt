/*
 * Serializable artist extras; every field has a default, so absent keys decode as empty lists or
 * null.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class LaneArtistCustoms(
    val videoHeaders: List<String> = listOf(),
    val badges: List<String> = listOf(),
    val ripInfo: LaneArtistRIPInfo? = null
)
