/*
 * Edit transform that overwrites the saved album list with a JSON array encoded by the store's
 * Json instance; the whole list is replaced, so callers pass the complete set each time.
 */
package com.quaralio.lane.data.local

import androidx.datastore.preferences.core.MutablePreferences
import com.quaralio.lane.domain.model.LaneAlbumItem
import kotlinx.serialization.builtins.ListSerializer

internal class SaveUserAlbumsEdit(
    private val store: UserCacheDataStore,
    private val albums: List<LaneAlbumItem>,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[UserCacheDataStore.userAlbumsKey] =
            store.json.encodeToString(ListSerializer(LaneAlbumItem.serializer()), albums)
    }
}
