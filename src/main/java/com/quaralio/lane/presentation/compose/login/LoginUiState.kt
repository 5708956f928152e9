/*
 * Lists the login screen's states: idle, in progress, signed in with a token response, or failed
 * with a message.
 */
package com.quaralio.lane.presentation.compose.login

import com.quaralio.lane.domain.model.LaneTokenResponse

sealed interface LoginUiState {
    data object Idle : LoginUiState
    data object Loading : LoginUiState
    data class Success(val response: LaneTokenResponse) : LoginUiState
    data class Error(val message: String) : LoginUiState
}
