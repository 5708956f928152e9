/*
 * Server event tagged PREMIUM_ACTIVATED that carries the expiration time; isPremium falls back to
 * true when it is absent from the decoded input.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("PREMIUM_ACTIVATED")
data class PremiumActivatedEvent(
    val expirationDate: Long,
    val isPremium: Boolean = true
) : ServerEvent()
