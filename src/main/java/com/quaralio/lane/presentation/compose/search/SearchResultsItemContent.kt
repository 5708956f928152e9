/*
 * Looks up a search result by its list index and draws it as one padded row followed by a fixed
 * gap, so each lazy list item carries its own spacing.
 */
package com.quaralio.lane.presentation.compose.search

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quaralio.lane.domain.model.LaneSearchResultItem
import com.quaralio.lane.domain.model.LaneAlbumItem
import com.quaralio.lane.domain.model.LaneArtistItem
import com.quaralio.lane.domain.model.TrackData

/**
 * Renders one search result row in a lazy list; every callback is passed unchanged to
 * SearchResultItem.
 */
internal class SearchResultsItemContent(
    private val items: List<LaneSearchResultItem>,
    private val onItemClick: (TrackData) -> Unit,
    private val onFollowClick: (LaneArtistItem) -> Unit,
    private val onAddClick: (LaneAlbumItem) -> Unit,
    private val onPlayClick: (String, String) -> Unit,
    private val onMoreClick: (TrackData) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index comes from the lazy list and must lie within items; an out-of-range index
        // throws.
        val item = items[index]
        Box(modifier = Modifier.padding(horizontal = 16.dp)) {
            // Callback names change here, for example onFollowClick becomes the row's
            // onArtistClick and onAddClick becomes its onAlbumClick.
            SearchResultItem(
                item = item,
                onTrackClick = onItemClick,
                onArtistClick = onFollowClick,
                onAlbumClick = onAddClick,
                onPlaylistClick = onPlayClick,
                onTrackSecondaryClick = onMoreClick
            )
        }
        // Sits outside the padded Box, so each row, including the last, gets a 12dp square gap
        // after it.
        Spacer(modifier = Modifier.size(12.dp))
    }
}
