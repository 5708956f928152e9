/*
 * Cold playlist flow: each collect subscribes to the preferences source and maps every snapshot
 * through the playlist-decoding collector, using the store's JSON settings.
 */
package com.quaralio.lane.data.local

import androidx.datastore.preferences.core.Preferences
import com.quaralio.lane.domain.model.LanePlaylistItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlaylistTracksFlow(private val source: Flow<Preferences>, private val store: UserCacheDataStore) : Flow<List<LanePlaylistItem>?> {
    override suspend fun collect(collector: FlowCollector<List<LanePlaylistItem>?>) {
        source.collect(PlaylistTracksCollector(collector, store))
    }
}
