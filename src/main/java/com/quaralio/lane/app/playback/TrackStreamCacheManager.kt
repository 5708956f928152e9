package com.quaralio.lane.app.playback

import com.quaralio.lane.domain.model.TrackStreamingResult
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, one map is shared by everyone who injects it.
 */
@Singleton
class TrackStreamCacheManager @Inject constructor() {
    val streams = ConcurrentHashMap<String, TrackStreamingResult>()
}
