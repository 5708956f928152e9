package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class UnreadCountResponse(
    val unreadCount: Int = 0
)
