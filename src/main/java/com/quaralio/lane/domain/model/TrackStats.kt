package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

/**
 * Counters shown beside a track; TrackStatsCacheManager adjusts them locally after a like or comment.
 */
@Serializable
data class TrackStats(
    val likesCount: Long = 0,
    val commentsCount: Long = 0
)
