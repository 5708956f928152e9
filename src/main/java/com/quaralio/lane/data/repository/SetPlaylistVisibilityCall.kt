/*
 * Logs the requested visibility and sends it to the server for the given playlist; the local
 * playlist cache is neither read nor updated, and the call's response is discarded.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.app.utils.LaneLogger
import com.quaralio.lane.domain.model.SetPlaylistVisibilityRequest

internal suspend fun PlaylistRepositoryImpl.setPlaylistVisibilityCall(playlistId: String, visibility: String) {
    LaneLogger.i(
        "PlaylistRepoImpl",
        "setPlaylistVisibility() request playlistId=$playlistId visibility=$visibility"
    )
    userApi.setPlaylistVisibility(
        playlistId,
        SetPlaylistVisibilityRequest(visibility = visibility)
    )
}
