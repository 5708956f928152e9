package com.quaralio.lane.app.playback

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, one map is shared by everyone who injects it.
 */
@Singleton
class TrackStreamCacheManager @Inject constructor() {
    private val streams = ConcurrentHashMap<String, Any>()
}
