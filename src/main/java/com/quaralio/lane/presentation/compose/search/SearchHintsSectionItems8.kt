/*
 * Extends a lazy list with smart-search hint rows, each drawn by SmartHintEntityItem inside a
 * horizontally padded box and followed by a small gap. The caller's callbacks feed the row's
 * track, secondary, album and artist click slots.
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
import com.quaralio.lane.domain.model.LaneArtistItem
import com.quaralio.lane.domain.model.LaneHistoryItem
import com.quaralio.lane.domain.model.SmartSearchEntity

/**
 * Adds one padded row per smart-search hint. An empty list adds no rows. The artist callback
 * passes straight through; the others are wrapped for each row.
 */
fun LazyListScope.searchHintsSection(
    items: List<SmartSearchEntity>,
    onHintSelected: (SmartSearchEntity) -> Unit,
    onHintAction: (LaneHistoryItem) -> Unit,
    hintActionHandler: (SmartSearchEntity) -> Unit,
    onHintArtistSelected: (LaneArtistItem) -> Unit
) {
    // No key is given, so rows are tracked by position in the list rather than by hint identity.
    items(items) { entity ->
        Box(modifier = Modifier.padding(horizontal = 16.dp)) {
            // An album tap is wrapped as LaneHistoryItem.AlbumItem, so it reaches onHintAction in
            // the history item shape that callback expects.
            SmartHintEntityItem(
                entity = entity,
                onArtistClick = onHintArtistSelected,
                onTrackClick = { onHintSelected(entity) },
                onTrackSecondaryClick = { hintActionHandler(entity) },
                onAlbumClick = { onHintAction(LaneHistoryItem.AlbumItem(it)) }
            )
        }
        // The 4 dp gap follows every row, including the last, so the section ends with trailing
        // space.
        Spacer(Modifier.size(4.dp))
    }
}
