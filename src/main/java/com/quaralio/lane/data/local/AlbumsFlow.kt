/*
 * Maps each preferences snapshot from the source flow to the cached album list by decoding the
 * stored JSON string with the store's json instance. Collecting wraps the downstream collector in
 * a private Collector, so each upstream emission yields exactly one downstream emission.
 */
package com.quaralio.lane.data.local

import androidx.datastore.preferences.core.Preferences
import com.quaralio.lane.domain.model.LaneAlbumItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.ListSerializer

class AlbumsFlow(
    private val source: Flow<Preferences>,
    private val store: UserCacheDataStore,
) : Flow<List<LaneAlbumItem>?> {
    override suspend fun collect(collector: FlowCollector<List<LaneAlbumItem>?>) =
        source.collect(Collector(collector, store))

    private class Collector(
        private val collector: FlowCollector<List<LaneAlbumItem>?>,
        private val store: UserCacheDataStore,
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            val albumsString = value[UserCacheDataStore.userAlbumsKey]
            collector.emit(
                albumsString?.let {
                    store.json.decodeFromString(
                        ListSerializer(LaneAlbumItem.serializer()),
                        it,
                    )
                },
            )
        }
    }
}
