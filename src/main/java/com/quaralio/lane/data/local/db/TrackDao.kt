package com.quaralio.lane.data.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TrackDao {
    /**
     * A track stored again overwrites its row, so the cache keeps the newest details.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTracks(tracks: List<TrackEntity>)

    /**
     * Ids with no cached row are simply absent from the result; the order is the table's.
     */
    @Query("SELECT * FROM tracks WHERE songId IN (:ids)")
    suspend fun getTracksByIds(ids: List<String>): List<TrackEntity>
}
