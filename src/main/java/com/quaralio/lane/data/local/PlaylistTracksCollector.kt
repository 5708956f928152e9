/*
 * Decodes the stored playlist JSON in each preferences snapshot into playlist items and forwards
 * that list to the wrapped collector, or null when nothing is stored.
 */
package com.quaralio.lane.data.local

import androidx.datastore.preferences.core.Preferences
import com.quaralio.lane.domain.model.LanePlaylistItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString

class PlaylistTracksCollector(private val collector: FlowCollector<List<LanePlaylistItem>?>, private val store: UserCacheDataStore) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val s = value[UserCacheDataStore.userPlaylistsKey]
        val list = if (s != null)
            // Malformed JSON makes decoding throw, and the error propagates out of emit.
            store.json.decodeFromString<List<LanePlaylistItem>>(s)
        else
            null
        collector.emit(list)
    }
}
