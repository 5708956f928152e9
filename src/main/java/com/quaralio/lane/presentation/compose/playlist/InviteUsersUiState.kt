package com.quaralio.lane.presentation.compose.playlist

import com.quaralio.lane.domain.model.UserInfo

/** Friends offered for invitation, the chosen ids, and the send progress of the invite screen. */
data class InviteUsersUiState(
    val friends: List<UserInfo>,
    val selectedIds: Set<String>,
    val existingCollaboratorIds: Set<String>,
    val isLoading: Boolean,
    val isSending: Boolean,
    val isSuccess: Boolean,
    val error: String?
)
