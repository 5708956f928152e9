/*
 * Serializable pricing for one country code, holding its monthly, yearly and lifetime PricePlan
 * values.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class UserPricing(
    val countryCode: String,
    val monthly: PricePlan,
    val lifetime: PricePlan,
    val yearly: PricePlan
)
