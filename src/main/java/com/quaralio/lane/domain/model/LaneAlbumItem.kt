package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

/**
 * 专辑简易信息
 */
@Serializable
data class LaneAlbumItem(
    val name: String = "",
    val id: String = "",
    val platform: String = "",
    val type: String = "",
    val coverUrl: String = "",
    val year: String = "",
    val artists: List<String> = emptyList(),
    val artistsDisplayedName: String = "",
    val tracks: List<String>? = null,
    val lastUpdated: Long = System.currentTimeMillis()
)
