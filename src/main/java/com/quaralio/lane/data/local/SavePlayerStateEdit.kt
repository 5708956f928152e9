/*
 * Edit transform that writes the track id, playback position in milliseconds and source under the
 * three keys PlayerRestoreStateCollector needs before it emits a non-null state.
 */
package com.quaralio.lane.data.local

import androidx.datastore.preferences.core.MutablePreferences

internal class SavePlayerStateEdit(
    private val trackId: String,
    private val positionMs: Long,
    private val source: String,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[UserCacheDataStore.lastTrackIdKey] = trackId
        preferences[UserCacheDataStore.lastTrackPositionKey] = positionMs
        preferences[UserCacheDataStore.lastTrackRefIdKey] = source
    }
}
