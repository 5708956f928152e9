/*
 * Edit transform that serializes the full artist list to one JSON array string and stores it under
 * userArtistsKey, replacing whatever list was stored there before.
 */
package com.quaralio.lane.data.local

import androidx.datastore.preferences.core.MutablePreferences
import com.quaralio.lane.domain.model.LaneArtistItem
import kotlinx.serialization.builtins.ListSerializer

internal class SaveUserArtistsEdit(
    private val store: UserCacheDataStore,
    private val artists: List<LaneArtistItem>,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[UserCacheDataStore.userArtistsKey] =
            store.json.encodeToString(ListSerializer(LaneArtistItem.serializer()), artists)
    }
}
