/*
 * Serializable response whose only field is a plain status string.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class CancelSubscriptionResponse(
    val status: String,
)
