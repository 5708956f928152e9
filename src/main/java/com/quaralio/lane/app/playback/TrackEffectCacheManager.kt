/*
 * Keeps effect URLs per song in one thread-safe map, shared through its singleton scope.
 */
package com.quaralio.lane.app.playback

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TrackEffectCacheManager @Inject constructor() {
    // Effect stream URLs by "songId:effectId".
    val urlCache = ConcurrentHashMap<String, String>()

    fun putEffect(songId: String, type: String?, effect: String) {
        // A null type is stored under the key text "null", as in "s1:null".
        urlCache["$songId:$type"] = effect
    }
}
