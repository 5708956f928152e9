package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

/**
 * One price of UserPricing, in the currency of the user's country.
 */
@Serializable
data class PricePlan(
    val amount: Double,
    val premiumCurrency: PremiumCurrency
)
