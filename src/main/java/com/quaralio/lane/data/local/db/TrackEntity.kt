/*
 * Maps one row of the tracks table, keyed by songId; every column is non-null text, duration
 * included.
 */
package com.quaralio.lane.data.local.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "tracks"
)
data class TrackEntity(
    @PrimaryKey val songId: String,
    val platform: String,
    val title: String,
    val artistsDisplayedName: String,
    val coverUrl: String,
    val duration: String,
    val genre: String
)
