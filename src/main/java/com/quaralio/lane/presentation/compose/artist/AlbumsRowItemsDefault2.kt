/*
 * Turns a list index into the content type the supplied function gives for that album.
 */
package com.quaralio.lane.presentation.compose.artist

import com.quaralio.lane.domain.model.LaneAlbumItem

class AlbumsRowItemsDefault2(
    val `$contentType`: (LaneAlbumItem) -> Any,
    val `$items`: List<LaneAlbumItem>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = `$contentType`.invoke(`$items`[index])
}
