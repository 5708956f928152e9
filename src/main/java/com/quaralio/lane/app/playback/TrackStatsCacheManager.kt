/*
 * Caches per-song TrackStats in memory with a ten-minute lifetime. Callers can adjust the comment
 * and like counts of an entry while it is still cached.
 */
package com.quaralio.lane.app.playback

import com.quaralio.lane.domain.model.TrackStats
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TrackStatsCacheManager @Inject constructor() {
    private val entries = ConcurrentHashMap<String, CacheEntry>()

    private data class CacheEntry(
        val stats: TrackStats,
        val timestamp: Long
    )

    fun getStats(songId: String): TrackStats? {
        val entry = entries[songId] ?: return null
        // 10 * 60 * 1000 is 600000 ms; an older entry is deleted when it is read, so expiry
        // happens lazily.
        if (System.currentTimeMillis() - entry.timestamp < 10 * 60 * 1000L) {
            return entry.stats
        }
        entries.remove(songId)
        return null
    }

    fun putStats(songId: String, stats: TrackStats) {
        entries[songId] = CacheEntry(
            stats = stats,
            timestamp = System.currentTimeMillis()
        )
    }

    fun incrementComments(songId: String) {
        // A song with no entry stays uncached, and the copy keeps the original timestamp, so edits
        // never extend the lifetime.
        entries[songId]?.let { entry ->
            val current = entry.stats.commentsCount
            val updated = entry.stats.copy(commentsCount = (current + 1).coerceAtLeast(0L))
            entries[songId] = entry.copy(stats = updated)
        }
    }

    fun addLikes(delta: Long, songId: String) {
        entries[songId]?.let { entry ->
            val current = entry.stats.likesCount
            // Counts never go below zero, so 2 likes with a delta of -5 become 0.
            val updated = entry.stats.copy(likesCount = (current + delta).coerceAtLeast(0L))
            entries[songId] = entry.copy(stats = updated)
        }
    }
}
