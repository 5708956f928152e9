/*
 * Models the wave screen's four states: idle, loading with a track image, a loaded playlist, or an
 * error message.
 */
package com.quaralio.lane.presentation.compose.wave

import com.quaralio.lane.domain.model.LanePlaylistItem

sealed interface WaveUiState {

    data object Idle : WaveUiState
    data class Loading(val trackImage: String) : WaveUiState
    data class Success(val playlist: LanePlaylistItem) : WaveUiState
    data class Error(val message: String) : WaveUiState

}
