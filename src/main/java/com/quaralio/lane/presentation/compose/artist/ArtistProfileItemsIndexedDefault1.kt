/*
 * Passes both the index and the track at that index to the supplied content-type function to get a
 * content type.
 */
package com.quaralio.lane.presentation.compose.artist

import com.quaralio.lane.domain.model.TrackData

class ArtistProfileItemsIndexedDefault1(
    val `$contentType`: (Int, TrackData) -> Any,
    val `$items`: List<TrackData>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = `$contentType`.invoke(index, `$items`[index])
}
