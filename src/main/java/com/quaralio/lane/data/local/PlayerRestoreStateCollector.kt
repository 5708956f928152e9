/*
 * Turns each stored preferences snapshot into a player restore state and passes it on to the
 * wrapped collector, one emission per snapshot.
 */
package com.quaralio.lane.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

// Emits the saved player state, or null unless all three values are stored.
class PlayerRestoreStateCollector(
    private val collector: FlowCollector<UserCacheDataStore.PlayerRestoreState?>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val id = value[UserCacheDataStore.lastTrackIdKey]
        val pos = value[UserCacheDataStore.lastTrackPositionKey]
        val refId = value[UserCacheDataStore.lastTrackRefIdKey]
        // A partial record, such as id and position present but the reference id missing, gives
        // null rather than a state with gaps.
        val state = if (id != null && pos != null && refId != null) {
            UserCacheDataStore.PlayerRestoreState(id, pos, refId)
        } else {
            null
        }
        collector.emit(state)
    }
}
