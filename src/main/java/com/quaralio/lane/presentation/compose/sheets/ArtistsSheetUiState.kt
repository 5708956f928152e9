package com.quaralio.lane.presentation.compose.sheets

/**
 * States of the artists sheet: loading, a list of resolved artists, or an error message.
 */
sealed interface ArtistsSheetUiState {
    data object Loading : ArtistsSheetUiState
    data class Success(val artists: List<com.quaralio.lane.domain.model.ResolveArtistResponse>) : ArtistsSheetUiState
    data class Error(val message: String) : ArtistsSheetUiState
}
