/*
 * Produces each item's key by passing the index and its track to router. A null result from router
 * fails the as Any cast.
 */
package com.quaralio.lane.presentation.compose.playlist

import com.quaralio.lane.domain.model.TrackData

class PlaylistItemKeyLambda(
    private val router: (Int, Any?) -> Any?,
    private val items: List<TrackData>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = router(index, items[index]) as Any
}
