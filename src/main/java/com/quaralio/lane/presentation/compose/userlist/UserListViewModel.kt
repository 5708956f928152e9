/*
 * Drives a screen that lists the followers or following of one user, taking the list type and user
 * id from the navigation route. Pages come from the repository and are appended into one UI state
 * flow, and a page counter moves forward only on success. A follow toggle flips the list entry at
 * once, then calls the repository, undoing the flip if the call fails and reporting either outcome
 * through the snackbar manager.
 */
package com.quaralio.lane.presentation.compose.userlist

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.quaralio.lane.R
import com.quaralio.lane.data.local.UserCacheDataStore
import com.quaralio.lane.data.utils.NetworkResult
import com.quaralio.lane.domain.model.UserInfo
import com.quaralio.lane.domain.repository.UserRepository
import com.quaralio.lane.presentation.compose.snackbar.SnackbarManager
import com.quaralio.lane.presentation.navigation.UserList
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class UserListViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userRepository: UserRepository,
    private val snackbarManager: SnackbarManager,
    private val userCacheDataStore: UserCacheDataStore,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The route is read once, so listType and userId stay fixed for the life of this ViewModel.
     */
    private val route = savedStateHandle.toRoute<UserList>()
    private val listType: UserListType = route.listType
    private val userId: String = route.userId

    private val _uiState = MutableStateFlow(
        UserListUiState(
            isLoading = true,
            isLoadingMore = false,
            users = emptyList(),
            error = null,
            canLoadMore = true,
            listType = listType,
            currentUserId = null
        )
    )
    val uiStateFlow = _uiState.asStateFlow()

    /**
     * Number of the next page to request; it rises by one after each successful response, so a
     * value above 1 means the first page has arrived.
     */
    private var page = 1
    private val pageSize = 20

    init {
        viewModelScope.launch {
            // Only the first emitted profile is used, so later changes to the cached profile do
            // not update currentUserId.
            val userProfile = userCacheDataStore.userProfileFlow.first()
            _uiState.update { currentState ->
                currentState.copy(currentUserId = userProfile?.laneId)
            }
        }

        loadUsers()
    }

    fun loadUsers() {
        // Once a page has loaded, a request is skipped while another is in flight or after the
        // last page; the first-page request is not blocked by this check.
        if (page > 1 && (_uiState.value.isLoadingMore || !_uiState.value.canLoadMore)) {
            return
        }

        viewModelScope.launch {
            // The page is captured when the coroutine starts, so the request uses the page number
            // at launch.
            val currentPage = page
            val currentPageSize = pageSize
            val currentUserId = userId
            val repo = userRepository

            if (currentPage == 1) {
                _uiState.update { it.copy(isLoading = true) }
            } else {
                _uiState.update { it.copy(isLoadingMore = true) }
            }

            val apiFlow = when (listType) {
                UserListType.FOLLOWERS -> repo.getFollowers(currentPage, currentPageSize, currentUserId)
                UserListType.FOLLOWING -> repo.getFollowing(currentPage, currentPageSize, currentUserId)
            }

            apiFlow.collect { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        val paginatedResult = result.data

                        // New items are appended after those already shown. canLoadMore is true
                        // while the response page is below its total: page 2 of 5 gives true, and
                        // 5 of 5 gives false. A null body gives false and adds nothing.
                        _uiState.update { currentState ->
                            currentState.copy(
                                isLoading = false,
                                isLoadingMore = false,
                                users = currentState.users + paginatedResult?.items.orEmpty(),
                                error = null,
                                canLoadMore = paginatedResult != null && paginatedResult.page < paginatedResult.totalPages
                            )
                        }
                        // The counter advances only here, so after a failed request calling
                        // loadUsers again asks for the same page.
                        page++
                    }

                    is NetworkResult.Error -> {
                        // Users already loaded are kept; only the loading flags are cleared and
                        // the message is stored.
                        _uiState.update { currentState ->
                            currentState.copy(
                                isLoading = false,
                                isLoadingMore = false,
                                error = result.message
                            )
                        }
                    }

                    is NetworkResult.Loading -> {
                        // Loading state is already handled by this point
                    }
                }
            }
        }
    }

    /** The page after the last one loaded; the first page is loaded when the list opens. */
    fun loadNextPage() {
        // Until the first page succeeds, page is still 1, so this does nothing.
        if (page > 1) loadUsers()
    }

    fun toggleSubscription(userInfo: UserInfo) {
        viewModelScope.launch {
            val wasFollowing = userInfo.isFollowing
            val targetFollowingState = !wasFollowing
            updateFollowing(userInfo.laneId, targetFollowingState)

            // The passed UserInfo, not the list entry, decides whether to unfollow or follow.
            val apiFlow = if (wasFollowing) {
                userRepository.unfollowUser(userInfo.laneId)
            } else {
                userRepository.followUser(userInfo.laneId)
            }

            apiFlow.collect { result ->
                when (result) {
                    is NetworkResult.Error -> {
                        // Revert the optimistic update
                        updateFollowing(userInfo.laneId, wasFollowing)
                        snackbarManager.showMessage("Error: ${result.message}", null)
                    }

                    is NetworkResult.Success -> {
                        // The message names the action that succeeded and takes the user name as
                        // its format argument; the avatar URL becomes the snackbar thumbnail.
                        val message = if (wasFollowing) {
                            context.getString(R.string.unfollowed_user_message, userInfo.userName)
                        } else {
                            context.getString(R.string.followed_user_message, userInfo.userName)
                        }
                        val thumbnail = userInfo.avatarUrl
                        snackbarManager.showMessage(message, thumbnail)
                    }

                    is NetworkResult.Loading -> {}
                }
            }
        }
    }

    /**
     * Entries whose laneId equals the userName argument get the new isFollowing value, and all
     * others are kept as they are.
     */
    private fun updateFollowing(userName: String, isFollowing: Boolean) {
        _uiState.update { state ->
            val updatedUsers = state.users.map { thisUser ->
                if (thisUser.laneId == userName) {
                    thisUser.copy(isFollowing = isFollowing)
                } else {
                    thisUser
                }
            }
            state.copy(users = updatedUsers)
        }
    }
}
