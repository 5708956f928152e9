/*
 * Forwards the removal of one track from one playlist to the API and returns the raw response
 * body.
 */
package com.quaralio.lane.data.repository

import okhttp3.ResponseBody

internal suspend fun PlaylistRepositoryImpl.removeTrackFromPlaylistResult(
    playlistId: String,
    trackId: String
): ResponseBody =
    userApi.removeTrackFromPlaylist(playlistId, trackId)
