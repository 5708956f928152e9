/*
 * Applies the supplied content-type function to the track at a given index; an out-of-range index
 * throws.
 */
package com.quaralio.lane.presentation.compose.artist

import com.quaralio.lane.domain.model.TrackData

class ArtistProfileItemsDefault2(
    val `$contentType`: (TrackData) -> Any,
    val `$items`: List<TrackData>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = `$contentType`.invoke((`$items`[index] as TrackData))
}
