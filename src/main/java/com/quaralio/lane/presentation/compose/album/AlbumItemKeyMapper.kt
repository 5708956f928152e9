/*
 * Turns a key factory that needs both the index and the track into an index-only function by
 * looking the track up in items.
 */
package com.quaralio.lane.presentation.compose.album

import com.quaralio.lane.domain.model.TrackData

class AlbumItemKeyMapper(
    private val keyFactory: (Int, TrackData) -> Any,
    private val items: List<TrackData>
) : (Int) -> Any {
    override fun invoke(it: Int): Any {
        val track = items[it]
        return keyFactory.invoke(it, track)
    }
}
