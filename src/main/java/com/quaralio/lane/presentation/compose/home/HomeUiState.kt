/*
 * Home screen states: loading, a loaded UserHomeFeed, or an error carrying message text.
 */
package com.quaralio.lane.presentation.compose.home

import com.quaralio.lane.domain.model.UserHomeFeed

sealed interface HomeUiState {
    data object Loading : HomeUiState
    data class Success(val feed: UserHomeFeed) : HomeUiState
    data class Error(val message: String) : HomeUiState
}
