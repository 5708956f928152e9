/*
 * Extends a lazy list with search history rows, choosing the track, artist or album result row by
 * the item's subtype. Each row sits in a horizontally padded box and is followed by a fixed gap. A
 * tap on a row passes its unwrapped data to the callback for that type. The secondary action
 * passes the history item itself to onHistoryAction.
 */
package com.quaralio.lane.presentation.compose.search

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quaralio.lane.domain.model.LaneAlbumItem
import com.quaralio.lane.domain.model.LaneArtistItem
import com.quaralio.lane.domain.model.LaneHistoryItem
import com.quaralio.lane.domain.model.TrackData

/**
 * Adds one row per history item, in list order. An empty list adds no rows.
 */
fun LazyListScope.searchHistorySection(
    items: List<LaneHistoryItem>,
    onTrackSelected: (TrackData) -> Unit,
    onHistoryAction: (LaneHistoryItem) -> Unit,
    onArtistSelected: (LaneArtistItem) -> Unit,
    onAlbumSelected: (LaneAlbumItem) -> Unit
) {
    // Rows are keyed by position, because no key function is supplied.
    items(items) { item ->
        Box(modifier = Modifier.padding(horizontal = 16.dp)) {
            // Select callbacks get the unwrapped data, but history actions get the whole history
            // item so the caller can tell which entry was used.
            when (item) {
                is LaneHistoryItem.TrackItem -> TrackResultItem(
                    data = item.data,
                    onClick = { onTrackSelected(item.data) },
                    onSecondaryClick = {},
                    onDefaultSecondary = { onHistoryAction(item) }
                )

                is LaneHistoryItem.ArtistItem -> ArtistResultItem(
                    data = item.data,
                    onClick = { onArtistSelected(item.data) },
                    onSecondaryClick = { onHistoryAction(item) }
                )

                is LaneHistoryItem.AlbumItem -> AlbumResultItem(
                    data = item.data,
                    onClick = { onAlbumSelected(item.data) },
                    onSecondaryClick = { onHistoryAction(item) }
                )
            }
        }
        // A 9 dp gap follows every row, including the last, so the section ends with trailing
        // space.
        Spacer(Modifier.size(9.dp))
    }
}
