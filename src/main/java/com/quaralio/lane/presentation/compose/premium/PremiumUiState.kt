package com.quaralio.lane.presentation.compose.premium

import com.quaralio.lane.domain.model.UserPricing

/**
 * The premium screen's pricing load: Loading until GET /payment/pricing answers.
 */
sealed interface PremiumUiState {
    data object Loading : PremiumUiState
    data class Error(val message: String) : PremiumUiState
    data class Success(val pricing: UserPricing) : PremiumUiState
}
