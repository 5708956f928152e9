/*
 * Returns a null content type for every index. It first reads items at that index, so an
 * out-of-range index throws.
 */
package com.quaralio.lane.presentation.compose.playlist

import com.quaralio.lane.domain.model.TrackData

class PlaylistItemContentTypeLambda(
    private val items: List<TrackData>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
