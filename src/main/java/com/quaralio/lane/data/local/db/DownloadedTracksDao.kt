/*
 * Room DAO over downloaded_tracks: observe every downloaded song id, and add, check or remove one
 * song.
 */
package com.quaralio.lane.data.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface DownloadedTracksDao {
    @Query("SELECT songId FROM downloaded_tracks")
    fun getDownloadedTrackIds(): Flow<List<String>>

    /**
     * REPLACE makes marking an already downloaded song overwrite its row, so downloadedAt takes
     * the new value.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun markAsDownloaded(track: DownloadedTrackEntity)

    @Query("SELECT EXISTS(SELECT 1 FROM downloaded_tracks WHERE songId = :songId)")
    suspend fun isTrackDownloaded(songId: String): Boolean

    @Query("DELETE FROM downloaded_tracks WHERE songId = :songId")
    suspend fun removeDownloadedTrack(songId: String)
}
