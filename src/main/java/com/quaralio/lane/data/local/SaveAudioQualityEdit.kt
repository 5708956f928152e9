/*
 * Edit transform, in the shape DataStore's edit expects, that stores the chosen audio quality as
 * its enum constant name.
 */
package com.quaralio.lane.data.local

import androidx.datastore.preferences.core.MutablePreferences
import com.quaralio.lane.domain.model.AudioQuality

internal class SaveAudioQualityEdit(private val quality: AudioQuality) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[UserCacheDataStore.audioQualitySettingsKey] = quality.name
    }
}
