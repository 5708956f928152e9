/*
 * Holds one recommendation block: its name and type, an optional track or playlist item it
 * resembles, and its recommended playlist items, serializable with kotlinx.serialization.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class RecommendationBlockData(
    val blockName: String,
    val blockType: String,
    val similarWithTrack: TrackData?,
    val similarWithLanePlaylistItem: LanePlaylistItem?,
    val recommendationLanePlaylistItems: List<LanePlaylistItem>
) {
    companion object {
        /**
         * Shared blank block with no similarity target and no items.
         */
        val Empty = RecommendationBlockData(
            blockName = "",
            blockType = "",
            similarWithTrack = null,
            similarWithLanePlaylistItem = null,
            recommendationLanePlaylistItems = emptyList()
        )
    }
}
