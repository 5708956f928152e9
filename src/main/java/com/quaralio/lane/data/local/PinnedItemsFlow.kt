/*
 * Exposes the pinned library item strings stored as a string set in preferences, with one emission
 * for each upstream snapshot.
 */
package com.quaralio.lane.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PinnedItemsFlow(
    private val source: Flow<Preferences>,
) : Flow<Set<String>> {
    override suspend fun collect(collector: FlowCollector<Set<String>>) =
        source.collect(Collector(collector))

    private class Collector(
        private val collector: FlowCollector<Set<String>>,
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            val pinned = value[UserCacheDataStore.pinnedLibraryItemsKey]
            // A missing key becomes an empty set, so collectors never receive null.
            collector.emit(pinned ?: emptySet())
        }
    }
}
