/*
 * Edit transform that overwrites the cached FCM token with the given value.
 */
package com.quaralio.lane.data.local

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveFcmTokenEdit(private val token: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[UserCacheDataStore.fcmTokenCacheKey] = token
    }
}
