/*
 * Holds the profile screen's loading flag, user, ownership, subscription status and error message.
 */
package com.quaralio.lane.presentation.compose.profile

import com.quaralio.lane.domain.model.UserInfo

data class UserProfileUiState(
    val isLoading: Boolean,
    val user: UserInfo?,
    val isOwnProfile: Boolean,
    val isSubscribed: Boolean,
    val error: String?
)
