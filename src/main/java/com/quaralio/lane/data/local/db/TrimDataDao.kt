/*
 * Reads and writes a song's trim window. Saving twice for one song replaces the row, and a lookup
 * of an absent song returns null.
 */
package com.quaralio.lane.data.local.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface TrimDataDao {
    @Upsert
    suspend fun saveTrimData(trimData: TrimData)

    @Query("SELECT * FROM trim_data where songId = :songId")
    suspend fun getTrimData(songId: String): TrimData?

    @Query("DELETE FROM trim_data WHERE songId = :songId")
    suspend fun deleteTrimData(songId: String)
}
