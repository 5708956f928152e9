package com.quaralio.lane.presentation.compose.artist

import com.quaralio.lane.domain.model.RelatedArtistInfo

class RelatedArtistsContentType(private val items: List<RelatedArtistInfo>) : (Int) -> Any? {
    // Items share no content type; the lookup only checks the index.
    override fun invoke(p1: Int): Any? {
        // An out-of-range index throws here instead of quietly yielding null.
        items[p1]
        return null
    }
}
