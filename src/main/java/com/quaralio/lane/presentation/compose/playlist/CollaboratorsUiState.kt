/*
 * Holds the collaborator list, a loading flag and an optional error message.
 */
package com.quaralio.lane.presentation.compose.playlist

import com.quaralio.lane.domain.model.UserInfo

data class CollaboratorsUiState(
    val collaborators: List<UserInfo>,
    val isLoading: Boolean,
    val error: String?
)
