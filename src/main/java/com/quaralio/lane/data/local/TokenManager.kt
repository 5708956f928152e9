/*
 * Keeps one authentication token string in a Preferences DataStore and reads, writes or removes it
 * on demand. Each read takes a fresh snapshot with first(), so nothing is cached in memory. Saving
 * notifies the client event service only after the write has finished, while clearing sends no
 * notification.
 */
package com.quaralio.lane.data.local

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.quaralio.lane.app.events.ClientEventService
import dagger.Lazy
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

@Singleton
class TokenManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val clientEventService: Lazy<ClientEventService>
) {

    companion object {
        private val TOKEN_KEY = stringPreferencesKey("auth_token")
    }

    suspend fun getToken(): String? {
        return context.dataStore.data
            .map { preferences -> preferences[TOKEN_KEY] }
            .first()
    }

    /**
     * Any stored value counts as authorized; only a missing key gives false.
     */
    suspend fun isUserAuthorized(): Boolean = getToken() != null

    suspend fun saveToken(token: String) {
        context.dataStore.edit { preferences ->
            preferences[TOKEN_KEY] = token
        }
        clientEventService.get().onTokenSaved()
    }

    suspend fun clearToken() {
        context.dataStore.edit { preferences ->
            preferences.remove(TOKEN_KEY)
        }
    }
}
