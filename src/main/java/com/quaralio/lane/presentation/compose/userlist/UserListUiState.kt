package com.quaralio.lane.presentation.compose.userlist

/**
 * Immutable snapshot. Each update builds a new value, usually via copy().
 */
data class UserListUiState(
    val isLoading: Boolean,
    val isLoadingMore: Boolean,
    val users: List<User>,
    val error: String?,
    val canLoadMore: Boolean,
    val listType: UserListType,
    val currentUserId: String?
)
