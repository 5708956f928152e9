/*
 * Fetches one page of a playlist's tracks from the API and saves its items as track entities in
 * the local database. The page is then returned unchanged.
 */
package com.quaralio.lane.data.repository

import com.quaralio.lane.app.utils.LaneLogger
import com.quaralio.lane.data.local.db.toTrackEntity
import com.quaralio.lane.domain.model.PaginatedResult
import com.quaralio.lane.domain.model.TrackData

suspend fun getPlaylistTracksPage(
    repository: PlaylistRepositoryImpl,
    playlistId: String,
    page: Int,
    pageSize: Int
): PaginatedResult<TrackData> {
    LaneLogger.executor
    val trackPage = repository.userApi.getPlaylistTracks(
        playlistId = playlistId,
        page = page,
        pageSize = pageSize
    )
    // Empty pages skip the database write. A failed insert is caught, so the fetched page is still
    // returned.
    if (trackPage.items.isNotEmpty()) {
        try {
            LaneLogger.executor
            trackPage.items.size
            val entities = trackPage.items.map { it.toTrackEntity() }
            repository.database.trackDao().insertTracks(entities)
        } catch (e: Exception) {
            LaneLogger.executor
        }
    }
    return trackPage
}
