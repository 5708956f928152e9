/*
 * Describes one plan by id; all prices and the discount are strings.
 */
package com.quaralio.lane.presentation.compose.premium

data class SubscriptionPlan(
    val id: String,
    val title: String,
    val fullPrice: String,
    val discountedPrice: String,
    val pricePerMonth: String,
    val discount: String
)
