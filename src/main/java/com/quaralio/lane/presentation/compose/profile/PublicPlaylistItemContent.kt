/*
 * Renders public playlists as lazy list rows, and each card tap sends that playlist's id to the
 * click callback.
 */
package com.quaralio.lane.presentation.compose.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import com.quaralio.lane.domain.model.LanePlaylistItem

/** Adds one row per public playlist, keyed by the playlist id. */
internal fun LazyListScope.publicPlaylistItems(
    playlists: List<LanePlaylistItem>,
    onPlaylistClick: (String) -> Unit
) {
    // Keys must be unique within the list, so duplicate playlist ids make the lazy list throw.
    items(playlists, key = { it.playlistId }) { item ->
        PublicPlaylistItemContent(item, onPlaylistClick)
    }
}

@Composable
private fun LazyItemScope.PublicPlaylistItemContent(
    item: LanePlaylistItem,
    onPlaylistClick: (String) -> Unit
) {
    PublicPlaylistCard(item) { onPlaylistClick(item.playlistId) }
}
