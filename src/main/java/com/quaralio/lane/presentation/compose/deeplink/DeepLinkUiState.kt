/*
 * Three mutually exclusive screen states for fetching a shared item: in progress, loaded item, or
 * failure with an optional message.
 */
package com.quaralio.lane.presentation.compose.deeplink

import com.quaralio.lane.domain.model.LaneOpenShareItem

sealed interface DeepLinkUiState {
    data object Loading : DeepLinkUiState
    data class Success(val item: LaneOpenShareItem) : DeepLinkUiState
    data class Error(val message: String?) : DeepLinkUiState
}
