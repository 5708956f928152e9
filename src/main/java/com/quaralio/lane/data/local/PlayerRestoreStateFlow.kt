/*
 * Adapts a preferences flow into a flow of restore states: each collect call subscribes to the
 * upstream and sends every snapshot through a new PlayerRestoreStateCollector.
 */
package com.quaralio.lane.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerRestoreStateFlow(
    private val upstream: Flow<Preferences>,
) : Flow<UserCacheDataStore.PlayerRestoreState?> {
    override suspend fun collect(
        collector: FlowCollector<UserCacheDataStore.PlayerRestoreState?>,
    ) {
        upstream.collect(PlayerRestoreStateCollector(collector))
    }
}
