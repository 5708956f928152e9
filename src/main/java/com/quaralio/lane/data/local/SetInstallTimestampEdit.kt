/*
 * Edit transform that records the install timestamp only once.
 */
package com.quaralio.lane.data.local

import androidx.datastore.preferences.core.MutablePreferences

internal class SetInstallTimestampEdit(private val timestamp: Long) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Checking for an existing value keeps the first recorded timestamp, so later calls with a
        // newer time leave it unchanged.
        if (preferences[UserCacheDataStore.appInstallTimestampKey] == null) {
            preferences[UserCacheDataStore.appInstallTimestampKey] = timestamp
        }
    }
}
