/*
 * Serializable group of home items with optional title and subtitle; the render type defaults to a
 * horizontal list when omitted.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class RecommendationSection(
    val id: String,
    val title: String? = null,
    val subtitle: String? = null,
    val type: SectionType,
    val renderType: SectionRenderType = SectionRenderType.HORIZONTAL_LIST,
    val content: List<HomeItem>
)
