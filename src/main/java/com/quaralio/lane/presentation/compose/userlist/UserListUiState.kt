/*
 * Immutable user list screen state, with separate flags for the first load and for loading more,
 * and a nullable error.
 */
package com.quaralio.lane.presentation.compose.userlist

import com.quaralio.lane.domain.model.UserInfo

data class UserListUiState(
    val isLoading: Boolean,
    val isLoadingMore: Boolean,
    val users: List<UserInfo>,
    val error: String?,
    val canLoadMore: Boolean,
    val listType: UserListType,
    val currentUserId: String?
)
