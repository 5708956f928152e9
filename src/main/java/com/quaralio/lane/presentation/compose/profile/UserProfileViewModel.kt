/*
 * Drives a user profile screen: it reads the target user id from the navigation route, fetches
 * that user's info from the repository into one state flow, and lets the screen follow or unfollow
 * with an optimistic follower count. On creation it compares the cached signed-in profile with the
 * route id to decide whether the page is the user's own, and if so it copies later cache edits of
 * name, username, avatar and status text into the loaded user. It also reloads without the spinner
 * whenever an app-wide profile-updated event arrives. All work runs in viewModelScope, so every
 * collector stops when the view model is cleared.
 */
package com.quaralio.lane.presentation.compose.profile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.quaralio.lane.app.events.AppEvents
import com.quaralio.lane.app.events.EventType
import com.quaralio.lane.app.playback.MusicPlayerController
import com.quaralio.lane.data.local.UserCacheDataStore
import com.quaralio.lane.data.repository.BadgeAssetRepository
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.TrackData
import com.quaralio.lane.domain.repository.UserRepository
import com.quaralio.lane.presentation.navigation.UserProfile
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class UserProfileViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val userCacheDataStore: UserCacheDataStore,
    private val musicPlayerController: MusicPlayerController,
    private val appEvents: AppEvents,
    badgeAssetRepository: BadgeAssetRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    // 从路由参数获取用户ID
    private val userId: String = savedStateHandle.toRoute<UserProfile>().userId

    /**
     * Starts in loading with no user, so the screen shows progress until the first fetch answers;
     * isOwnProfile stays false until the cache check in init sets it.
     */
    private val _uiState = MutableStateFlow(
        UserProfileUiState(
            isLoading = true,
            user = null,
            isOwnProfile = false,
            isSubscribed = false,
            error = null
        )
    )
    val uiState: StateFlow<UserProfileUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // first() reads only the current cached profile; a null cache makes isMe false, so the
            // page is treated as another user's.
            val currentProfile = userCacheDataStore.userProfileFlow.first()
            val isMe = currentProfile?.laneId == userId
            _uiState.update { it.copy(isOwnProfile = isMe) }
            if (isMe) {
                userCacheDataStore.userProfileFlow
                    .onEach { newProfileData ->
                        if (newProfileData != null && _uiState.value.isOwnProfile) {
                            // Copies onto currentState.user only, so a cache change that arrives
                            // before the fetch has loaded a user is dropped, since user is still
                            // null.
                            _uiState.update { currentState ->
                                currentState.copy(
                                    user = currentState.user?.copy(
                                        displayedName = newProfileData.displayedName,
                                        userName = newProfileData.userName,
                                        avatarUrl = newProfileData.avatarUrl,
                                        statusText = newProfileData.statusText
                                    )
                                )
                            }
                        }
                    }
                    .launchIn(viewModelScope)
            }
        }

        // Runs alongside the cache check rather than after it, so the fetch does not wait for the
        // ownership decision.
        loadUserProfile(refresh = false)
        viewModelScope.launch {
            // collect does not return here, so this coroutine lives as long as the view model;
            // refresh = true keeps the current content shown instead of turning isLoading back on.
            appEvents.events.collect { event ->
                if (event.type == EventType.USER_PROFILE_UPDATED) {
                    loadUserProfile(refresh = true)
                }
            }
        }
    }

    fun loadUserProfile(refresh: Boolean = false) {
        viewModelScope.launch {
            if (!refresh) {
                _uiState.update { it.copy(isLoading = true) }
            }

            loadUserProfileFromApi()
        }
    }

    private fun loadUserProfileFromApi() {
        // Starts a second coroutine, so loadUserProfile returns at once and overlapping calls
        // collect at the same time; whichever result arrives last sets the state.
        viewModelScope.launch {
            _uiState.update { it.copy(error = null) }
            userRepository.getUserInfoById(userId).collect { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        val data = result.data
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                user = data,
                                isSubscribed = data?.isFollowing ?: false
                            )
                        }
                    }

                    is NetworkResult.Error -> {
                        // Clears isLoading but keeps user, so a failed refresh leaves the last
                        // loaded profile on screen together with the error message.
                        _uiState.update { it.copy(isLoading = false, error = result.message) }
                    }

                    is NetworkResult.Loading -> {}
                }
            }
        }
    }

    /** Plays the profile's status track on its own, tagged with this profile as its source. */
    fun playTrack(track: TrackData) {
        musicPlayerController.playSingleTrackById(track.songId, "status:" + _uiState.value.user?.laneId)
    }

    fun toggleSubscription() {
        viewModelScope.launch {
            val currentState = _uiState.value
            // Following your own profile does nothing, and neither does any toggle before a user
            // has loaded.
            if (currentState.isOwnProfile) return@launch

            val currentUser = currentState.user ?: return@launch
            val wasSubscribed = currentState.isSubscribed
            val originalFollowersCount = currentUser.followersCount

            // Optimistic update before the request's result is collected: with followersCount 10
            // and not subscribed, the screen shows 11 and subscribed; unfollowing from 10 shows 9.
            _uiState.update {
                it.copy(
                    user = it.user?.copy(
                        followersCount = if (wasSubscribed) originalFollowersCount - 1 else originalFollowersCount + 1
                    ),
                    isSubscribed = !wasSubscribed
                )
            }
            val apiCall = if (wasSubscribed) {
                userRepository.unfollowUser(userId)
            } else {
                userRepository.followUser(userId)
            }

            apiCall.collect { result ->
                if (result is NetworkResult.Error) {
                    // On Error it writes back the saved count and flag, so 11 returns to 10;
                    // Success and Loading leave the optimistic values in place.
                    _uiState.update {
                        it.copy(
                            user = it.user?.copy(
                                followersCount = originalFollowersCount
                            ),
                            isSubscribed = wasSubscribed
                        )
                    }
                }
            }
        }
    }
}
