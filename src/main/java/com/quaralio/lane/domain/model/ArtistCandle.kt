/*
 * Serializable text entry with id, timestamp and an author that may be null.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ArtistCandle(
    val id: String,
    val text: String,
    val timestamp: Long,
    val author: UserInfo?
)
