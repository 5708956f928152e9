/*
 * Serializable request carrying a playlist id and the list giving its new order.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ReorderPlaylistRequest(
    val playlistId: String,
    val newOrder: List<String>
)
