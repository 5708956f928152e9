/*
 * Gives a null content type for every index; indexing items first still throws when the index is
 * out of range.
 */
package com.quaralio.lane.presentation.compose.album

import com.quaralio.lane.domain.model.TrackData

class AlbumItemTypeMapper(
    private val items: List<TrackData>
) : (Int) -> Any? {
    override fun invoke(it: Int): Any? {
        items[it]
        return null
    }
}
