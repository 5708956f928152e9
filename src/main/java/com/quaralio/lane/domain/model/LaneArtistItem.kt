/*
 * Serializable artist record that groups profile text, image URLs, track and album lists, related
 * artists and optional custom data, with defaults on every field.
 */
package com.quaralio.lane.domain.model

import kotlinx.serialization.Serializable

/**
 * Since every property has a default, kotlinx.serialization can decode input that lacks any key; a
 * missing lastUpdated takes the clock time at that moment.
 */
@Serializable
data class LaneArtistItem(
    val name: String = "",
    val id: String = "",
    val platform: String = "",
    val description: String = "",
    val verified: Boolean = false,
    val avatarUrl: String = "",
    val headerUrl: String = "",
    val biography: String = "",
    val topTracks: List<String> = emptyList(),
    val recentTracks: List<String> = emptyList(),
    // 专辑列表
    val albums: List<LaneAlbumItem> = emptyList(),
    // 相关艺人
    val relatedArtists: List<RelatedArtistInfo> = emptyList(),
    val lastUpdated: Long = System.currentTimeMillis(),
    // 自定义数据
    val custom: LaneArtistCustoms? = null
)
