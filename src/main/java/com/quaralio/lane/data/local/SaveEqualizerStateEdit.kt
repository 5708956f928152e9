/*
 * Edit transform that saves the equalizer preset name and its gain list, the list encoded as a
 * JSON array string with the store's shared Json instance.
 */
package com.quaralio.lane.data.local

import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

internal class SaveEqualizerStateEdit(
    private val name: String,
    private val store: UserCacheDataStore,
    private val gains: List<Float>,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Both keys are written in the same transform, so they are committed in one edit.
        preferences[UserCacheDataStore.equalizerPresetKey] = name
        preferences[UserCacheDataStore.equalizerLevelsKey] =
            store.json.encodeToString(ListSerializer(Float.serializer()), gains)
    }
}
