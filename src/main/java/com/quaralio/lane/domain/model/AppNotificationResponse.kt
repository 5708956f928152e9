/*
 * Sealed serializable base; each subclass supplies an id, timestamp, read flag and type.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
sealed class AppNotificationResponse {
    abstract val id: String
    abstract val timestamp: Long
    abstract val read: Boolean
    abstract val type: String
}
