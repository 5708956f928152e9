/*
 * Stores one trim window per song, with start and end in milliseconds.
 */
package com.quaralio.lane.data.local.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "trim_data")
data class TrimData(
    @PrimaryKey
    val songId: String,
    val startTimeMs: Long,
    val endTimeMs: Long
)
