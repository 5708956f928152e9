/*
 * Exposes the cached user profile to the settings screen as state flows, sends privacy changes to
 * the repository, and signs out by clearing the stored token and the user cache. Both state flows
 * read the same cache flow. updatePrivacy builds on userState's current value, so a change made
 * before the cache has emitted starts from default privacy settings.
 */
package com.quaralio.lane.presentation.compose.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaralio.lane.data.local.TokenManager
import com.quaralio.lane.data.local.UserCacheDataStore
import com.quaralio.lane.domain.model.User
import com.quaralio.lane.domain.model.UserPrivacySettings
import com.quaralio.lane.domain.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val userCacheDataStore: UserCacheDataStore,
    private val tokenManager: TokenManager
) : ViewModel() {

    /**
     * Starts collecting with the first subscriber and keeps going for the life of viewModelScope;
     * it holds null until the cache emits.
     */
    val userState: StateFlow<User?> = userCacheDataStore.userProfileFlow
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * The clock is read only when the cache emits, so an expiry passing between emissions leaves
     * this unchanged. It starts as true, so the screen shows premium until the first emission.
     */
    val isPremium: StateFlow<Boolean> = userCacheDataStore.userProfileFlow
        .map { user ->
            user != null && user.premiumExpiresIn > System.currentTimeMillis()
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), true)

    /**
     * A null argument keeps that field's current value, so a caller passes only the toggle it
     * changes.
     */
    fun updatePrivacy(
        showPlaylists: Boolean? = null,
        showFollowers: Boolean? = null,
        showFollowing: Boolean? = null
    ) {
        val current = userState.value?.privacySettings ?: UserPrivacySettings()
        val newSettings = current.copy(
            showPlaylists = showPlaylists ?: current.showPlaylists,
            showFollowers = showFollowers ?: current.showFollowers,
            showFollowing = showFollowing ?: current.showFollowing
        )

        viewModelScope.launch {
            // Collecting runs the update; its emitted results are discarded here.
            userRepository.updatePrivacySettings(newSettings).collect { }
        }
    }

    /** Forgets the token and the cached user, then [onSignedOut] runs on the main thread. */
    fun signOut(onSignedOut: () -> Unit) {
        viewModelScope.launch {
            // Each step is awaited in turn, so the token is gone before the cache is cleared.
            tokenManager.clearToken()
            userCacheDataStore.clear()
            onSignedOut()
        }
    }
}
