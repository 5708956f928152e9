/*
 * Pairs a nullable id with a playlist, and is serialized as a HomeItem subtype under the name
 * "playlist_item".
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("playlist_item")
data class HomePlaylistItem(
    override val id: String?,
    val playlist: LanePlaylistItem,
) : HomeItem()
