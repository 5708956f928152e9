/*
 * Composable item renderer that fetches the artist at the given index and shows it in a
 * RelatedArtistCard, passing that artist's id to the click callback.
 */
package com.quaralio.lane.presentation.compose.artist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.quaralio.lane.domain.model.RelatedArtistInfo

class RelatedArtistsItemContent(private val items: List<RelatedArtistInfo>, private val onArtistClick: (String) -> Unit) :
    @Composable
    ((LazyItemScope, Int) -> Unit) {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or the list lookup throws.
        val artist = items[index]
        RelatedArtistCard(
            info = artist,
            onClick = { onArtistClick(artist.id) }
        )
    }
}
