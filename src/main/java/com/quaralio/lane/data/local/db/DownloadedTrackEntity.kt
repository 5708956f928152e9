/*
 * Room row recording that a song was downloaded, keyed by songId and stamped with creation time.
 */
package com.quaralio.lane.data.local.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "downloaded_tracks")
data class DownloadedTrackEntity(
    @PrimaryKey val songId: String,
    val downloadedAt: Long = System.currentTimeMillis()
)
