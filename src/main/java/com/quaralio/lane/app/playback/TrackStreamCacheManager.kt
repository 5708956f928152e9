/*
 * Holds one streaming result per track ID for reuse, filled by prefetchStream from the
 * repository's stream flow.
 */
package com.quaralio.lane.app.playback

import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.TrackStreamingResult
import com.quaralio.lane.domain.repository.TrackRepository
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.last

@Singleton
class TrackStreamCacheManager @Inject constructor(private val trackRepository: TrackRepository) {
    val streams = ConcurrentHashMap<String, TrackStreamingResult>()

    /** Fetches and keeps the stream of [trackId], unless one is kept already and [force] is false. */
    suspend fun prefetchStream(trackId: String, force: Boolean) {
        if (!force && streams.containsKey(trackId)) return
        // Waits for the flow's final emission and stores it only if it is a Success with non-null
        // data, so a failure keeps any earlier entry even when force is true.
        val result = trackRepository.getGenericStream(trackId, null, null).last()
        if (result is NetworkResult.Success) result.data?.let { streams[trackId] = it }
    }
}
