package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

/**
 * Serialized by constant name.
 */
@Serializable
enum class SectionType {
    HISTORY,
    PERSONAL_MIX,
    DISCOVERY,
    CHART,
    REDISCOVER
}
