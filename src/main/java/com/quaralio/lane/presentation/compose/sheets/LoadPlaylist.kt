/*
 * Fills the edit model from the playlist carried by the edit-sheet content, so the form starts
 * from its stored values.
 */
package com.quaralio.lane.presentation.compose.sheets

import com.quaralio.lane.presentation.compose.playlist.PlaylistEditViewModel

internal suspend fun loadPlaylist(
    model: PlaylistEditViewModel,
    content: SheetContent.EditPlaylist,
) {
    val pl = content.playlist
    // The id is a plain property, while the fields below are written through .value.
    model.playlistId = pl.playlistId
    model.mutableTitle.value = pl.playlistName
    model.mutableDescription.value = pl.playlistDescription
    model.mutableCoverUrl.value = pl.playlistImageUrl
}
