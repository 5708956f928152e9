/*
 * Cancel request states: idle, loading, or a success or error carrying a message.
 */
package com.quaralio.lane.presentation.compose.settings

// --- UI State ---
sealed interface CancelUiState {
	data object Idle : CancelUiState
	data object Loading : CancelUiState
	data class Success(val message: String) : CancelUiState
	data class Error(val message: String) : CancelUiState
}
