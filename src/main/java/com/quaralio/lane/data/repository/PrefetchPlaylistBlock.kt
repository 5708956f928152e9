/*
 * Extension on PlaylistRepositoryImpl declared to return a playlist's ResponseBody; playlistId
 * goes unread.
 */
package com.quaralio.lane.data.repository

import okhttp3.ResponseBody

internal suspend fun PlaylistRepositoryImpl.prefetchPlaylist(
    @Suppress("UNUSED_PARAMETER") playlistId: String
): ResponseBody {
    throw NullPointerException()
}
