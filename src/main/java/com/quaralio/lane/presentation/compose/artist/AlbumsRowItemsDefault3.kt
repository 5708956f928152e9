package com.quaralio.lane.presentation.compose.artist

import com.quaralio.lane.domain.model.LaneAlbumItem

/**
 * Null for every position inside `$items`; outside positions throw.
 */
class AlbumsRowItemsDefault3(val `$items`: List<LaneAlbumItem>) : Function1<Int, Any?> {
    // Reads the item only so an invalid index fails; there is no value to report.
    override fun invoke(index: Int): Any? {
        `$items`[index]
        return null
    }
}
