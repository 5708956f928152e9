/*
 * Key function that maps an index to the string the mapper derives from the artist at that
 * position; indexes outside items throw.
 */
package com.quaralio.lane.presentation.compose.artist

import com.quaralio.lane.domain.model.RelatedArtistInfo

class RelatedArtistsKeySelector(private val mapper: (RelatedArtistInfo) -> String, private val items: List<RelatedArtistInfo>) :
    (Int) -> Any? {
    override fun invoke(p1: Int): Any? = mapper(items[p1])
}
