/*
 * Wraps one AppNotificationResponse as a ServerEvent subtype, tagged "NEW_NOTIFICATION" for
 * polymorphic serialization.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("NEW_NOTIFICATION")
data class NewNotificationEvent(
    val notification: AppNotificationResponse
) : ServerEvent()
