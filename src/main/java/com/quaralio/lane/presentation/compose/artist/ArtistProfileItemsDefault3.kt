package com.quaralio.lane.presentation.compose.artist

import com.quaralio.lane.domain.model.TrackData

/**
 * Null for every position inside `$items`; outside positions throw.
 */
class ArtistProfileItemsDefault3(val `$items`: List<TrackData>) : Function1<Int, Any?> {
    // Reads the item only so an invalid index fails; there is no value to report.
    override fun invoke(index: Int): Any? {
        `$items`[index]
        return null
    }
}
