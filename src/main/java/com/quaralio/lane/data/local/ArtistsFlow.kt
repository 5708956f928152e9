/*
 * Turns each preferences snapshot from the source into one emission holding the artist list
 * decoded from its stored JSON. It uses the store's json settings and mirrors the album flow.
 */
package com.quaralio.lane.data.local

import androidx.datastore.preferences.core.Preferences
import com.quaralio.lane.domain.model.LaneArtistItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.ListSerializer

class ArtistsFlow(
    private val source: Flow<Preferences>,
    private val store: UserCacheDataStore,
) : Flow<List<LaneArtistItem>?> {
    override suspend fun collect(collector: FlowCollector<List<LaneArtistItem>?>) =
        source.collect(Collector(collector, store))

    private class Collector(
        private val collector: FlowCollector<List<LaneArtistItem>?>,
        private val store: UserCacheDataStore,
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            val artistsString = value[UserCacheDataStore.userArtistsKey]
            collector.emit(
                artistsString?.let {
                    store.json.decodeFromString(
                        ListSerializer(LaneArtistItem.serializer()),
                        it,
                    )
                },
            )
        }
    }
}
