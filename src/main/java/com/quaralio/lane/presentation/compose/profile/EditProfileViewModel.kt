/*
 * Holds the state of a profile edit screen: a debounced username availability check, the badge
 * list and equipped badge, the avatar and header URLs, and the save outcome. Each piece is a
 * StateFlow that the screen reads and that the view model writes. setInitialData should run first,
 * because it records the username that onUsernameChanged compares against and seeds the URLs that
 * saveProfile sends. Each action launches a coroutine in viewModelScope that reads the
 * repository's NetworkResult flow and writes the matching state.
 */
package com.quaralio.lane.presentation.compose.profile

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaralio.lane.app.events.AppEvents
import com.quaralio.lane.app.events.EventSource
import com.quaralio.lane.app.events.EventType
import com.quaralio.lane.data.local.UserCacheDataStore
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.EditProfileData
import com.quaralio.lane.domain.model.User
import com.quaralio.lane.domain.model.UserBadgeDefinition
import com.quaralio.lane.domain.repository.UserRepository
import com.quaralio.lane.presentation.compose.snackbar.SnackbarManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class EditProfileViewModel @Inject constructor(
    @param:ApplicationContext internal val context: Context,
    private val userRepository: UserRepository,
    snackbarManager: SnackbarManager,
    private val appEvents: AppEvents,
    userCacheDataStore: UserCacheDataStore,
) : ViewModel() {

    /**
     * Stays null until setInitialData runs. While it is null, every input of 3 or more characters
     * goes to the server.
     */
    private var originalUsername: String? = null
    private var originalBio: String? = null

    private val mutableUsernameCheck = MutableStateFlow<UsernameCheckState>(UsernameCheckState.Idle)
    val usernameCheck: StateFlow<UsernameCheckState> = mutableUsernameCheck.asStateFlow()

    private val mutableEditState = MutableStateFlow<EditProfileState>(EditProfileState.Idle)
    val editState: StateFlow<EditProfileState> = mutableEditState.asStateFlow()

    private val mutableEquippedBadge = MutableStateFlow<UserBadgeDefinition?>(null)
    val equippedBadge: StateFlow<UserBadgeDefinition?> = mutableEquippedBadge.asStateFlow()

    private val mutableBadges = MutableStateFlow<List<UserBadgeDefinition>>(emptyList())
    val badges: StateFlow<List<UserBadgeDefinition>> = mutableBadges.asStateFlow()

    // Written by the edit screen when an avatar or header upload succeeds; sent on save.
    val _avatarUrl = MutableStateFlow("")
    val avatarUrl: StateFlow<String> = _avatarUrl.asStateFlow()

    val _headerUrl = MutableStateFlow("")
    val headerUrl: StateFlow<String> = _headerUrl.asStateFlow()

    /**
     * True only when a cached user exists and its premiumExpiresIn is later than now. The map runs
     * only when the cache emits, so an expiry that passes while the screen is open does not change
     * the value until the next emission. The value starts as false.
     */
    val isPremium: StateFlow<Boolean> = userCacheDataStore.userProfileFlow
        .map { user -> user != null && user.premiumExpiresIn > System.currentTimeMillis() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Holds the latest debounced check so the next keystroke can cancel it. Only the check for the
     * last input can then write a result.
     */
    private var pendingJob: Job? = null

    fun setInitialData(user: User) {
        // Strips "@" just as onUsernameChanged does, so "@lane_user" and a typed "lane_user" match
        // and give Idle.
        originalUsername = user.userName.removePrefix("@")
        _avatarUrl.value = user.avatarUrl
        _headerUrl.value = user.headerUrl.orEmpty()
        // Only a Success with non-null data updates the badges, so Loading and Error keep the
        // previous list. The equipped badge is the first whose id equals equippedBadgeId, or null
        // when none matches.
        viewModelScope.launch {
            userRepository
                .getUserInfoById(user.laneId)
                .collect { result ->
                    if (result is NetworkResult.Success) {
                        val info = result.data
                        if (info != null) {
                            mutableBadges.value = info.badges
                            mutableEquippedBadge.value = info.badges.firstOrNull {
                                it.definition.badgeId == info.equippedBadgeId
                            }
                        }
                    }
                }
        }
    }

    fun onUsernameChanged(input: String) {
        // Cancelling before the early returns stops a pending check for an older name from
        // overwriting Idle or the length error.
        pendingJob?.cancel()
        val username = input.removePrefix("@")
        // The unchanged own name needs no check; a name under 3 characters fails without asking
        // the server.
        if (username == originalUsername) {
            mutableUsernameCheck.value = UsernameCheckState.Idle
            return
        }
        // For example, "@ab" becomes "ab", whose length is 2, so it gets the minimum-length error
        // for 3 with no request made.
        if (username.length < 3) {
            mutableUsernameCheck.value = UsernameCheckState.Error(
                context.resources.getQuantityString(com.quaralio.lane.R.plurals.validation_error_min_length, 3, 3)
            )
            return
        }
        pendingJob = viewModelScope.launch {
            // Debounce input before asking the server whether the name is free
            delay(500)
            // Checking is set only after the delay, so fast typing keeps the previous state on
            // screen until input pauses.
            mutableUsernameCheck.value = UsernameCheckState.Checking
            userRepository
                .checkUsername(username)
                .collect { result ->
                    when (result) {
                        is NetworkResult.Loading -> Unit
                        is NetworkResult.Success -> {
                            // A Success whose data is null or false counts as Taken. The name
                            // carried in the state tells the screen which input the result belongs
                            // to.
                            val available = result.data == true
                            mutableUsernameCheck.value =
                                if (available) UsernameCheckState.Available(username) else UsernameCheckState.Taken(username)
                        }

                        is NetworkResult.Error -> {
                            mutableUsernameCheck.value =
                                UsernameCheckState.Error(result.message ?: "ERROR 234059823")
                        }
                    }
                }
        }
    }

    fun saveProfile(name: String, username: String, statusText: String) {
        viewModelScope.launch {
            // Earlier saves are not cancelled, so two quick saves both run and whichever finishes
            // last sets editState.
            mutableEditState.value = EditProfileState.Saving
            // The first result past Loading is the outcome.
            val result = userRepository
                .editProfile(
                    EditProfileData(
                        name,
                        username.removePrefix("@"),
                        _avatarUrl.value,
                        _headerUrl.value,
                        statusText,
                    ),
                )
                .first { it !is NetworkResult.Loading }
            // The Loading branch cannot be reached after the filter, but it keeps the when
            // exhaustive.
            mutableEditState.value = when (result) {
                is NetworkResult.Loading -> EditProfileState.Saving
                is NetworkResult.Success -> {
                    // The update event is emitted only on success, and before editState becomes
                    // Success.
                    appEvents.emit(EventType.USER_PROFILE_UPDATED, emptyMap(), EventSource.UNKNOWN)
                    EditProfileState.Success
                }

                is NetworkResult.Error -> EditProfileState.Error(result.message ?: "ERROR 4907823")
            }
        }
    }

    fun equipBadge(badge: UserBadgeDefinition) {
        viewModelScope.launch {
            // The equipped badge changes only on a server Success. A failure keeps the old badge
            // and sets no error state.
            userRepository
                .equipBadge(badge.definition.badgeId)
                .collect { result ->
                    if (result is NetworkResult.Success) {
                        mutableEquippedBadge.value = badge
                    }
                }
        }
    }
}
