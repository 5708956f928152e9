/*
 * Edit transform that encodes the complete playlist list as a single JSON array with the store's
 * Json instance and overwrites the value under userPlaylistsKey.
 */
package com.quaralio.lane.data.local

import androidx.datastore.preferences.core.MutablePreferences
import com.quaralio.lane.domain.model.LanePlaylistItem
import kotlinx.serialization.builtins.ListSerializer

internal class SaveUserPlaylistsEdit(
    private val store: UserCacheDataStore,
    private val playlists: List<LanePlaylistItem>,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[UserCacheDataStore.userPlaylistsKey] =
            store.json.encodeToString(ListSerializer(LanePlaylistItem.serializer()), playlists)
    }
}
