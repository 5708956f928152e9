package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

/**
 * Serialized by constant name.
 */
@Serializable
enum class RarityStatus {
    COMMON,
    RARE,
    EPIC,
    LEGENDARY
}
