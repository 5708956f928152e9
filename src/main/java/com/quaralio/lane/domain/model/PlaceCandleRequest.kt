package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

// 蜡烛放置
@Serializable
data class PlaceCandleRequest(
    val text: String
)
