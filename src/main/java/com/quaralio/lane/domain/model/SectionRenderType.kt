package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

/**
 * Serialized by constant name.
 */
@Serializable
enum class SectionRenderType {
    HORIZONTAL_LIST,
    LIST,
    GRID,
    CHART_LIST
}
