package com.quaralio.lane.presentation.compose.playlist

import com.quaralio.lane.domain.model.UserProfile

/**
 * error holds a message to show, or null when there is none.
 */
data class CollaboratorsUiState(
    val collaborators: List<UserProfile>,
    val isLoading: Boolean,
    val error: String?
)
