/*
 * Pairs a TrackStats value with a Long timestamp stored alongside it.
 */
package com.quaralio.lane.app.playback

import com.quaralio.lane.domain.model.TrackStats

data class CacheEntry(
    val stats: TrackStats,
    val timestamp: Long
)
