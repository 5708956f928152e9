/*
 * Edit transform that replaces the cached history under userResolvedHistoryCacheKey with the given
 * list as one JSON array string; an empty list is still written, as an empty array, instead of
 * removing the key.
 */
package com.quaralio.lane.data.local

import androidx.datastore.preferences.core.MutablePreferences
import com.quaralio.lane.domain.model.LaneHistoryItem
import kotlinx.serialization.builtins.ListSerializer

internal class SaveSearchHistoryEdit(
    private val store: UserCacheDataStore,
    private val history: List<LaneHistoryItem>,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[UserCacheDataStore.userResolvedHistoryCacheKey] =
            store.json.encodeToString(ListSerializer(LaneHistoryItem.serializer()), history)
    }
}
