/*
 * Edit transform that stores the user profile as a single JSON object under userProfileKey,
 * encoded with the store's Json instance, replacing any previous profile.
 */
package com.quaralio.lane.data.local

import androidx.datastore.preferences.core.MutablePreferences
import com.quaralio.lane.domain.model.User

internal class SaveUserProfileEdit(
    private val store: UserCacheDataStore,
    private val user: User,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[UserCacheDataStore.userProfileKey] =
            store.json.encodeToString(User.serializer(), user)
    }
}
