/*
 * Replaces each null playlist list with an empty list, so collectors always receive a non-null
 * list.
 */
package com.quaralio.lane.presentation.compose.player

import com.quaralio.lane.domain.model.LanePlaylistItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<List<LanePlaylistItem>?>.playlistsOrEmpty(): Flow<List<LanePlaylistItem>> {
    return map { playlists ->
        playlists ?: emptyList()
    }
}
